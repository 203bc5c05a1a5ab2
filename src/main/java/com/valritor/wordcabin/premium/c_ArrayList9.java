package com.valritor.wordcabin.premium;

/**
 * Growable array of c_Particle (an emitter's particle pool), in insertion order.
 */
class c_ArrayList9 extends c_ICollection9{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList9 m_ArrayList_new(){
		super.m_ICollection_new();
		m_elements=new Object[10];
		m_size=0;
		return this;
	}
	public final boolean p_Add6(c_Particle t_elem){
		if(m_size==m_elements.length){
			m_elements=java.util.Arrays.copyOf(m_elements,m_size*3/2+1);
		}
		m_elements[m_size]=t_elem;
		m_size=m_size+1;
		return true;
	}
	/**
	 * Removes the first element that is t_elem itself; false when absent.
	 */
	public final boolean p_Remove4(c_Particle t_elem){
		int t_i=c_ArrayUtil.m_indexOf(m_elements,m_size,t_elem);
		if(t_i<0){
			return false;
		}
		System.arraycopy(m_elements,t_i+1,m_elements,t_i,m_size-t_i-1);
		m_size=m_size-1;
		m_elements[m_size]=null;
		return true;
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
	public final c_Particle p_RemoveLast(){
		m_size=m_size-1;
		c_Particle t_o=(c_Particle)m_elements[m_size];
		m_elements[m_size]=null;
		return t_o;
	}
}
