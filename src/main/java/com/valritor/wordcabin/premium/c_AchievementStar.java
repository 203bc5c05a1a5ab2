package com.valritor.wordcabin.premium;

/**
 * A star of the end-of-puzzle dialog: a size x size box, centred on its position, holding a
 * sprite of images/star.png fitted into it. Hidden until shown; p_show2(true,delay) pops the star
 * in after the delay. Only the inner sprite is animated, and its rest size is always taken from
 * the box, so the star stays right when the dialog around it is scaled (as its show and hide do).
 */
class c_AchievementStar extends c_Node2d implements c_IActionCallback{
	/**
	 * The pop-in starts at this fraction of the rest size and grows to it in m_POP_MS (elastic).
	 */
	static final float m_POP_START=0.1f;
	static final int m_POP_MS=500;
	c_Sprite m_star=null;
	c_TimerAction m__delayAction=null;
	c_ScaleAction m__popAction=null;
	public final c_AchievementStar m_AchievementStar_new(float t_size){
		super.m_Node2d_new();
		p_setSize(t_size,t_size,false,false);
		p_setAnchorPoint(0.5f,0.5f);
		m_star=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/star.png","",1,c_Image.m_DefaultFlags));
		m_star.p_setAnchorPoint(0.5f,0.5f);
		p_addChild(m_star);
		p_restStar();
		m_star.p_visible2(false);
		return this;
	}
	/**
	 * Puts the sprite at its rest size (fitted into the box, keeping its aspect) in the centre.
	 */
	final void p_restStar(){
		float t_w=m_star.p_width();
		float t_h=m_star.p_height();
		if(t_w>0.0f && t_h>0.0f){
			m_star.p_resizeBy2(bb_math.g_Min2(p_width()/t_w,p_height()/t_h),true,true);
		}
		m_star.p_setPosition(p_width()*0.5f,p_height()*0.5f);
	}
	/**
	 * t_show true: hidden now, shown after t_delayMs with a pop-in (a timer on this box, then a
	 * scale action chained after it on the sprite). t_show false: hidden at once. Either way an
	 * earlier pop-in is cancelled and the sprite is back at its rest size.
	 */
	public final void p_show2(boolean t_show,int t_delayMs){
		p_removeAllActions();
		m_star.p_removeAllActions();
		m__delayAction=null;
		m__popAction=null;
		p_restStar();
		m_star.p_visible2(false);
		if(t_show){
			m__delayAction=new c_TimerAction().m_TimerAction_new(t_delayMs,0,this,false);
			m__popAction=new c_ScaleAction().m_ScaleAction_new(1.0f/m_POP_START,m_POP_MS,this,23);
			m__delayAction.p_setNextAction(m__popAction,m_star);
			p_addAction(m__delayAction);
		}
		bb_director.g_invalidated=true;
	}
	/**
	 * The timer calls back before its chained scale action starts: the sprite shrinks to the
	 * start size and shows. When the scale ends, the rest size is set again exactly.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		if(t_action==m__delayAction){
			p_restStar();
			m_star.p_resizeBy2(m_POP_START,true,true);
			m_star.p_visible2(true);
		}else{
			if(t_action==m__popAction){
				p_restStar();
			}
		}
		bb_director.g_invalidated=true;
	}
}
