/*
 * Sentinel head of a circular list that links to itself when empty.
 */
package com.valritor.wordcabin.premium;

class c_HeadNode2 extends c_Node7{
	public final c_HeadNode2 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
