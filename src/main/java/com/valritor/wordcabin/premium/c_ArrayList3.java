package com.valritor.wordcabin.premium;

/**
 * Growable array of c_Action (a node's running actions), in insertion order.
 */
class c_ArrayList3 extends c_ICollection3{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList3 m_ArrayList_new(){
		super.m_ICollection_new();
		m_elements=new Object[10];
		m_size=0;
		return this;
	}
	public final boolean p_Add2(c_Action t_elem){
		if(m_size==m_elements.length){
			m_elements=java.util.Arrays.copyOf(m_elements,m_size*3/2+1);
		}
		m_elements[m_size]=t_elem;
		m_size=m_size+1;
		return true;
	}
	public final void p_Clear(){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			m_elements[t_i]=null;
		}
		m_size=0;
	}
	/**
	 * A copy of the elements in list order.
	 */
	public final Object[] p_ToArray(){
		return java.util.Arrays.copyOf(m_elements,m_size);
	}
	public final boolean p_Contains7(c_Action t_elem){
		return c_ArrayUtil.m_indexOf(m_elements,m_size,t_elem)>=0;
	}
	/**
	 * Removes the first element that is t_elem itself; false when absent.
	 */
	public final boolean p_Remove2(c_Action t_elem){
		int t_i=c_ArrayUtil.m_indexOf(m_elements,m_size,t_elem);
		if(t_i<0){
			return false;
		}
		p_RemoveAt(t_i);
		return true;
	}
	public final int p_Size(){
		return m_size;
	}
	public final c_Action p_Get2(int t_index){
		return (c_Action)m_elements[t_index];
	}
	/**
	 * Removes the element at t_index, closes the gap and returns the element.
	 */
	public final c_Action p_RemoveAt(int t_index){
		c_Action t_o=(c_Action)m_elements[t_index];
		System.arraycopy(m_elements,t_index+1,m_elements,t_index,m_size-t_index-1);
		m_size=m_size-1;
		m_elements[m_size]=null;
		return t_o;
	}
}
