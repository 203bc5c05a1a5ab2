/*
 * Builds the title screen and routes its touches. The constructor lays out a background, a play
 * button, a level chooser above it, language and settings buttons in the bottom corners, and a
 * settings dialog with its shade drawn above the other children (z 10 and 11). p_receiveInput lets
 * the base scene handle input first, then the back keys, then a new touch, which it offers to each
 * control in turn and stops at the first that takes it. The settings dialog gets this scene as its
 * callback.
 */
package com.valritor.wordcabin.premium;

class c_TitleScene extends c_Scene implements c_IDialogCallback, c_IActionCallback{
	c_Shade m_dlgShade=null;
	c_NineSliceButton m_playButton=null;
	c_LevelChooser m_levelChooser=null;
	c_Sprite m_languageButton=null;
	c_Sprite m_settingsButton=null;
	c_SettingsDialog m_settingsDialog=null;
	c_AdArea m_adArea=null;
	public final c_TitleScene m_TitleScene_new(){
		super.m_Scene_new();
		c_Sprite bg=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/bg_title.jpg","",1,c_Image.m_DefaultFlags));
		// The larger of the two ratios makes the image cover the whole scene. For example, a
		// 1000x1500 image on a 1080x1920 scene scales by max(1.28, 1.08) = 1.28 to 1280x1920, so
		// it fills the height and overflows 100 on each side.
		bg.p_resizeBy2(bb_math.g_Max2(p_height()/bg.p_height(),p_width()/bg.p_width()),true,true);
		// Anchoring at the bottom centre keeps the bottom edge on screen, and any overflow is
		// cropped evenly left and right.
		bg.p_setAnchorPoint(0.5f,1.0f);
		bg.p_setPosition(p_width()*0.5f,p_height());
		p_addChild(bg);
		m_dlgShade=(new c_Shade()).m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		m_dlgShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_dlgShade,10);
		m_dlgShade.p_visible2(false);
		// The caption is the localized play text for the current UI language, upper-cased.
		m_playButton=(new c_NineSliceButton()).m_NineSliceButton_new(c_UIText.m_play[bb_director.g_uiLanguageId].toUpperCase(),bb_uigraphics.g_boldFont,bb_std_lang.emptyIntArray,c_UIGraphics.m_COLOR_BLACK,bb_director.g_imagePool.p_getCached("images/btn_bg_red.png","",1,c_Image.m_DefaultFlags),c_ImageManager.m_BTN_BG_SLICES,true,0.52f,0.5f);
		m_playButton.p_resizeBy2(p_safeHeight()*0.12f/m_playButton.p_height(),true,true);
		m_playButton.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.4f);
		p_addChild(m_playButton);
		float levelSize=p_safeHeight()*0.12f;
		int lastAllowedLevel=c_Data.m_getLastUnlockedLevelIndex();
		// The last unlocked level index is passed twice, so the chooser starts on that level.
		m_levelChooser=(new c_LevelChooser()).m_LevelChooser_new(levelSize*1.5f,levelSize,lastAllowedLevel,lastAllowedLevel);
		m_levelChooser.p_setAnchorPoint(0.5f,1.0f);
		// With a bottom anchor, this sets the chooser's bottom edge relative to the play button's
		// p_top, offset by half the button's height.
		m_levelChooser.p_setPosition(p_width()*0.5f,m_playButton.p_top()-m_playButton.p_height()*0.5f);
		p_addChild(m_levelChooser);
		float margin=p_safeHeight()*0.0075f;
		float size=p_safeHeight()*0.085f;
		m_languageButton=(new c_Sprite()).m_Sprite_new(bb_graphics.g_LoadImage("images/btn_language.png",1,c_Image.m_DefaultFlags));
		m_languageButton.p_resizeBy2(size/m_languageButton.p_height(),true,true);
		// The square button of side size sits margin in from the left edge and the safe bottom.
		m_languageButton.p_setPosition(margin+size*0.5f,p_safeBottomY()-margin-size*0.5f);
		p_addChild(m_languageButton);
		m_languageButton.p_setAngle(2.0f);
		m_settingsButton=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/btn_settings.png","",1,c_Image.m_DefaultFlags));
		m_settingsButton.p_resizeBy2(size/m_settingsButton.p_height(),true,true);
		// Shares the language button's y, so both corner buttons line up.
		m_settingsButton.p_setPosition(p_width()-margin-size*0.5f,m_languageButton.p_y());
		p_addChild(m_settingsButton);
		m_settingsButton.p_setAngle(-1.5f);
		m_settingsDialog=(new c_SettingsDialog()).m_SettingsDialog_new(p_safeHeight()*0.4f,p_safeHeight()*0.55f,this);
		m_settingsDialog.p_setPosition(p_width()*0.5f,c_UIGraphics.m_SAFE_TOP()+p_safeHeight()*0.5f);
		p_addChild2(m_settingsDialog,11);
		m_settingsDialog.p_visible2(false);
		return this;
	}
	public final void p_onCreate(){
		super.p_onCreate();
		bb_director.g_soundManager.p_playMusic(bb_.g_MUSIC_FILE,1);
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// Escape, gamepad back or the system back button
		if((bb_input.g_KeyHit(27))!=0 || (bb_input.g_JoyHit(6,0))!=0 || (bb_director.g_activity).p_isBackPressed(true)){
			// The exit call is gated on p_isBackPressed(false). Escape and the gamepad key are
			// still consumed without exiting.
			if((bb_director.g_activity).p_isBackPressed(false)){
				(bb_director.g_activity).p_exitApp();
			}
			return true;
		}
		// Only a new touch on pointer 0 is checked, so the level chooser gets first claim before
		// any button.
		if((bb_input.g_TouchHit(0))!=0){
			if(m_levelChooser.p_receiveInput()){
				return true;
			}
			if(m_playButton.p_visible() && m_playButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
				// A level whose 10 puzzles are all done is replayed. A count of 9 gives false.
				boolean isReplay=c_Data.m_getDoneCount(m_levelChooser.m_level)>=10;
				c_PuzzleScene.m_startPlayingAtLevel(m_levelChooser.m_level,isReplay);
				return true;
			}
			// The ad area is optional here and is skipped while null.
			if(this.m_adArea!=null && m_adArea.p_receiveInput()){
				return true;
			}
			if(m_settingsButton.p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),m_settingsButton.p_width()*0.25f,m_settingsButton.p_height()*0.25f)){
				bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
				m_settingsDialog.p_show(true);
				return true;
			}
			if(m_languageButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
				bb_director.g_replaceScene((new c_LanguageScene()).m_LanguageScene_new(),true,true);
				return true;
			}
			return false;
		}
		return false;
	}
	public final void p_showDialogShade(boolean show){
		m_dlgShade.p_show(show);
	}
	public final void p_onButtonPressed(c_ModalDialog dialog,String caption){
	}
	public final void p_onActionComplete(c_Action a,c_Node2d node){
		// Unlike p_receiveInput, this needs m_adArea to be non-null. The action is removed only
		// once p_init5 returns true.
		if(m_adArea.p_init5()){
			p_removeAction(a);
		}
	}
}
