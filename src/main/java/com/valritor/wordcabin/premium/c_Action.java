package com.valritor.wordcabin.premium;

/**
 * Something a node does over time. c_Node2d.p_addAction calls p_onActivated, then each update
 * asks p_isDone (a finished action completes itself there: final state, chained action, callback)
 * and otherwise calls p_doStep. m_isDead is set when the action is taken off its node.
 */
abstract class c_Action{
	boolean m_isDead=false;
	c_Action m__nextAction=null;
	c_Node2d m__nextNode=null;
	public c_Action m_Action_new(){
		return this;
	}
	public abstract void p_onActivated(c_Node2d t_node);
	public abstract boolean p_isDone(c_Node2d t_node,int t_deltaMs);
	public abstract void p_doStep(c_Node2d t_node,int t_deltaMs);
	/**
	 * When this action finishes, t_action is added to t_node.
	 */
	public void p_setNextAction(c_Action t_action,c_Node2d t_node){
		m__nextAction=t_action;
		m__nextNode=t_node;
	}
	public c_Action p_nextAction(){
		return m__nextAction;
	}
	public c_Node2d p_nextNode(){
		return m__nextNode;
	}
}
