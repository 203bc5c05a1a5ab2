package com.valritor.wordcabin.premium;

/**
 * List of c_Node2d: modification count, range checking and an index enumerator.
 */
abstract class c_IList4 extends c_ICollection4{
	int m_modCount=0;
	boolean m_rangeChecking=false;
	public final c_IList4 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * Valid indices are 0 to size-1. On an empty list every index fails.
	 */
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	/**
	 * Each call returns a new enumerator starting over this list.
	 */
	public c_IEnumerator p_Enumerator(){
		return (new c_ListEnumerator().m_ListEnumerator_new(this));
	}
	public abstract c_Node2d p_Get2(int t_index);
}
