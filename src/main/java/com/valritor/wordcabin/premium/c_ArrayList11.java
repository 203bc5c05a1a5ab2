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
	/**
	 * Grows the backing array so that it holds at least t_minCapacity elements.
	 */
	public final void p_EnsureCapacity(int t_minCapacity){
		int t_oldCapacity=m_elements.length;
		if(t_minCapacity>t_oldCapacity){
			int t_newCapacity=t_oldCapacity*3/2+1;
			if(t_newCapacity<t_minCapacity){
				t_newCapacity=t_minCapacity;
			}
			Object[] t_arr=new Object[t_newCapacity];
			System.arraycopy(m_elements,0,t_arr,0,m_size);
			m_elements=t_arr;
		}
	}
	public final boolean p_Add8(c_Mitt t_elem){
		if(m_size+1>m_elements.length){
			p_EnsureCapacity(m_size+1);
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
		Object[] t_arr=new Object[m_size];
		System.arraycopy(m_elements,0,t_arr,0,m_size);
		return t_arr;
	}
	public final int p_Size(){
		return m_size;
	}
	public final c_Mitt p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return (c_Mitt)m_elements[t_index];
	}
}
