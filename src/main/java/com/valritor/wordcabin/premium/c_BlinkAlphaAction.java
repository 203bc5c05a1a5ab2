package com.valritor.wordcabin.premium;

/**
 * Blinks a node (and its subtree) between its alpha and m__lowAlpha: every m__intervalMs the
 * alpha switches, starting with the low one, for m__durationMs; then the node is back at the
 * alpha it had. A blink started while another runs on the node replaces it and keeps its
 * original alpha. Nothing is told when it ends (the constructor's callback is not kept).
 */
class c_BlinkAlphaAction extends c_Action{
	float m__lowAlpha=0.0f;
	int m__intervalMs=0;
	int m__durationMs=0;
	int m__elapsedTime=0;
	float m__origAlpha=1.0f;
	public final c_BlinkAlphaAction m_BlinkAlphaAction_new(float t_lowAlpha,int t_intervalMs,int t_durationMs,c_IActionCallback t_cb){
		super.m_Action_new();
		m__lowAlpha=t_lowAlpha;
		m__intervalMs=t_intervalMs;
		m__durationMs=t_durationMs;
		return this;
	}
	public final void p_onActivated(c_Node2d t_node){
		m__elapsedTime=0;
		m__origAlpha=t_node.p_alpha();
		for(int t_i=t_node.m_actions.p_Size()-1;t_i>=0;t_i=t_i-1){
			c_Action t_a=t_node.m_actions.p_Get2(t_i);
			if(t_a!=this && (t_a instanceof c_BlinkAlphaAction)){
				m__origAlpha=((c_BlinkAlphaAction)t_a).m__origAlpha;
				t_node.p_removeAction(t_a);
			}
		}
		t_node.p_setAlpha(m__lowAlpha,true);
	}
	public final boolean p_isDone(c_Node2d t_node,int t_deltaMs){
		if(m__elapsedTime>=m__durationMs){
			t_node.p_setAlpha(m__origAlpha,true);
			return true;
		}
		return false;
	}
	public final void p_doStep(c_Node2d t_node,int t_deltaMs){
		m__elapsedTime+=t_deltaMs;
		int t_phase=0;
		if(m__intervalMs>0){
			t_phase=m__elapsedTime/m__intervalMs;
		}
		// even phases show the low alpha, odd ones the original
		if(t_phase%2==0){
			t_node.p_setAlpha(m__lowAlpha,true);
		}else{
			t_node.p_setAlpha(m__origAlpha,true);
		}
	}
}
