package com.valritor.wordcabin.premium;

/**
 * Walks c_Map's nodes in key order, starting at the node it is given (p_FirstNode).
 */
class c_NodeEnumerator{
	c_Node m_node=null;
	public final c_NodeEnumerator m_NodeEnumerator_new(c_Node t_node){
		m_node=t_node;
		return this;
	}
	public final boolean p_HasNext(){
		return m_node!=null;
	}
	/**
	 * Call p_HasNext first.
	 */
	public final c_Node p_NextObject(){
		c_Node t_node=m_node;
		m_node=m_node.p_NextNode();
		return t_node;
	}
}
