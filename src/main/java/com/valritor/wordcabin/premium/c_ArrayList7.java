package com.valritor.wordcabin.premium;

/**
 * Growable array of c_StringObject, the base of c_StringArrayList, in insertion order.
 */
class c_ArrayList7 extends c_IList7{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList7 m_ArrayList_new(){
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
	/**
	 * A copy of the elements in list order.
	 */
	public final Object[] p_ToArray(){
		return java.util.Arrays.copyOf(m_elements,m_size);
	}
	public final int p_Size(){
		return m_size;
	}
	/**
	 * Removes the element at t_index, closes the gap and returns the element.
	 */
	public final c_StringObject p_RemoveAt(int t_index){
		c_StringObject t_o=(c_StringObject)m_elements[t_index];
		System.arraycopy(m_elements,t_index+1,m_elements,t_index,m_size-t_index-1);
		m_size=m_size-1;
		m_elements[m_size]=null;
		return t_o;
	}
}
