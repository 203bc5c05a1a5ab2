/*
 * Holds a tutorial hand that points at taps. p_doTapAt hands the tap to the hand and marks the
 * layer active, and p_hideHand stops the hand's actions, hides it and clears the flag.
 */
package com.valritor.wordcabin.premium;

class c_TutorialLayer extends c_Node2d{
	c_Hand m_hand=null;
	boolean m__isActive=false;
	public final c_TutorialLayer m_TutorialLayer_new(float w,float h){
		super.m_Node2d_new();
		p_setSize(w,h,true,true);
		m_hand=(new c_Hand()).m_Hand_new(c_UIGraphics.m_SAFE_HEIGHT()*0.08f,15.0f,this);
		p_addChild(m_hand);
		m_hand.p_visible2(false);
		return this;
	}
	/**
	 * Leaves m_hand null, so p_doTapAt and p_hideHand need the other constructor.
	 */
	public final c_TutorialLayer m_TutorialLayer_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_doTapAt(float x,float y,boolean isRepeating){
		m_hand.p_doTapAt(x,y,isRepeating);
		m__isActive=true;
	}
	public final void p_hideHand(){
		m_hand.p_removeAllActions();
		m_hand.p_visible2(false);
		m__isActive=false;
	}
}
