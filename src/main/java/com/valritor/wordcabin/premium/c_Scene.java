/*
 * Serves as the root node of a screen, sized to the device, with a viewport child and a
 * priority-ordered stack of modal input receivers. Input goes only to the receiver at the end of
 * the stack, which holds the highest priority. Drawing is shifted by the negated viewport position
 * so the viewport acts as a camera.
 */
package com.valritor.wordcabin.premium;

class c_Scene extends c_Node2d implements c_IUserInputReceiver{
	c_ArrayList2 m__inputReceivers=new c_ArrayList2().m_ArrayList_new();
	c_Viewport m_viewport=null;
	float m_minViewportX=-999999.0f;
	float m_maxViewportX=999999.0f;
	float m_minViewportY=-999999.0f;
	float m_maxViewportY=999999.0f;
	/**
	 * This list stays parallel to m__inputReceivers index for index and is kept in ascending
	 * order.
	 */
	c_IntArrayList m__priorities=new c_IntArrayList().m_IntArrayList_new();
	public final c_Scene m_Scene_new(){
		super.m_Node2d_new();
		p_setSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),false,true);
		p_setAnchorPoint(0.0f,0.0f);
		p_setPosition(0.0f,0.0f);
		p_setScene(this);
		this.m_viewport=new c_Viewport().m_Viewport_new();
		p_addChild2(this.m_viewport,999999);
		this.m_viewport.p_setPosition(0.0f,0.0f);
		return this;
	}
	public final float p_safeBottomY(){
		// The safe bottom is the viewport height minus the bottom inset. For example, 1920 - 40
		// gives 1880.
		return this.m_viewport.p_height()-c_UIGraphics.m_SAFE_BOTTOM();
	}
	public final float p_safeTopY(){
		return c_UIGraphics.m_SAFE_TOP();
	}
	public final float p_safeHeight(){
		return p_safeBottomY()-p_safeTopY();
	}
	public void p_onCreate(){
	}
	public final boolean p_onResume(){
		return true;
	}
	public final boolean p_onPause(){
		return true;
	}
	public final void p_onDestroy(){
	}
	public final void p_onLayoutChanged(){
	}
	public final void p_addAsModalInputReceiver(c_IUserInputReceiver t_o,int t_priority){
		if(!this.m__inputReceivers.p_Contains6(t_o)){
			int t_s=0;
			// The new entry goes after every entry of equal or lower priority, so equal priorities
			// keep their arrival order. Inserting 3 into [1,3,3] lands at index 3.
			while(t_s<this.m__priorities.p_Size() && t_priority>=this.m__priorities.p_GetInt(t_s)){
				t_s=t_s+1;
			}
			this.m__priorities.p_InsertInt(t_s,t_priority);
			// The same index is used in both lists so that removal can drop the matching priority.
			this.m__inputReceivers.p_Insert2(t_s,t_o);
		}
	}
	public final void p_removeAsModalInputReceiver(c_IUserInputReceiver t_o){
		int t_index=this.m__inputReceivers.p_IndexOf(t_o);
		if(t_index>=0){
			this.m__inputReceivers.p_RemoveAt(t_index);
			this.m__priorities.p_RemoveAt(t_index);
		}
	}
	public boolean p_receiveInput(){
		// While any receiver is registered this returns true, even if the last entry is null, so
		// the scene counts the input as handled.
		if(this.m__inputReceivers.p_Size()>0){
			c_IUserInputReceiver t_o=this.m__inputReceivers.p_GetLast();
			if(t_o!=null){
				t_o.p_receiveInput();
			}
			return true;
		}
		return false;
	}
	public final void p_draw(){
		// The translation is undone after drawing, so whatever is drawn later is not shifted.
		bb_graphics.g_Translate(-this.m_viewport.p_x(),-this.m_viewport.p_y());
		super.p_draw();
		bb_graphics.g_Translate(this.m_viewport.p_x(),this.m_viewport.p_y());
	}
}
