package com.valritor.wordcabin.premium;

/**
 * Growable array of c_IntObject, the base of c_IntArrayList, in insertion order.
 */
class c_ArrayList8 extends c_ICollection8{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList8 m_ArrayList_new(){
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
	public final int p_Size(){
		return m_size;
	}
	public final c_IntObject p_Get2(int t_index){
		return (c_IntObject)m_elements[t_index];
	}
	/**
	 * Removes the element at t_index, closes the gap and returns the element.
	 */
	public final c_IntObject p_RemoveAt(int t_index){
		c_IntObject t_o=(c_IntObject)m_elements[t_index];
		System.arraycopy(m_elements,t_index+1,m_elements,t_index,m_size-t_index-1);
		m_size=m_size-1;
		m_elements[m_size]=null;
		return t_o;
	}
}
