/*
 * Animates a tutorial hand sprite that shows taps and drags by chaining move and scale actions.
 * p_doTapAt and p_doDrag each clear running actions, restore the base size and show the hand
 * first. A drag may begin with a non-repeating tap and ends with a timer that is given this
 * object, an action callback. p_onActionComplete then replays the drag from the stored fields or
 * asks the tutorial layer to hide the hand.
 */
package com.valritor.wordcabin.premium;

class c_Hand extends c_Sprite implements c_IActionCallback{
	c_TutorialLayer m_tutorialLayer=null;
	float m_handHeight=.0f;
	float m_handAngle=.0f;
	boolean m_isDragRepeating=false;
	c_ArrayList13 m_points=null;
	boolean m_dragWithTap=false;
	public final c_Hand m_Hand_new(float t_height,float t_angle,c_TutorialLayer t_tutorialLayer){
		super.m_Sprite_new(bb_director.g_imagePool.p_getCached("images/hand.png","",1,c_Image.m_DefaultFlags));
		this.m_tutorialLayer=t_tutorialLayer;
		m_handHeight=t_height;
		m_handAngle=t_angle;
		p_setAnchorPoint(0.32f,0.1f);
		p_setAngle(m_handAngle);
		return this;
	}
	public final c_Hand m_Hand_new2(){
		super.m_Sprite_new3();
		return this;
	}
	public final void p_restoreSize(){
		// Scales so the height becomes m_handHeight again; for example, current height 120 with
		// m_handHeight 80 gives factor 2/3.
		p_resizeBy2(m_handHeight/p_height(),true,true);
	}
	public final c_MoveToWithTweenAction p_doTapAt(float t_x,float t_y,boolean t_isRepeating){
		p_removeAllActions();
		p_restoreSize();
		p_visible2(true);
		// Starts one hand width off in x and 0.75 of its height off in y, then grows to 1.5 times
		// normal size. The 2/3 scale-down therefore lands at exactly normal size, since 1.5 × 2/3
		// = 1.
		float t_newX=t_x+p_width();
		float t_newY=t_y+p_height()*0.75f;
		p_setPosition(t_newX,t_newY);
		p_resizeBy2(m_handHeight*1.5f/p_height(),true,true);
		c_MoveToWithTweenAction t_moveDown=new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(t_x,t_y,1000,null,3+10+1);
		c_ScaleAction t_scaleDown=new c_ScaleAction().m_ScaleAction_new(2.0f/3.0f,1000,null,3+10+1);
		p_addAction(t_moveDown);
		p_addAction(t_scaleDown);
		// Repeating links down to up and up back to down, for both move and scale, forming two
		// endless loops. Null is returned because the loop has no last action to chain after.
		if(t_isRepeating){
			c_MoveToWithTweenAction t_moveUp=new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(t_newX,t_newY,1000,null,3+10+1);
			c_ScaleAction t_scaleUp=new c_ScaleAction().m_ScaleAction_new(1.5f,1000,null,3+10+1);
			t_moveDown.p_setNextAction(t_moveUp,this);
			t_moveUp.p_setNextAction(t_moveDown,this);
			t_scaleDown.p_setNextAction(t_scaleUp,this);
			t_scaleUp.p_setNextAction(t_scaleDown,this);
			return null;
		}
		return t_moveDown;
	}
	public final void p_doDrag(c_ArrayList13 t_points,boolean t_withTap,boolean t_isRepeating){
		p_removeAllActions();
		p_restoreSize();
		p_visible2(true);
		this.m_isDragRepeating=t_isRepeating;
		this.m_dragWithTap=t_withTap;
		this.m_points=t_points;
		c_Action t_previousAction=null;
		if(t_withTap){
			// The tap's single move-down action becomes the head of the chain, and p_doTapAt has
			// already placed the hand.
			t_previousAction=p_doTapAt(t_points.p_Get2(0).m_x,t_points.p_Get2(0).m_y,false);
		}
		int t_i=1;
		while(t_i<t_points.p_Size()){
			c_Point t_source=t_points.p_Get2(t_i-1);
			c_Point t_target=t_points.p_Get2(t_i);
			float t_length=bb_utilities.g_distanceBetween(t_source.m_x,t_source.m_y,t_target.m_x,t_target.m_y);
			// Speed follows the safe height, so the time per segment scales with screen size. With
			// safe height 1000 the speed is 0.25, and a segment 200 long gets time 800.
			float t_speed=c_UIGraphics.m_SAFE_HEIGHT()*0.00025f;
			int t_transitionTime=(int)(t_length/t_speed);
			c_MoveToWithTweenAction t_action=new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(t_target.m_x,t_target.m_y,t_transitionTime,null,0);
			// Only the first segment of a drag without a tap sets the start position and is added
			// directly. Every later segment, and the first one after a tap, runs through
			// p_setNextAction from the action before it.
			if(t_i==1 && t_previousAction==null){
				p_setPosition(t_source.m_x,t_source.m_y);
				p_addAction(t_action);
			}
			if(t_previousAction!=null){
				t_previousAction.p_setNextAction(t_action,this);
			}
			t_previousAction=t_action;
			t_i=t_i+1;
		}
		// Needs a tap or at least two points; otherwise t_previousAction is still null here.
		t_previousAction.p_setNextAction(new c_TimerAction().m_TimerAction_new(500,1,this,false),this);
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		if(m_isDragRepeating){
			// Reuses the points and tap flag stored by the previous p_doDrag call, so the drag
			// replays from the start.
			p_doDrag(m_points,m_dragWithTap,true);
		}else{
			m_tutorialLayer.p_hideHand();
		}
	}
}
