/*
 * Builds a level picker with a translated title on top, the 1-based level number below it, and
 * left and right arrow sprites at the edges. Taps on an arrow move the 0-based m_level by one
 * within 0..m_maxLevel. Every change goes through p_setLevel, which rewrites the number and dims
 * any arrow that can go no further.
 */
package com.valritor.wordcabin.premium;

class c_LevelChooser extends c_Node2d implements c_IUserInputReceiver
{
	int m_level;
	int m_maxLevel;
	c_Label m_numLabel;
	c_Sprite m_leftArrow;
	c_Sprite m_rightArrow;
	/**
	 * An arrow at a limit gets half alpha. For example, m_level 0 with m_maxLevel 3 dims only the
	 * left arrow, and m_level 3 dims only the right one.
	 */
	public final void p_updateButtonState(){
		if ((m_level) <= 0){
			m_leftArrow.p_setAlpha(0.5f, true);
		}else{
			m_leftArrow.p_setAlpha(1.0f, true);
		}
		if (m_level>=m_maxLevel){
			m_rightArrow.p_setAlpha(0.5f, true);
		}else{
			m_rightArrow.p_setAlpha(1.0f, true);
		}
	}
	public final void p_setLevel(int t_level){
		m_level=t_level;
		// The label shows the level plus one, so level 0 reads "1".
		m_numLabel.p_setText(String.valueOf((m_level) + 1), "");
		p_updateButtonState();
	}
	/**
	 * Sizes are fractions of t_height: title 25%, number 85% anchored to the bottom, arrows 30%.
	 * t_initialLevel is stored as given, with no clamping to 0..t_maxLevel.
	 */
	public final c_LevelChooser m_LevelChooser_new(float t_width,float t_height,int t_initialLevel,int t_maxLevel){
		super.m_Node2d_new();
		m_level=0;
		m_maxLevel=0;
		m_numLabel=null;
		m_leftArrow=null;
		m_rightArrow=null;
		m_level=t_initialLevel;
		m_maxLevel=t_maxLevel;
		p_setSize(t_width,t_height,true,true);
		c_Label t_levelText=new c_Label().m_Label_new(c_UIText.m_level[bb_director.g_uiLanguageId].toUpperCase(),bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_levelText.p_resizeBy2(t_height * 0.25f / t_levelText.p_height(),true,true);
		t_levelText.p_setAnchorPoint(0.5f,0.0f);
		t_levelText.p_setPosition(t_width * 0.5f,0.0f);
		p_addChild(t_levelText);
		m_numLabel=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_numLabel.p_resizeBy2(t_height * 0.85f / m_numLabel.p_height(),true,true);
		m_numLabel.p_setColor2(c_ImageManager.m_COLOR_LEVEL_CHOOSER_NUMBER);
		m_numLabel.p_setAnchorPoint(0.5f,1.0f);
		m_numLabel.p_setPosition(t_width * 0.5f,t_height);
		p_addChild(m_numLabel);
		m_leftArrow=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/arrow_left.png","",1,c_Image.m_DefaultFlags));
		m_leftArrow.p_resizeBy2(t_height * 0.3f / m_leftArrow.p_height(),true,true);
		m_leftArrow.p_setAnchorPoint(0.0f,0.5f);
		// Arrows are centred on the number label, raised by 5% of its height.
		m_leftArrow.p_setPosition(0.0f,m_numLabel.p_centerY() - m_numLabel.p_height() * 0.05f);
		p_addChild(m_leftArrow);
		m_rightArrow=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/arrow_left.png","",1,c_Image.m_DefaultFlags));
		// The right arrow reuses the left arrow image with m_mirrorY set.
		m_rightArrow.m_mirrorY=true;
		m_rightArrow.p_resizeBy2(t_height * 0.3f / m_rightArrow.p_height(),true,true);
		m_rightArrow.p_setAnchorPoint(1.0f,0.5f);
		m_rightArrow.p_setPosition(t_width,m_numLabel.p_centerY() - m_numLabel.p_height() * 0.05f);
		p_addChild(m_rightArrow);
		// Fills the number label and sets the arrow alpha for the initial level; without this call
		// the label stays empty.
		p_setLevel(m_level);
		return this;
	}
	public final c_LevelChooser m_LevelChooser_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final boolean p_receiveInput(){
		// Only a new touch counts. The left arrow is tested first, and a handled tap returns true
		// at once, so one tap changes the level by at most one.
		if(bb_input.g_TouchHit(0)!=0){
			// These bound checks keep a tap on a dimmed arrow from moving past 0 or m_maxLevel;
			// such a tap plays no sound and returns false.
			if(m_level>0){
				if(m_leftArrow.p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),m_leftArrow.p_width(),m_leftArrow.p_height() * 0.5f)){
					bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
					p_setLevel(m_level-1);
					return true;
				}
			}
			if(m_level<m_maxLevel){
				if(m_rightArrow.p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),m_rightArrow.p_width(),m_rightArrow.p_height() * 0.5f)){
					bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
					p_setLevel(m_level+1);
					return true;
				}
			}
		}
		return false;
	}
}
