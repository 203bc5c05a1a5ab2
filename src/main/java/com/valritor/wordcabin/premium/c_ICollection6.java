/*
 * Abstract collection of word data that can add and sort elements. A comparator can be stored and
 * read back, while p_Sort takes its own comparator argument and an ascending flag.
 */
package com.valritor.wordcabin.premium;

//***** Collections *****
abstract class c_ICollection6{
	c_IComparator m_comparator=null;
	public final c_IComparator p_Comparator(){
		return m_comparator;
	}
	public final void p_Comparator2(c_IComparator t_comp){
		m_comparator=t_comp;
	}
	public final c_ICollection6 m_ICollection_new(){
		return this;
	}
	public abstract Object[] p_ToArray();
	public abstract boolean p_Add5(c_WordData t_elem);
	public abstract void p_Sort(boolean t_ascending,c_IComparator t_comp);
	public abstract int p_Size();
}
