/*
 * Abstract collection exposing its size and an array copy.
 */
package com.valritor.wordcabin.premium;

//***** Collections *****
abstract class c_ICollection7{
	public final c_ICollection7 m_ICollection_new(){
		return this;
	}
	public abstract Object[] p_ToArray();
	public abstract int p_Size();
}
