/*
 * Abstract collection of input receivers with add, membership test, size and array conversion.
 */
package com.valritor.wordcabin.premium;

//***** Collections *****
abstract class c_ICollection2{
	public final c_ICollection2 m_ICollection_new(){
		return this;
	}
	public abstract Object[] p_ToArray();
	public abstract boolean p_Contains6(c_IUserInputReceiver t_elem);
	public abstract boolean p_Add(c_IUserInputReceiver t_elem);
	public abstract int p_Size();
}
