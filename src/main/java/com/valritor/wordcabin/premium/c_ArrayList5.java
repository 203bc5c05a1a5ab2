/*
 * Keeps the buttons in a backing array and m_size, which counts the slots in use; m_ArrayList_new
 * gives room for ten, and appending grows the array when it is full.
 */
package com.valritor.wordcabin.premium;

/**
 * Growable array of c_NineSliceButton, in insertion order.
 */
class c_ArrayList5 extends c_ICollection5{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList5 m_ArrayList_new(){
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
	public final boolean p_Add4(c_NineSliceButton t_elem){
		if(m_size==m_elements.length){
			// Grows to half again plus one before the append writes past the end, e.g. size 10
			// becomes capacity 16.
			m_elements=java.util.Arrays.copyOf(m_elements,m_size*3/2+1);
		}
		m_elements[m_size]=t_elem;
		m_size=m_size+1;
		return true;
	}
	public final int p_Size(){
		return m_size;
	}
	public final c_NineSliceButton p_Get2(int t_index){
		return (c_NineSliceButton)m_elements[t_index];
	}
}
