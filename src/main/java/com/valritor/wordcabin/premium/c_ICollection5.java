/*
 * Abstract collection of nine-slice buttons with add, size and array conversion.
 */
package com.valritor.wordcabin.premium;

//***** Collections *****
abstract class c_ICollection5{
	public final c_ICollection5 m_ICollection_new(){
		return this;
	}
	public abstract Object[] p_ToArray();
	public abstract boolean p_Add4(c_NineSliceButton t_elem);
	public abstract int p_Size();
}
