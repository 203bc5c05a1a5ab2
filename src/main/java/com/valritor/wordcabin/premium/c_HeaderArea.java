/*
 * Builds a puzzle scene's top bar: a wood board background, a nine-slice plate holding level and
 * solved-count labels, back and settings buttons on the left and a coin counter on the right. The
 * constructor sizes every child from the given width and height. p_init4 and the update methods
 * rewrite label text and the coin value later. p_receiveInput tests the first touch against the
 * three controls in turn and forwards a hit to the puzzle scene, returning true when it used the
 * touch.
 */
package com.valritor.wordcabin.premium;

class c_HeaderArea extends c_Node2d implements c_IUserInputReceiver{
	c_IPuzzleScene m_puzzleScene=null;
	c_Label m_levelLabel=null;
	c_Label m_solvedCountLabel=null;
	c_Sprite m_exitButton=null;
	c_Sprite m_settingsButton=null;
	c_CoinCounter m_coinCounter=null;
	int m_puzzleCount=0;
	public final c_HeaderArea m_HeaderArea_new(float t_width,float t_height,c_IPuzzleScene t_puzzleScene,float t_elapsedTime){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_puzzleScene=t_puzzleScene;
		c_Sprite t_board=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/wood_board.png","",1,c_Image.m_DefaultFlags));
		// Uses the larger ratio so the board covers both the full height and the width plus 4. For
		// example, a 200×50 board in a 600×100 bar gives ratios 2 and 3.02, so it is scaled by
		// 3.02.
		float t_scaleY=t_height/t_board.p_height();
		float t_scaleX=(t_width+4.0f)/t_board.p_width();
		t_board.p_resizeBy2(bb_math.g_Max2(t_scaleY,t_scaleX),true,true);
		t_board.p_setAnchorPoint(0.5f,1.0f);
		t_board.p_setPosition(t_width*0.5f,t_height);
		// Order -2 keeps the board behind the plate, which is added at order 1.
		p_addChild2(t_board,-2);
		c_NineSlice t_headerArea=new c_NineSlice().m_NineSlice_new(bb_director.g_imagePool.p_getCached("images/bg_header.png","",1,c_Image.m_DefaultFlags),c_ImageManager.m_BG_HEADER_AREA_HEADER_SLICES,true);
		// The plate width is the smaller of two limits. For example, height 100 gives about 322
		// and width 1000 gives 400, so the plate is about 322 wide.
		float t_ratioFix1=t_height/0.31054688f;
		float t_ratioFix2=t_width*0.4f;
		t_headerArea.p_setSize(bb_math.g_Min2(t_ratioFix1,t_ratioFix2),t_height,true,true);
		t_headerArea.p_setAnchorPoint(0.5f,0.95f);
		t_headerArea.p_setPosition(t_width*0.5f,t_height);
		p_addChild2(t_headerArea,1);
		m_levelLabel=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// Sample text is set before measuring, so the label can be scaled to 35% of the plate
		// height; p_init4 replaces the text later.
		m_levelLabel.p_setText(c_UIText.m_level[bb_director.g_uiLanguageId].toUpperCase()+" 99","");
		float t_scale0=t_headerArea.p_height()*0.35f/m_levelLabel.p_height();
		m_levelLabel.p_resizeBy2(t_scale0,true,true);
		m_levelLabel.p_setAnchorPoint(0.5f,0.0f);
		m_levelLabel.p_setPosition(t_headerArea.p_width()*0.5f,t_headerArea.p_height()*0.15f);
		m_levelLabel.p_setColor2(c_ImageManager.m_COLOR_LEVEL_COUNT_TEXT);
		t_headerArea.p_addChild(m_levelLabel);
		m_solvedCountLabel=new c_Label().m_Label_new("",bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_solvedCountLabel.p_setText(c_UIText.m_solved[bb_director.g_uiLanguageId]+" 0 "+c_UIText.m_of[bb_director.g_uiLanguageId]+" 10","");
		t_scale0=t_headerArea.p_height()*0.25f/m_solvedCountLabel.p_height();
		m_solvedCountLabel.p_resizeBy2(t_scale0,true,true);
		m_solvedCountLabel.p_setAnchorPoint(0.5f,0.0f);
		// Places the solved label just under the level label, overlapping it by 20% of the level
		// label's height.
		m_solvedCountLabel.p_setPosition(t_headerArea.p_width()*0.5f,m_levelLabel.p_bottom()-m_levelLabel.p_height()*0.2f);
		m_solvedCountLabel.p_setColor2(c_ImageManager.m_COLOR_LEVEL_COUNT_TEXT);
		t_headerArea.p_addChild(m_solvedCountLabel);
		m_exitButton=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/btn_back.png","",1,c_Image.m_DefaultFlags));
		// The back button is 70% of the bar height, with a left margin of 10% of the bar height.
		m_exitButton.p_resizeBy2(t_height*0.7f/m_exitButton.p_height(),true,true);
		m_exitButton.p_setAnchorPoint(0.0f,0.5f);
		m_exitButton.p_setPosition(t_height*0.1f,t_height*0.5f);
		p_addChild(m_exitButton);
		m_settingsButton=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/btn_settings.png","",1,c_Image.m_DefaultFlags));
		// The settings button is 80% of the back button's height. The gap is the back width / 0.8
		// × 0.1, so a width of 56 gives a gap of 7.
		m_settingsButton.p_resizeBy2(m_exitButton.p_height()*0.8f/m_settingsButton.p_height(),true,true);
		m_settingsButton.p_setAnchorPoint(0.0f,0.5f);
		m_settingsButton.p_setPosition(m_exitButton.p_right()+m_exitButton.p_width()/(0.8f)*0.1f,m_exitButton.p_y());
		p_addChild(m_settingsButton);
		m_coinCounter=new c_CoinCounter().m_CoinCounter_new(t_height*0.5f);
		m_coinCounter.p_setAnchorPoint(1.0f,0.5f);
		// Right-aligned, with a margin of 10% of the bar height.
		m_coinCounter.p_setPosition(t_width-t_height*0.1f,t_height*0.5f);
		m_coinCounter.p_value3(c_Data.m_getCoinCount());
		p_addChild(m_coinCounter);
		return this;
	}
	public final c_HeaderArea m_HeaderArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_init4(int t_level,int t_solvedCount){
		// Levels are shown 1-based: level 0 reads as 1.
		m_levelLabel.p_setText(c_UIText.m_level[bb_director.g_uiLanguageId].toUpperCase()+" "+String.valueOf(t_level+1),"");
		// The puzzle total is fixed at 10 here; before p_init4 runs it is 0, and
		// p_updateSolvedCount would show "of 0".
		m_puzzleCount=10;
		m_solvedCountLabel.p_setText(c_UIText.m_solved[bb_director.g_uiLanguageId]+" "+String.valueOf(t_solvedCount)+" "+c_UIText.m_of[bb_director.g_uiLanguageId]+" "+String.valueOf(m_puzzleCount),"");
		m_coinCounter.p_value3(c_Data.m_getCoinCount());
	}
	public final boolean p_receiveInput(){
		// Only touch index 0 is checked. The first matching control wins and the method returns at
		// once.
		if((bb_input.g_TouchHit(0))!=0){
			if(m_exitButton.p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),m_exitButton.p_width()*0.05f,m_exitButton.p_height()*0.2f)){
				bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
				m_puzzleScene.p_exitScene(true);
				return true;
			}
			// The margins are divided by 0.8 because this button is 0.8 times the back button's
			// size. The result equals the back button's own margins: 5% of its width and 20% of
			// its height.
			if(m_settingsButton.p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),m_settingsButton.p_width()*0.05f/(0.8f),m_settingsButton.p_height()*0.2f/(0.8f))){
				bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
				m_puzzleScene.p_showSettingsDialog(true);
				return true;
			}
			// No horizontal margin; the vertical margin is 25% of the counter height.
			if(m_coinCounter.p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),0.0f,m_coinCounter.p_height()*0.25f)){
				bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
				m_puzzleScene.p_showPurchaseDialog(true);
				return true;
			}
		}
		return false;
	}
	/**
	 * Rebuilds the whole text using the total last set by p_init4.
	 */
	public final void p_updateSolvedCount(int t_solvedCount){
		m_solvedCountLabel.p_setText(c_UIText.m_solved[bb_director.g_uiLanguageId]+" "+String.valueOf(t_solvedCount)+" "+c_UIText.m_of[bb_director.g_uiLanguageId]+" "+String.valueOf(m_puzzleCount),"");
	}
	public final void p_updateCoinCount(int t_coinCount){
		m_coinCounter.p_value3(t_coinCount);
	}
}
