/*
 * Abstract collection of actions with add, remove, contains, clear, size and array conversion.
 */
package com.valritor.wordcabin.premium;

//***** Collections *****
abstract class c_ICollection3{
	public final c_ICollection3 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add2(c_Action t_elem);
	public abstract void p_Clear();
	public abstract Object[] p_ToArray();
	public abstract boolean p_Contains7(c_Action t_elem);
	public abstract boolean p_Remove2(c_Action t_elem);
	public abstract int p_Size();
}
