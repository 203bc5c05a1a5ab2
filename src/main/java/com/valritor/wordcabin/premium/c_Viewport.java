/*
 * A top-left-anchored node sized to its scene, whose position is held within the scene's viewport
 * bounds.
 */
package com.valritor.wordcabin.premium;

class c_Viewport extends c_Node2d{
	public final c_Viewport m_Viewport_new(){
		super.m_Node2d_new();
		p_setAnchorPoint(0.0f,0.0f);
		return this;
	}
	public final void p_setPosition(float x,float y){
		// For example, x = -50 with m_minViewportX = 0 becomes 0. This needs the scene to be set
		// first.
		super.p_setPosition(bb_math.g_Clamp2(x,p_scene().m_minViewportX,p_scene().m_maxViewportX),bb_math.g_Clamp2(y,p_scene().m_minViewportY,p_scene().m_maxViewportY));
	}
	public final void p_setScene(c_Scene scene){
		super.p_setScene(scene);
		p_setSize(scene.p_width(),scene.p_height(),true,true);
	}
}
