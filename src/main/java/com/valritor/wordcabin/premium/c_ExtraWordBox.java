/*
 * A gift-box icon node sized by height, with a short bounce animation that restarts on each call.
 */
package com.valritor.wordcabin.premium;

class c_ExtraWordBox extends c_Node2d{
	c_Sprite m_box=null;
	public c_ExtraWordBox(){
	}
	public final c_ExtraWordBox m_ExtraWordBox_new(float t_size){
		super.m_Node2d_new();
		m_box=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/gift_blue.png","",1,c_Image.m_DefaultFlags));
		// Scales the sprite so its height equals t_size, then sizes the node to match. The anchor
		// sits at the bottom, 40% across, so scaling pivots there.
		m_box.p_resizeBy2(t_size/m_box.p_height(),true,true);
		p_setSize(m_box.p_width(),m_box.p_height(),true,true);
		m_box.p_setAnchorPoint(0.4F,1.0F);
		m_box.p_setPosition(p_width()*0.4F,p_height());
		p_addChild(m_box);
		return this;
	}
	public final c_ExtraWordBox m_ExtraWordBox_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Any running bounce is cancelled and the box reset first, so rapid calls do not stack. The
	 * box moves down to 80% of the height over 150 ms and returns over 300 ms. Meanwhile a scale
	 * of 1.25 is followed by 0.8, over the same timings.
	 */
	public final void p_animate(){
		p_removeAllActions();
		m_box.p_setSize(p_width(),p_height(),true,true);
		m_box.p_setPosition(p_width()*0.4F,p_height());
		c_MoveToWithTweenAction t_mt3=new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(m_box.p_x(),m_box.p_y(),300,null,26);
		c_MoveToWithTweenAction t_mt2=new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(m_box.p_x(),p_height()*0.8F,150,null,1);
		t_mt2.p_setNextAction(t_mt3,m_box);
		m_box.p_addAction(t_mt2);
		c_ScaleAction t_s2=new c_ScaleAction().m_ScaleAction_new(1.25F,150,null,1);
		c_ScaleAction t_s1=new c_ScaleAction().m_ScaleAction_new(0.8F,300,null,26);
		t_s2.p_setNextAction(t_s1,m_box);
		m_box.p_addAction(t_s2);
	}
}
