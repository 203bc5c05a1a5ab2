/*
 * Walks a c_IList11 by index, returning each c_Mitt through p_Get2, and asserts once the list's
 * m_modCount differs from the value saved at creation.
 */
package com.valritor.wordcabin.premium;

class c_ListEnumerator2 extends c_IEnumerator2
{
	c_IList11 m_lst;
	int m_expectedModCount;
	int m_index;
	int m_lastIndex;
	public final c_ListEnumerator2 m_ListEnumerator_new(c_IList11 t_list){
		super.m_IEnumerator_new();
		m_lst=null;
		m_expectedModCount=0;
		m_index=0;
		m_lastIndex=0;
		m_lst=t_list;
		m_expectedModCount=t_list.m_modCount;
		return this;
	}
	public final c_ListEnumerator2 m_ListEnumerator_new2(){
		super.m_IEnumerator_new();
		m_lst=null;
		m_expectedModCount=0;
		m_index=0;
		m_lastIndex=0;
		return this;
	}
	/**
	 * Any change to m_modCount since this enumerator was built raises an assertion on the next
	 * p_HasNext or p_NextObject.
	 */
	public final void p_CheckConcurrency(){
		if(m_lst.m_modCount!=m_expectedModCount){
			bb_assert.g_AssertError("ListEnumerator.CheckConcurrency: Concurrent list modification");
		}
	}
	public boolean p_HasNext(){
		p_CheckConcurrency();
		return m_index<m_lst.p_Size();
	}
	public c_Mitt p_NextObject(){
		p_CheckConcurrency();
		// m_lastIndex keeps the position being returned; m_index moves on to the next one before
		// the lookup.
		m_lastIndex=m_index;
		m_index+=1;
		return m_lst.p_Get2(m_lastIndex);
	}
}
