package com.valritor.wordcabin.premium;

/**
 * Growable array of c_Node2d (a node's children, a dialog's buttons), in insertion order.
 */
class c_ArrayList4 extends c_IList4{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList4 m_ArrayList_new(){
		super.m_IList_new();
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
	public final boolean p_Add3(c_Node2d t_elem){
		if(m_size==m_elements.length){
			m_elements=java.util.Arrays.copyOf(m_elements,m_size*3/2+1);
		}
		m_elements[m_size]=t_elem;
		m_size=m_size+1;
		m_modCount+=1;
		return true;
	}
	/**
	 * Removes the first element that is t_elem itself; false when absent.
	 */
	public final boolean p_Remove3(c_Node2d t_elem){
		int t_i=c_ArrayUtil.m_indexOf(m_elements,m_size,t_elem);
		if(t_i<0){
			return false;
		}
		p_RemoveAt(t_i);
		return true;
	}
	/**
	 * Sorted as c_ArrayUtil.m_sort says.
	 */
	public final void p_Sort(boolean t_ascending,c_IComparator t_comp){
		c_ArrayUtil.m_sort(m_elements,m_size,t_ascending);
		m_modCount+=1;
	}
	public final void p_Clear(){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			m_elements[t_i]=null;
		}
		m_size=0;
		m_modCount+=1;
	}
	public final boolean p_Contains8(c_Node2d t_elem){
		return c_ArrayUtil.m_indexOf(m_elements,m_size,t_elem)>=0;
	}
	public final int p_Size(){
		return m_size;
	}
	public final c_Node2d p_Get2(int t_index){
		return (c_Node2d)m_elements[t_index];
	}
	/**
	 * t_index may be 0..size; later elements move up by one.
	 */
	public final void p_Insert2(int t_index,c_Node2d t_elem){
		if(t_index<0 || t_index>m_size){
			bb_assert.g_AssertError("ArrayList.Insert: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<="+String.valueOf(m_size));
		}
		if(m_size==m_elements.length){
			m_elements=java.util.Arrays.copyOf(m_elements,m_size*3/2+1);
		}
		System.arraycopy(m_elements,t_index,m_elements,t_index+1,m_size-t_index);
		m_elements[t_index]=t_elem;
		m_size=m_size+1;
		m_modCount+=1;
	}
	/**
	 * Removes the element at t_index, closes the gap and returns the element.
	 */
	public final c_Node2d p_RemoveAt(int t_index){
		c_Node2d t_o=(c_Node2d)m_elements[t_index];
		System.arraycopy(m_elements,t_index+1,m_elements,t_index,m_size-t_index-1);
		m_size=m_size-1;
		m_elements[m_size]=null;
		m_modCount+=1;
		return t_o;
	}
	/**
	 * The index of the first element that is t_elem itself, -1 when absent.
	 */
	public final int p_IndexOf2(c_Node2d t_elem){
		return c_ArrayUtil.m_indexOf(m_elements,m_size,t_elem);
	}
}
