/*
 * Abstract collection that declares only a size query.
 */
package com.valritor.wordcabin.premium;

//***** Collections *****
abstract class c_ICollection12{
	public abstract int p_Size();
}
