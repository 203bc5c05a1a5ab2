/*
 * Shows the letters the player is building as a bold label with a translucent black shadow, and
 * plays a strike-through line for a wrong word. p_addLetter and p_removeLetter rebuild the text
 * through p_text2, which resizes the node to the label's width and re-centres both labels. After
 * the line has stretched and a 500 timer has run, it notifies the fireplace.
 */
package com.valritor.wordcabin.premium;

class c_WordDisplay extends c_Node2d implements c_IActionCallback
{
	c_Fireplace m_fireplace=null;
	c_Label m_wordLabel=null;
	float m_shadowOffset=.0f;
	c_Label m_wordShadow=null;
	c_Sprite m_line=null;
	
	public final c_WordDisplay m_WordDisplay_new(float t_height,c_Fireplace t_fireplace){
		super.m_Node2d_new();
		m_fireplace=t_fireplace;
		p_setSize(1.0f,t_height,true,true);
		m_wordLabel=(new c_Label()).m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_wordLabel.p_setColor2(c_ImageManager.m_COLOR_WORD_DISPLAY_TEXT);
		// Scales the empty label so its height matches the display height.
		m_wordLabel.p_resizeBy2(t_height/m_wordLabel.p_height(),true,true);
		m_wordLabel.p_setPosition(p_width()*.5f,p_height()*.53f);
		p_addChild(m_wordLabel);
		// The shadow sits 4% of the height to the side and half that distance vertically; p_text2
		// applies the same offsets again.
		m_shadowOffset=t_height*0.04f;
		m_wordShadow=(new c_Label()).m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_wordShadow.p_setColor2(c_UIGraphics.m_COLOR_BLACK);
		m_wordShadow.p_resizeBy2(t_height/m_wordShadow.p_height(),true,true);
		m_wordShadow.p_setPosition(p_width()*.5f+m_shadowOffset,p_height()*.53f-m_shadowOffset*.5f);
		p_addChild2(m_wordShadow,-1);
		m_wordShadow.p_setAlpha(0.35f,true);
		m_line=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		m_line.p_setAnchorPoint(.0f,.5f);
		m_line.p_visible2(false);
		p_addChild(m_line);
		return this;
	}
	public final c_WordDisplay m_WordDisplay_new2(){
		super.m_Node2d_new();
		return this;
	}
	final public void p_text2(String t_text){
		m_wordLabel.p_setText(t_text,"");
		m_wordShadow.p_setText(t_text,"");
		p_setSize(m_wordLabel.p_width(),p_height(),false,false);
		m_wordLabel.p_setPosition(p_width()*.5f,p_height()*.53f);
		m_wordShadow.p_setPosition(p_width()*.5f+m_shadowOffset,p_height()*.53f-m_shadowOffset*.5f);
	}
	final public String p_text(){
		return m_wordLabel.p_text();
	}
	final public void p_removeLetter(String t_letter){
		String t_txt=p_text();
		// Removes the last occurrence of the letter; a letter that is not in the text leaves it
		// unchanged.
		int t_index=t_txt.lastIndexOf(t_letter);
		if(t_index>=0){
			String t_before=bb_std_lang.slice(t_txt,0,t_index);
			String t_after=bb_std_lang.slice(t_txt,t_index+1);
			p_text2(t_before+t_after);
		}
	}
	final public void p_addLetter(String t_letter){
		p_text2(p_text()+t_letter);
	}
	final public void p_animateWrongWord(){
		m_line.p_removeAllActions();
		// The line starts one unit wide and 0.1 height to the left of the text, then stretches
		// over 200 to the text width plus 0.2 height, so it overhangs both ends.
		m_line.p_setSize(1.0f,p_height()*.075f,true,true);
		m_line.p_setPosition(-p_height()*.1f,p_height()*.5f);
		m_line.p_addAction((new c_ScaleAction()).m_ScaleAction_new2(p_width()+p_height()*.2f,1.0f,200,this,0));
		m_line.p_visible2(true);
	}
	/**
	 * Handles two stages: the end of the scale action starts a 500 timer on this node, and the end
	 * of the timer hides the line and notifies m_fireplace.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		c_TimerAction t_timer=bb_std_lang.as(c_TimerAction.class, t_action);
		if(t_timer!=null){
			m_line.p_visible2(false);
			m_fireplace.p_onWrongWordAnimationComplete();
		}else{
			p_addAction((new c_TimerAction()).m_TimerAction_new(500,0,this,false));
		}
	}
}
