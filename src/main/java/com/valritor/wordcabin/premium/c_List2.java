/*
 * Keeps particles in a circular chain around a sentinel head; items are appended at the tail and
 * removed by reference identity.
 */
package com.valritor.wordcabin.premium;

class c_List2
{
	c_Node7 m__head=(new c_HeadNode2().m_HeadNode_new());
	public final c_List2 m_List_new(){
		return this;
	}
	public final c_Node7 p_AddLast2(c_Particle t_data){
		return new c_Node7().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_List2 m_List_new2(c_Particle[] t_data){
		for(int t_i=0;t_i<bb_std_lang.length(t_data);t_i=t_i+1){
			p_AddLast2(t_data[t_i]);
		}
		return this;
	}
	public final boolean p_Equals7(c_Particle t_lhs,c_Particle t_rhs){
		// Compares references, not contents.
		return t_lhs==t_rhs;
	}
	public final int p_RemoveEach2(c_Particle t_value){
		c_Node7 t_node=m__head.m__succ;
		// The successor is read before p_Remove5 unlinks the node, so the walk can continue past a
		// removed node. Every matching node is removed, and the result is always 0.
		while(t_node!=m__head){
			c_Node7 t_succ=t_node.m__succ;
			if(p_Equals7(t_node.m__data,t_value)){
				t_node.p_Remove5();
			}
			t_node=t_succ;
		}
		return 0;
	}
	public final void p_Remove4(c_Particle t_value){
		p_RemoveEach2(t_value);
	}
}
