/*
 * Rotates a node at a fixed angular rate, either with no end or for a set duration. The
 * constructor with one argument sets endless mode, while the timed constructors go through
 * p_init6. p_onActivated resets the clock and, in timed mode, computes the end angle once. After
 * that, p_doStep adds rate × dt to the angle each step, and p_isDone snaps to the end angle,
 * queues the next action and calls the callback.
 */
package com.valritor.wordcabin.premium;

class c_RotateAction extends c_Action{
	float m__angularVelocity=0.0f;
	boolean m__infinitely=false;
	int m__timeMs=0;
	c_IActionCallback m__callbackReceiver=null;
	int m__elapsedTime=0;
	float m__finalAngle=0.0f;
	public final c_RotateAction m_RotateAction_new(float t_deltaTheta){
		super.m_Action_new();
		// The per-second delta becomes a per-millisecond rate, so 90 gives 0.09 per ms. In endless
		// mode p_isDone always returns false.
		this.m__angularVelocity=t_deltaTheta/1000.0f;
		this.m__infinitely=true;
		return this;
	}
	public final void p_init6(float t_deltaTheta,float t_duration,c_IActionCallback t_callbackReceiver){
		this.m__angularVelocity=t_deltaTheta/1000.0f;
		// The duration is in seconds and is truncated to whole milliseconds, so 1.5 becomes 1500.
		this.m__timeMs=(int)(t_duration*1000.0f);
		this.m__callbackReceiver=t_callbackReceiver;
	}
	public final c_RotateAction m_RotateAction_new2(float t_deltaTheta,float t_duration){
		super.m_Action_new();
		p_init6(t_deltaTheta,t_duration,null);
		return this;
	}
	public final c_RotateAction m_RotateAction_new3(float t_deltaTheta,float t_duration,c_IActionCallback t_callbackReceiver){
		super.m_Action_new();
		p_init6(t_deltaTheta,t_duration,t_callbackReceiver);
		return this;
	}
	public final c_RotateAction m_RotateAction_new4(){
		super.m_Action_new();
		return this;
	}
	public final void p_onActivated(c_Node2d t_task){
		this.m__elapsedTime=0;
		if(!this.m__infinitely){
			// The end angle is fixed from the angle at activation. For example, 350 + 0.09 × 1500
			// = 485, which is then normalized.
			this.m__finalAngle=bb_utilities.g_normalizeAngle(t_task.p_angle()+this.m__angularVelocity*(float)this.m__timeMs);
		}
	}
	public final boolean p_isDone(c_Node2d t_task,int t_dt){
		if(this.m__infinitely){
			return false;
		}
		// The last step can run past m__timeMs, so the angle is snapped to the precomputed end
		// angle rather than left at the stepped value.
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
		t_task.p_setAngle(t_task.p_angle()+this.m__angularVelocity*(float)t_dt);
	}
}
