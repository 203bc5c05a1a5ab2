/*
 * Fades a node's alpha linearly to a target over a set time. It then chains any next action onto
 * its node and notifies the receiver. p_onActivated must run before stepping, because it records
 * the starting alpha and the rate.
 */
package com.valritor.wordcabin.premium;

class c_FadeAction extends c_Action{
	float m__finalAlpha=.0F;
	int m__timeMs=0;
	c_IActionCallback m__receiver=null;
	int m__elapsedTime=0;
	float m__origAlpha=.0F;
	float m__rate=.0F;
	public c_FadeAction(){
	}
	public final void p_init6(float t_final,float t_timeSec,c_IActionCallback t_rec){
		m__finalAlpha=t_final;
		m__timeMs=(int)(t_timeSec*1000.0F);
		m__receiver=t_rec;
	}
	public final c_FadeAction m_FadeAction_new(float t_final,float t_timeSec,c_IActionCallback t_rec){
		super.m_Action_new();
		p_init6(t_final,t_timeSec,t_rec);
		return this;
	}
	public final c_FadeAction m_FadeAction_new2(){
		super.m_Action_new();
		return this;
	}
	public final void p_onActivated(c_Node2d t_node){
		m__elapsedTime=0;
		m__origAlpha=t_node.p_alpha();
		// Rate is alpha per millisecond. Going from 1 to 0 over 0.5 s gives -0.002, so the alpha
		// is 0.8 after 100 ms.
		m__rate=(m__finalAlpha-m__origAlpha)/(float)(m__timeMs);
	}
	public final boolean p_isDone(c_Node2d t_node,int t_deltaMs){
		// On finishing, the alpha is snapped to the exact target, removing any drift or overshoot
		// from the last uneven step.
		if(m__elapsedTime>=m__timeMs){
			t_node.p_setAlpha(m__finalAlpha,true);
			if(p_nextAction()!=null){
				p_nextNode().p_addAction(p_nextAction());
			}
			if(m__receiver!=null){
				m__receiver.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
	public final void p_doStep(c_Node2d t_node,int t_deltaMs){
		m__elapsedTime+=t_deltaMs;
		t_node.p_setAlpha(m__origAlpha+m__rate*(float)(m__elapsedTime),true);
	}
}
