/*
 * Walks a c_IList4 by index, calling p_Get2 for each position, and refuses to go on once the
 * list's m_modCount no longer matches the value saved at creation.
 */
package com.valritor.wordcabin.premium;

class c_ListEnumerator extends c_IEnumerator
{
	c_IList4 m_lst;
	int m_expectedModCount;
	int m_index;
	int m_lastIndex;
	public final c_ListEnumerator m_ListEnumerator_new(c_IList4 t_list){
		super.m_IEnumerator_new();
		m_lst=null;
		m_expectedModCount=0;
		m_index=0;
		m_lastIndex=0;
		m_lst=t_list;
		// This snapshot is what p_CheckConcurrency compares against.
		m_expectedModCount=t_list.m_modCount;
		return this;
	}
	public final c_ListEnumerator m_ListEnumerator_new2(){
		super.m_IEnumerator_new();
		m_lst=null;
		m_expectedModCount=0;
		m_index=0;
		m_lastIndex=0;
		return this;
	}
	/**
	 * Any list change after the enumerator was created raises an assertion on the next p_HasNext
	 * or p_NextObject call.
	 */
	public final void p_CheckConcurrency(){
		if(m_lst.m_modCount!=m_expectedModCount){
			bb_assert.g_AssertError("ListEnumerator.CheckConcurrency: Concurrent list modification");
		}
	}
	public boolean p_HasNext(){
		p_CheckConcurrency();
		// p_Size is read on every call, so the bound follows the list's current size.
		return m_index<m_lst.p_Size();
	}
	public c_Node2d p_NextObject(){
		p_CheckConcurrency();
		// m_lastIndex keeps the position just returned, while m_index already points to the next
		// one.
		m_lastIndex=m_index;
		m_index+=1;
		return m_lst.p_Get2(m_lastIndex);
	}
}
