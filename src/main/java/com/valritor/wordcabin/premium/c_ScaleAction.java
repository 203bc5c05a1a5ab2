/*
 * Resizes a node over a duration to a multiple of the size it had at activation. The factor is
 * tweened from 1 toward the final factor. p_init2 sets separate X and Y factors, and p_init3 locks
 * them to one value. p_onActivated captures the start size, p_doStep applies the tweened factors
 * through p_setScale, and p_isDone snaps to the final factors, chains the next action and calls
 * the callback.
 */
package com.valritor.wordcabin.premium;

class c_ScaleAction extends c_Action{
	float m__finalScaleX=0.0f;
	float m__finalScaleY=0.0f;
	int m__timeMs=0;
	c_IActionCallback m__callbackReceiver=null;
	int m__tween=0;
	boolean m__isLockedAspectRatio=false;
	float m__startWidth=0.0f;
	float m__startHeight=0.0f;
	int m__elapsedTime=0;
	/**
	 * These two flags are passed straight to p_setSize on every resize. Both default to true.
	 */
	boolean m__scaleChildren=true;
	boolean m__repositionChildren=true;
	public final void p_init2(float t_scaleX,float t_scaleY,int t_duration,c_IActionCallback t_cb,int t_tweenType){
		this.m__finalScaleX=t_scaleX;
		this.m__finalScaleY=t_scaleY;
		// Unlike c_RotateAction, the duration here is already in milliseconds.
		this.m__timeMs=t_duration;
		this.m__callbackReceiver=t_cb;
		this.m__tween=t_tweenType;
		this.m__isLockedAspectRatio=false;
	}
	public final void p_init3(float t_scale,int t_duration,c_IActionCallback t_cb,int t_tweenType){
		p_init2(t_scale,t_scale,t_duration,t_cb,t_tweenType);
		this.m__isLockedAspectRatio=true;
	}
	public final c_ScaleAction m_ScaleAction_new(float t_scale,int t_duration,c_IActionCallback t_cb,int t_tweenType){
		super.m_Action_new();
		p_init3(t_scale,t_duration,t_cb,t_tweenType);
		return this;
	}
	public final c_ScaleAction m_ScaleAction_new2(float t_scaleX,float t_scaleY,int t_duration,c_IActionCallback t_cb,int t_tweenType){
		super.m_Action_new();
		p_init2(t_scaleX,t_scaleY,t_duration,t_cb,t_tweenType);
		return this;
	}
	public final c_ScaleAction m_ScaleAction_new3(){
		super.m_Action_new();
		return this;
	}
	public final void p_onActivated(c_Node2d t_node){
		// Factors are applied to this captured size, so a factor of 2 means twice the size at
		// activation, not an absolute scale.
		this.m__startWidth=t_node.p_width();
		this.m__startHeight=t_node.p_height();
		this.m__elapsedTime=0;
	}
	public final void p_setScale(c_Node2d t_node,float t_scaleX,float t_scaleY){
		// The size is recomputed from the start size each time, so rounding does not build up
		// across steps.
		t_node.p_setSize(this.m__startWidth*t_scaleX,this.m__startHeight*t_scaleY,this.m__scaleChildren,this.m__repositionChildren);
	}
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		if(this.m__elapsedTime>=this.m__timeMs){
			p_setScale(t_node,this.m__finalScaleX,this.m__finalScaleY);
			if(p_nextAction()!=null){
				p_nextNode().p_addAction(p_nextAction());
			}
			if(this.m__callbackReceiver!=null){
				this.m__callbackReceiver.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
	public final void p_doStep(c_Node2d t_node,int t_dt){
		this.m__elapsedTime=this.m__elapsedTime+t_dt;
		// The tween runs from 1 by a change of (final - 1). A final factor of 0.5 gives a change
		// of -0.5, so the factor reaches 0.5 at m__timeMs.
		float t_scaleX=bb_tweening.g_Tweening(this.m__tween,this.m__elapsedTime,1.0f,this.m__finalScaleX-1.0f,this.m__timeMs);
		// A factor at or below zero, for example from a final factor of 0, is clamped to 0.001 so
		// the size never becomes zero or negative.
		if(t_scaleX<=0.0f){
			t_scaleX=0.001f;
		}
		float t_scaleY=0.0f;
		if(!this.m__isLockedAspectRatio){
			t_scaleY=bb_tweening.g_Tweening(this.m__tween,this.m__elapsedTime,1.0f,this.m__finalScaleY-1.0f,this.m__timeMs);
			if(t_scaleY<=0.0f){
				t_scaleY=0.001f;
			}
		}else{
			// When the aspect is locked, Y copies X. m__finalScaleY is still used by p_isDone, and
			// p_init3 sets it equal to X.
			t_scaleY=t_scaleX;
		}
		p_setScale(t_node,t_scaleX,t_scaleY);
	}
}
