/*
 * Turns a node to a target angle at a given speed, taking the shorter way round and easing with a
 * tween. p_init7 stores the normalized target and the speed magnitude per millisecond.
 * p_onActivated reads the current angle, picks the direction and derives a signed delta and a
 * duration from it. p_doStep then feeds the elapsed time into the tween from the start angle, and
 * p_isDone snaps to the target, chains the next action and calls the callback.
 */
package com.valritor.wordcabin.premium;

class c_RotateToAction extends c_Action{
	float m__finalAngle=0.0f;
	float m__angularVelocity=0.0f;
	c_IActionCallback m__callbackReceiver=null;
	int m__tween=0;
	int m__elapsedTime=0;
	float m__startAngle=0.0f;
	float m__delta=0.0f;
	int m__timeMs=0;
	public final void p_init7(float t_targetAngle,float t_speed,c_IActionCallback t_callbackReceiver,int t_tweenType){
		this.m__finalAngle=bb_utilities.g_normalizeAngle(t_targetAngle);
		this.m__angularVelocity=bb_math.g_Abs2(t_speed/1000.0f);
		this.m__callbackReceiver=t_callbackReceiver;
		this.m__tween=t_tweenType;
	}
	public final c_RotateToAction m_RotateToAction_new(float t_targetAngle,float t_speed,c_IActionCallback t_callbackReceiver,int t_tween){
		super.m_Action_new();
		p_init7(t_targetAngle,t_speed,t_callbackReceiver,t_tween);
		return this;
	}
	public final c_RotateToAction m_RotateToAction_new2(){
		super.m_Action_new();
		return this;
	}
	public final void p_onActivated(c_Node2d t_task){
		this.m__elapsedTime=0;
		this.m__startAngle=t_task.p_angle();
		this.m__delta=this.m__finalAngle-this.m__startAngle;
		int t_dir=1;
		// This picks the direction. From 10 to 350 the delta is 340, which is over 180, so the
		// direction is -1. From 350 to 10 the delta is -340, which is not above -180, so the
		// direction stays +1.
		if(this.m__delta>180.0f || this.m__delta>-180.0f && this.m__delta<0.0f){
			t_dir=-1;
		}
		if(t_dir==-1){
			// This makes the delta a positive distance that wraps through 0 when needed. For 10 →
			// 350 with direction -1 it gives 10 + (360 - 350) = 20.
			if(this.m__startAngle>=this.m__finalAngle){
				this.m__delta=this.m__startAngle-this.m__finalAngle;
			}else{
				this.m__delta=this.m__startAngle+(360.0f-this.m__finalAngle);
			}
		}else{
			if(this.m__startAngle<=this.m__finalAngle){
				this.m__delta=this.m__finalAngle-this.m__startAngle;
			}else{
				this.m__delta=this.m__finalAngle+(360.0f-this.m__startAngle);
			}
		}
		this.m__angularVelocity=bb_math.g_Abs2(this.m__angularVelocity);
		// The duration is distance divided by speed, so 90 at 0.09 per ms gives 1000 ms. A zero
		// delta gives 0 ms and finishes at the first p_isDone.
		this.m__timeMs=(int)(this.m__delta/this.m__angularVelocity);
		// The sign is applied only after m__timeMs is computed, so the duration stays positive
		// while the delta passed to the tween carries the direction.
		this.m__angularVelocity=this.m__angularVelocity*(float)t_dir;
		this.m__delta=this.m__delta*(float)t_dir;
	}
	public final boolean p_isDone(c_Node2d t_task,int t_dt){
		if(this.m__elapsedTime>=this.m__timeMs){
			t_task.p_setAngle(this.m__finalAngle);
			if(p_nextAction()!=null){
				p_nextNode().p_addAction(p_nextAction());
			}
			if(this.m__callbackReceiver!=null){
				this.m__callbackReceiver.p_onActionComplete(this,t_task);
			}
			return true;
		}
		return false;
	}
	public final void p_doStep(c_Node2d t_task,int t_dt){
		this.m__elapsedTime=this.m__elapsedTime+t_dt;
		// The tween gets the absolute elapsed time, so each angle is computed fresh from the start
		// angle rather than added up step by step.
		t_task.p_setAngle(bb_tweening.g_Tweening(this.m__tween,this.m__elapsedTime,this.m__startAngle,this.m__delta,this.m__timeMs));
	}
}
