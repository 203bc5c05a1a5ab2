package com.valritor.wordcabin.premium;

/**
 * List of c_Node2d: modification count and an index enumerator.
 */
abstract class c_IList4 extends c_ICollection4{
	int m_modCount=0;
	public final c_IList4 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * Each call returns a new enumerator starting over this list.
	 */
	public c_IEnumerator p_Enumerator(){
		return (new c_ListEnumerator().m_ListEnumerator_new(this));
	}
	public abstract c_Node2d p_Get2(int t_index);
}
