package com.valritor.wordcabin.premium;

/**
 * Growable array of c_IUserInputReceiver (a scene's modal input receivers), in insertion order.
 */
class c_ArrayList2 extends c_ICollection2{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList2 m_ArrayList_new(){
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
	public final boolean p_Contains6(c_IUserInputReceiver t_elem){
		return c_ArrayUtil.m_indexOf(m_elements,m_size,t_elem)>=0;
	}
	public final boolean p_Add(c_IUserInputReceiver t_elem){
		if(m_size==m_elements.length){
			m_elements=java.util.Arrays.copyOf(m_elements,m_size*3/2+1);
		}
		m_elements[m_size]=t_elem;
		m_size=m_size+1;
		return true;
	}
	public final int p_Size(){
		return m_size;
	}
	/**
	 * t_index may be 0..size; later elements move up by one.
	 */
	public final void p_Insert2(int t_index,c_IUserInputReceiver t_elem){
		if(t_index<0 || t_index>m_size){
			bb_assert.g_AssertError("ArrayList.Insert: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<="+String.valueOf(m_size));
		}
		if(m_size==m_elements.length){
			m_elements=java.util.Arrays.copyOf(m_elements,m_size*3/2+1);
		}
		System.arraycopy(m_elements,t_index,m_elements,t_index+1,m_size-t_index);
		m_elements[t_index]=t_elem;
		m_size=m_size+1;
	}
	/**
	 * The index of the first element that is t_elem itself, -1 when absent.
	 */
	public final int p_IndexOf(c_IUserInputReceiver t_elem){
		return c_ArrayUtil.m_indexOf(m_elements,m_size,t_elem);
	}
	/**
	 * Removes the element at t_index, closes the gap and returns the element.
	 */
	public final c_IUserInputReceiver p_RemoveAt(int t_index){
		c_IUserInputReceiver t_o=(c_IUserInputReceiver)m_elements[t_index];
		System.arraycopy(m_elements,t_index+1,m_elements,t_index,m_size-t_index-1);
		m_size=m_size-1;
		m_elements[m_size]=null;
		return t_o;
	}
	public final c_IUserInputReceiver p_GetLast(){
		return (c_IUserInputReceiver)m_elements[m_size-1];
	}
}
