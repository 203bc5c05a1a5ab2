/*
 * Lays out four image buttons on the puzzle screen and turns touches on them into calls to the
 * fireplace's button handler. Confirm (slot 0) and help (slot 2) sit at the right end, and erase
 * (slot 1) and shuffle (slot 3) sit at the left end. p_setEditMode swaps which pair is visible,
 * and p_receiveInput hit-tests only visible buttons. Buttons are resized against the panel height
 * whenever they are shown or touched, and scale actions bring them back to full size.
 */
package com.valritor.wordcabin.premium;

class c_ControlPanel extends c_Node2d implements c_IUserInputReceiver{
	c_Fireplace m_fireplace=null;
	/**
	 * The array index is the id passed to p_onControlPanelButtonPressed and to p_getButtonPos: 0
	 * confirm, 1 erase, 2 help and 3 shuffle, going by their image files.
	 */
	c_Sprite[] m_btns=new c_Sprite[4];
	c_Label m_lblHelp=null;
	c_Label m_lblShuffle=null;
	/**
	 * Extra margin added on every side of a button when testing a touch, so a short panel still
	 * gets a larger hit area.
	 */
	float m_touchPadding=.0f;
	boolean m_isEditMode=false;
	/**
	 * While true, p_receiveInput ignores every touch and returns false.
	 */
	boolean m_isLocked=false;
	
