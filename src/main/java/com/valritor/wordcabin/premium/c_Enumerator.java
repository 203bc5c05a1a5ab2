/*
 * Walks a circular linked list whose head node is a sentinel, returning each node's JSON item in
 * order. Nodes unlinked while the walk is in progress are skipped.
 */
package com.valritor.wordcabin.premium;

class c_Enumerator{
	c_List m__list=null;
	c_Node2 m__curr=null;
	public c_Enumerator(){
	}
	public final c_Enumerator m_Enumerator_new(c_List t_list){
		this.m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		// Skip nodes that have been unlinked from the list
		while(m__curr.m__succ.m__pred!=m__curr){
			m__curr=m__curr.m__succ;
		}
		return m__curr!=m__list.m__head;
	}
	/**
	 * Call only after p_HasNext returns true; otherwise the sentinel's data is returned.
	 */
	public final c_JSONDataItem p_NextObject(){
		c_JSONDataItem t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
	public final c_Enumerator m_Enumerator_new2(){
		return this;
	}
}
