/*
 * Holds ints in the inherited m_elements array, each boxed in a new c_IntObject, with m_size
 * counting used slots; p_AddInt appends, p_InsertInt shifts later values to make room, and
 * p_GetInt unboxes.
 */
package com.valritor.wordcabin.premium;

/**
 * A list of ints, kept boxed in c_IntObject, in insertion order.
 */
class c_IntArrayList extends c_ArrayList8{
	public final c_IntArrayList m_IntArrayList_new(){
		super.m_ArrayList_new();
		return this;
	}
	public final boolean p_AddInt(int t_value){
		if(m_size==m_elements.length){
			// Grows by half plus one when full, so a capacity of 0 becomes 1, then 2, 4, 7, 11.
			m_elements=java.util.Arrays.copyOf(m_elements,m_size*3/2+1);
		}
		m_elements[m_size]=new c_IntObject().m_IntObject_new(t_value);
		m_size=m_size+1;
		return true;
	}
	public final int p_GetInt(int t_index){
		return ((c_IntObject)m_elements[t_index]).m_value;
	}
	/**
	 * t_index may be 0..size; later values move up by one.
	 */
	public final void p_InsertInt(int t_index,int t_value){
		if(t_index<0 || t_index>m_size){
			bb_assert.g_AssertError("ArrayList.Insert: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<="+String.valueOf(m_size));
		}
		if(m_size==m_elements.length){
			m_elements=java.util.Arrays.copyOf(m_elements,m_size*3/2+1);
		}
		// Moves elements t_index..size-1 up one slot; inserting at size moves none.
		System.arraycopy(m_elements,t_index,m_elements,t_index+1,m_size-t_index);
		m_elements[t_index]=new c_IntObject().m_IntObject_new(t_value);
		m_size=m_size+1;
	}
}
