package com.valritor.wordcabin.premium;

/**
 * Growable array of c_WordData (a puzzle's words), in insertion order until sorted.
 */
class c_ArrayList6 extends c_ICollection6{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList6 m_ArrayList_new(){
		super.m_ICollection_new();
		m_elements=new Object[10];
		m_size=0;
		return this;
	}
	/**
	 * A copy of the elements in list order.
	 */
	public final Object[] p_ToArray(){
		return java.util.Arrays.copyOf(m_elements,m_size);
	}
	public final boolean p_Add5(c_WordData t_elem){
		if(m_size==m_elements.length){
			m_elements=java.util.Arrays.copyOf(m_elements,m_size*3/2+1);
		}
		m_elements[m_size]=t_elem;
		m_size=m_size+1;
		return true;
	}
	/**
	 * Sorted as c_ArrayUtil.m_sort says.
	 */
	public final void p_Sort(boolean t_ascending,c_IComparator t_comp){
		c_ArrayUtil.m_sort(m_elements,m_size,t_ascending);
	}
	public final int p_Size(){
		return m_size;
	}
	public final c_WordData p_Get2(int t_index){
		return (c_WordData)m_elements[t_index];
	}
	/**
	 * The index of the first element that is t_elem itself, -1 when absent.
	 */
	public final int p_IndexOf3(c_WordData t_elem){
		return c_ArrayUtil.m_indexOf(m_elements,m_size,t_elem);
	}
}
