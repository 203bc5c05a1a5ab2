/*
 * Abstract collection of c_Mitt elements. p_ObjectEnumerator simply returns the subclass's
 * p_Enumerator, so both iterate the same way.
 */
package com.valritor.wordcabin.premium;

//***** Collections *****
abstract class c_ICollection11{
	public final c_IEnumerator2 p_ObjectEnumerator(){
		return p_Enumerator();
	}
	public final c_ICollection11 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add8(c_Mitt t_elem);
	public abstract void p_Clear();
	public abstract Object[] p_ToArray();
	public abstract c_IEnumerator2 p_Enumerator();
	public abstract int p_Size();
}
