package com.valritor.wordcabin.premium;

/**
 * Growable array of c_Scene (the director's scene stack), in insertion order.
 */
class c_ArrayList extends c_IList{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		m_size=0;
		return this;
	}
	public final int p_Size(){
		return m_size;
	}
	/**
	 * A copy of the elements in list order.
	 */
	public final Object[] p_ToArray(){
		return java.util.Arrays.copyOf(m_elements,m_size);
	}
	public final c_Scene p_Get2(int t_index){
		return (c_Scene)m_elements[t_index];
	}
}
