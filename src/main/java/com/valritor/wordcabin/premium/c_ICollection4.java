/*
 * Abstract collection of 2D nodes with add, remove, contains, clear, sort and enumeration. A
 * comparator can be stored and read back through the two p_Comparator methods. p_ObjectEnumerator
 * returns the subclass's p_Enumerator.
 */
package com.valritor.wordcabin.premium;

//***** Collections *****
abstract class c_ICollection4{
	c_IComparator m_comparator=null;
	public final c_IComparator p_Comparator(){
		return m_comparator;
	}
	/**
	 * Only stores the comparator; p_Sort receives its comparator as a separate argument.
	 */
	public final void p_Comparator2(c_IComparator t_comp){
		m_comparator=t_comp;
	}
	public final c_IEnumerator p_ObjectEnumerator(){
		return p_Enumerator();
	}
	public final c_ICollection4 m_ICollection_new(){
		return this;
	}
	public abstract Object[] p_ToArray();
	public abstract boolean p_Add3(c_Node2d t_elem);
	public abstract boolean p_Remove3(c_Node2d t_elem);
	public abstract void p_Sort(boolean t_ascending,c_IComparator t_comp);
	public abstract void p_Clear();
	public abstract boolean p_Contains8(c_Node2d t_elem);
	public abstract int p_Size();
	public abstract c_IEnumerator p_Enumerator();
}
