package com.valritor.wordcabin.premium;

/**
 * Growable array of c_Mitt (the fireplace's mitts), in insertion order.
 */
class c_ArrayList11 extends c_IList11{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList11 m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		m_size=0;
		return this;
	}
	public final boolean p_Add8(c_Mitt t_elem){
		if(m_size==m_elements.length){
			m_elements=java.util.Arrays.copyOf(m_elements,m_size*3/2+1);
		}
		m_elements[m_size]=t_elem;
		m_size=m_size+1;
		m_modCount+=1;
		return true;
	}
	public final void p_Clear(){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			m_elements[t_i]=null;
		}
		m_size=0;
		m_modCount+=1;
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
	public final c_Mitt p_Get2(int t_index){
		return (c_Mitt)m_elements[t_index];
	}
}