	/**
	 * Builds every button square at the panel height t_h. It starts outside edit mode, with help
	 * and shuffle shown and confirm and erase hidden, which matches m_isEditMode being false.
	 */
	public final c_ControlPanel m_ControlPanel_new(float t_w,float t_h,c_Fireplace t_f){
		super.m_Node2d_new();
		m_fireplace=t_f;
		p_setSize(t_w,t_h,true,true);
		m_btns[0]=(new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/btn_confirm.png","",1,c_Image.m_DefaultFlags)));
		m_btns[0].p_resizeBy2(t_h/m_btns[0].p_height(),true,true);
		m_btns[0].p_setPosition(t_w-t_h*0.5f,t_h*0.5f);
		p_addChild(m_btns[0]);
		m_btns[0].p_visible2(false);
		m_btns[1]=(new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/btn_erase.png","",1,c_Image.m_DefaultFlags)));
		m_btns[1].p_resizeBy2(t_h/m_btns[1].p_height(),true,true);
		m_btns[1].p_setPosition(t_h*0.5f,t_h*0.5f);
		p_addChild(m_btns[1]);
		m_btns[1].p_visible2(false);
		m_btns[2]=(new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/btn_help.png","",1,c_Image.m_DefaultFlags)));
		m_btns[2].p_resizeBy2(t_h/m_btns[2].p_height(),true,true);
		m_btns[2].p_setPosition(t_w-t_h*0.5f,t_h*0.5f);
		p_addChild(m_btns[2]);
		m_lblHelp=(new c_Label().m_Label_new(c_UIText.m_hint[bb_director.g_uiLanguageId].toUpperCase(),bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,""));
		m_lblHelp.p_resizeBy2(t_h*0.35f/m_lblHelp.p_height(),true,true);
		// With the anchor at the bottom centre and y at 0, the caption, 35% of the panel height
		// tall, sits centred just above the button, its bottom on the button's top edge.
		m_lblHelp.p_setAnchorPoint(0.5f,1.0f);
		m_lblHelp.p_setPosition(m_btns[2].p_width()*0.5f,0.0f);
		m_btns[2].p_addChild(m_lblHelp);
		m_btns[3]=(new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/btn_shuffle.png","",1,c_Image.m_DefaultFlags)));
		m_btns[3].p_resizeBy2(t_h/m_btns[3].p_height(),true,true);
		m_btns[3].p_setPosition(t_h*0.5f,t_h*0.5f);
		p_addChild(m_btns[3]);
		m_lblShuffle=(new c_Label().m_Label_new(c_TextManager.m_buttonCaptions[bb_director.g_uiLanguageId][2],bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,""));
		m_lblShuffle.p_resizeBy2(t_h*0.35f/m_lblShuffle.p_height(),true,true);
		m_lblShuffle.p_setAnchorPoint(0.5f,1.0f);
		m_lblShuffle.p_setPosition(m_btns[3].p_width()*0.5f,0.0f);
		m_btns[3].p_addChild(m_lblShuffle);
		// Pads each side by half of the gap between 8.5% of the safe height and the panel height.
		// For example, a safe height of 1000 and a panel of 60 give (85 − 60) / 2 = 12.5, so the
		// touch area is 85 tall. A panel taller than that gets no padding.
		m_touchPadding=c_UIGraphics.m_SAFE_HEIGHT()*0.085f-t_h;
		m_touchPadding*=0.5f;
		if(m_touchPadding<0.0f){
			m_touchPadding=.0f;
		}
		return this;
	}
	
	public final c_ControlPanel m_ControlPanel_new2(){
		super.m_Node2d_new();
		return this;
	}
	
	/**
	 * Returns the button's x and y within this panel, or null while that button is hidden, so
	 * callers must handle null.
	 */
	public final c_Point p_getButtonPos(int t_bid){
		if(m_btns[t_bid].p_visible()){
			return (new c_Point().m_Point_new2(m_btns[t_bid].p_x(),m_btns[t_bid].p_y()));
		}
		return null;
	}
	
	/**
	 * Shrinks the button to 5% of the panel height, then adds a scale action of 20. Since 0.05 ×
	 * 20 = 1, it ends at the full panel height that p_restoreBtnSize sets directly. Running
	 * actions are removed first so an earlier animation does not keep scaling the button.
	 */
	public final void p_animateIn(c_Sprite t_s){
		t_s.p_removeAllActions();
		float t_factor=p_height()*0.05f/t_s.p_height();
		t_s.p_resizeBy2(t_factor,true,true);
		t_s.p_addAction((new c_ScaleAction().m_ScaleAction_new(20.0f,500,null,23)));
	}
	
	/**
	 * Sets the button straight to the panel height and cancels any scale action, so the button is
	 * not left at a size partway through an animation.
	 */
	public final void p_restoreBtnSize(c_Sprite t_s){
		t_s.p_removeAllActions();
		float t_factor=p_height()/t_s.p_height();
		t_s.p_resizeBy2(t_factor,true,true);
	}
	
	public final void p_setEditMode(boolean t_isEditMode,boolean t_animates){
		// Calling again with the current mode does nothing, so a repeated call does not replay the
		// animation.
		if(m_isEditMode==t_isEditMode){
			return;
		}
		m_isEditMode=t_isEditMode;
		if(t_isEditMode){
			m_btns[2].p_visible2(false);
			m_btns[3].p_visible2(false);
			m_btns[0].p_visible2(true);
			m_btns[1].p_visible2(true);
			if(t_animates){
				p_animateIn(m_btns[0]);
				p_animateIn(m_btns[1]);
			}else{
				p_restoreBtnSize(m_btns[0]);
				p_restoreBtnSize(m_btns[1]);
			}
		}else{
			m_btns[2].p_visible2(true);
			m_btns[3].p_visible2(true);
			m_btns[0].p_visible2(false);
			m_btns[1].p_visible2(false);
			if(t_animates){
				p_animateIn(m_btns[2]);
				p_animateIn(m_btns[3]);
			}else{
				p_restoreBtnSize(m_btns[2]);
				p_restoreBtnSize(m_btns[3]);
			}
		}
	}
	
	/**
	 * Enlarges the button to 125% of the panel height, then a 0.8 scale action brings it back,
	 * since 1.25 × 0.8 = 1.
	 */
	public final void p_animateTouch(c_Sprite t_s){
		t_s.p_removeAllActions();
		float t_factor=p_height()*1.25f/t_s.p_height();
		t_s.p_resizeBy2(t_factor,true,true);
		t_s.p_addAction((new c_ScaleAction().m_ScaleAction_new(0.8f,500,null,23)));
	}
	
	/**
	 * Returns true only when a touch started this frame on a visible button, after that button is
	 * animated and reported to the fireplace. Buttons are tested in index order, and the first hit
	 * ends the search.
	 */
	public final boolean p_receiveInput(){
		if(m_isLocked){
			return false;
		}
		if(bb_input.g_TouchHit(0)!=0){
			// Only touch 0 is read, so other fingers are ignored.
			for(int t_i=0;t_i<bb_std_lang.length(m_btns);t_i=t_i+1){
				if(m_btns[t_i].p_visible()){
					c_Sprite t_b=m_btns[t_i];
					if(t_b.p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),m_touchPadding,m_touchPadding)){
						p_animateTouch(m_btns[t_i]);
						m_fireplace.p_onControlPanelButtonPressed(t_i);
						return true;
					}
				}
			}
		}
		return false;
	}
}
