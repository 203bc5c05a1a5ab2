/*
 * Shows the end-of-puzzle dialog: up to three achievement stars with a lights burst, then one of
 * three endings. With coins it shows the coin reward and a level-end label. With extra words it
 * runs a bonus that moves those words into a coin count one at a time. Otherwise it shows a
 * solved-count line. p_showWithStars stores the counts and hides every element. The rest runs in
 * p_onActionComplete, which reacts to the dialog's show animation, to timers told apart by id and
 * to the coin's scale animation.
 */
package com.valritor.wordcabin.premium;

class c_PuzzleEndDialog extends c_ModalDialog
{
	c_Node2d m_starContainer;
	c_Sprite m_lights;
	c_AchievementStar[] m_stars;
	c_Label m_solvedCountLabel;
	c_Label m_endLevelLabel;
	float m_coinSize;
	c_CoinCountButton m_coin;
	c_Sprite m_ewStar;
	float m_ewStarSize;
	c_Label m_extraWordsLabel;
	c_Sprite m_arrow;
	/**
	 * m_starCount, m_coins and m_extraWords are stored by p_showWithStars and read when the show
	 * animation completes. m_extraWords counts down during the bonus transfer.
	 */
	int m_starCount;
	int m_coins;
	int m_extraWords;
	/**
	 * m_countedWords is reset to 0 at the start of each transfer step. m_countedCoins is the
	 * running coin total shown during the bonus.
	 */
	int m_countedWords;
	c_TimerAction m_countdownTimer;
	int m_countedCoins;
	c_PuzzleEndDialog() {
		super();
		m_starContainer=null;
		m_lights=null;
		m_stars=new c_AchievementStar[3];
		m_solvedCountLabel=null;
		m_endLevelLabel=null;
		m_coinSize=.0f;
		m_coin=null;
		m_ewStar=null;
		m_ewStarSize=.0f;
		m_extraWordsLabel=null;
		m_arrow=null;
		m_starCount=0;
		m_coins=0;
		m_extraWords=0;
		m_countedWords=0;
		m_countdownTimer=null;
		m_countedCoins=0;
	}
	c_PuzzleEndDialog m_PuzzleEndDialog_new(float t_width,float t_height,String t_title,c_IDialogCallback t_callback) {
		super.m_ModalDialog_new(t_width,t_height,t_title,t_callback);
		p_addButton("next",new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/btn_next.png","",1,c_Image.m_DefaultFlags)));
		// Row height is 8.5% of the safe height, and the central star is 90% of a row.
		float t_rowHeight=c_UIGraphics.m_SAFE_HEIGHT()*.085f;
		float t_starSize=t_rowHeight*.9f;
		m_starContainer=new c_Node2d().m_Node2d_new();
		m_starContainer.p_setSize(m_content.p_width(),t_rowHeight,true,true);
		m_starContainer.p_setPosition(m_content.p_width()*.5f,m_content.p_height()*.35f);
		m_content.p_addChild(m_starContainer);
		m_lights=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/lights.png","",1,c_Image.m_DefaultFlags));
		// The lights are first sized to the full content height; p_showStars later shrinks them
		// and animates them back.
		m_lights.p_resizeBy2(m_content.p_height()/m_lights.p_height(),true,true);
		m_lights.p_setAnchorPoint(.5f,.6f);
		m_lights.p_setPosition(m_starContainer.p_width()*.5f,t_starSize*.5f);
		m_starContainer.p_addChild2(m_lights,-1);
		// The side stars are 75% of the centre star's size and sit 0.9 star widths to each side.
		// They rest on the container's bottom while the centre star touches its top, and they tilt
		// by plus and minus 5 degrees.
		float[] t_sizes=new float[]{t_starSize*.75f,t_starSize,t_starSize*.75f};
		float[] t_xs=new float[]{m_starContainer.p_width()*.5f-t_starSize*.9f,m_starContainer.p_width()*.5f,m_starContainer.p_width()*.5f+t_starSize*.9f};
		float[] t_ys=new float[]{m_starContainer.p_height()-t_sizes[0]*.5f,t_starSize*.5f,m_starContainer.p_height()-t_sizes[0]*.5f};
		float[] t_angles=new float[]{5.0f,0.0f,-5.0f};
		for(int t_i=0;t_i<bb_std_lang.length(m_stars);t_i=t_i+1){
			m_stars[t_i]=new c_AchievementStar().m_AchievementStar_new(t_sizes[t_i]);
			m_stars[t_i].p_setPosition(t_xs[t_i],t_ys[t_i]);
			m_stars[t_i].p_setAngle(t_angles[t_i]);
			m_starContainer.p_addChild(m_stars[t_i]);
		}
		m_solvedCountLabel=new c_Label().m_Label_new("",bb_uigraphics.g_smallFont,1.0f,1,false,false,.0f,.0f,"");
		m_solvedCountLabel.p_setColor2(c_ImageManager.m_COLOR_DLG_TEXT);
		// The scale is the smaller of two factors, so the label is at most 2.7% of the safe height
		// and at most 95% of the content width.
		m_solvedCountLabel.p_resizeBy2(bb_math.g_Min2(c_UIGraphics.m_SAFE_HEIGHT()*.027f/m_solvedCountLabel.p_height(),m_content.p_width()*.95f/m_solvedCountLabel.p_width()),true,true);
		m_solvedCountLabel.p_setPosition(m_content.p_width()*.5f,m_starContainer.p_bottom()+m_solvedCountLabel.p_height());
		m_content.p_addChild(m_solvedCountLabel);
		m_solvedCountLabel.p_visible2(false);
		m_endLevelLabel=new c_Label().m_Label_new(c_UIText.m_nextLevelUnlocked[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,1.0f,1,false,false,.0f,.0f,"");
		m_endLevelLabel.p_setColor2(c_ImageManager.m_COLOR_DLG_TEXT);
		m_endLevelLabel.p_resizeBy2(bb_math.g_Min2(c_UIGraphics.m_SAFE_HEIGHT()*.027f/m_endLevelLabel.p_height(),m_content.p_width()*.95f/m_endLevelLabel.p_width()),true,true);
		m_endLevelLabel.p_setPosition(m_content.p_width()*.5f,m_content.p_height()-m_endLevelLabel.p_height());
		m_content.p_addChild(m_endLevelLabel);
		m_endLevelLabel.p_visible2(false);
		// The coin is 60% of a row, and the extra-word star is 110% of the coin.
		m_coinSize=t_rowHeight*.6f;
		m_coin=new c_CoinCountButton().m_CoinCountButton_new(m_coinSize);
		m_content.p_addChild(m_coin);
		m_coin.p_visible2(false);
		m_ewStar=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/star.png","",1,c_Image.m_DefaultFlags));
		m_ewStarSize=m_coinSize*1.1f;
		m_ewStar.p_resizeBy2(m_ewStarSize/m_ewStar.p_width(),true,true);
		m_content.p_addChild(m_ewStar);
		m_extraWordsLabel=new c_Label().m_Label_new("0",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_ewStar.p_addChild(m_extraWordsLabel);
		m_ewStar.p_visible2(false);
		m_arrow=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/arrow.png","",1,c_Image.m_DefaultFlags));
		m_arrow.p_resizeBy2(m_coinSize*.4f/m_arrow.p_width(),true,true);
		m_content.p_addChild(m_arrow);
		m_arrow.p_visible2(false);
		return this;
	}
	c_PuzzleEndDialog m_PuzzleEndDialog_new2() {
		super.m_ModalDialog_new2();
		return this;
	}
	/**
	 * t_count is how many stars to show, each 500 ms after the previous one. The lights reset and
	 * restart on every call, including t_count 0, because index 2 is always reached.
	 */
	void p_showStars(int t_count) {
		int t_delay=0;
		for(int t_i=0;t_i<bb_std_lang.length(m_stars);t_i=t_i+1){
			if(t_i<t_count){
				m_stars[t_i].p_show2(true,t_delay);
				t_delay+=500;
			}else{
				m_stars[t_i].p_show2(false,0);
			}
			if(t_i==2){
				m_lights.p_removeAllActions();
				m_lights.p_visible2(true);
				m_lights.p_setAlpha(.0f,true);
				// The lights start at 1% of the content height. The factor of 100 in the scale
				// action below brings them back to about the full height set in the constructor.
				m_lights.p_resizeBy2(m_content.p_height()*.01f/m_lights.p_height(),true,true);
				// The chain is: wait 1000 ms, fade in, then scale up over 2000 ms.
				c_TimerAction t_action=new c_TimerAction().m_TimerAction_new(1000,0,null,false);
				c_FadeAction t_fadeAction=new c_FadeAction().m_FadeAction_new(1.0f,.01f,null);
				t_action.p_setNextAction(t_fadeAction,m_lights);
				c_ScaleAction t_scaleAction=new c_ScaleAction().m_ScaleAction_new(100.0f,2000,null,23);
				t_fadeAction.p_setNextAction(t_scaleAction,m_lights);
				m_lights.p_addAction(t_action);
			}
		}
	}
	/**
	 * Everything is hidden first, so a dialog shown again starts clean. The stars themselves
	 * appear only after the show animation completes.
	 */
	void p_showWithStars(boolean t_show,int t_starCount,int t_coins,int t_extraWords,int t_solvedCount) {
		p_show(t_show);
		m_starCount=t_starCount;
		m_coins=t_coins;
		m_extraWords=t_extraWords;
		m_coin.p_visible2(false);
		m_ewStar.p_visible2(false);
		m_arrow.p_visible2(false);
		m_lights.p_visible2(false);
		m_solvedCountLabel.p_visible2(false);
		m_endLevelLabel.p_visible2(false);
		if(t_show){
			// Music drops to 40% of the master volume until the timer with id 0 fires.
			bb_audio.g_SetMusicVolume(bb_director.g_soundManager.p_masterMusicVolume2()*.4f);
			int t_timerDelay=0;
			// Coins take priority over extra words, and the solved-count line appears only when
			// there are neither. The timer that restores the music waits 4100 ms in the coin case
			// and 1500 ms otherwise.
			if(t_coins>0){
				m_starContainer.p_setPosition(m_starContainer.p_x(),m_content.p_height()*.3f);
				m_endLevelLabel.p_visible2(true);
				m_endLevelLabel.p_setText(c_UIText.m_nextLevelUnlocked[bb_director.g_uiLanguageId],"");
				t_timerDelay=4100;
			}else{
				if(t_extraWords>=1){
					m_starContainer.p_setPosition(m_starContainer.p_x(),m_content.p_height()*.3f);
				}else{
					m_starContainer.p_setPosition(m_starContainer.p_x(),m_content.p_height()*.35f);
					m_solvedCountLabel.p_visible2(true);
					// The total in this text is fixed at 10.
					m_solvedCountLabel.p_setText(c_UIText.m_solved[bb_director.g_uiLanguageId]+" "+String.valueOf(t_solvedCount)+" "+c_UIText.m_of[bb_director.g_uiLanguageId]+" 10","");
				}
				t_timerDelay=1500;
			}
			// Hides all three stars and restarts the lights before the dialog's show animation
			// plays.
			p_showStars(0);
			c_TimerAction t_action=new c_TimerAction().m_TimerAction_new(t_timerDelay,0,this,false);
			p_addAction(t_action);
		}
	}
	/**
	 * Runs one step of the bonus transfer. A 200 ms timer with id 1 moves one word into the coin,
	 * and the coin's scale animation then calls back here, so the cycle continues while
	 * m_extraWords is at least 1.
	 */
	void p_startWordBonusTransfer() {
		if(m_extraWords>=1){
			// The star is enlarged by 20% while a word is moving and restored to its base size at
			// the end of the step.
			m_ewStar.p_resizeBy2(m_ewStarSize*1.2f/m_ewStar.p_width(),true,true);
			m_countedWords=0;
			// Removing any running timer keeps two countdown timers from running at once.
			if(p_hasAction(m_countdownTimer)){
				p_removeAction(m_countdownTimer);
			}
			m_countdownTimer=new c_TimerAction().m_TimerAction_new(200,1,this,true);
			p_addAction(m_countdownTimer);
		}
	}
	public void p_onActionComplete(c_Action t_a,c_Node2d t_node) {
		super.p_onActionComplete(t_a,t_node);
		// This branch runs when the dialog's m_scaleAction finishes on the dialog itself while
		// m_showIsOn is set, that is, at the end of the show animation.
		if(t_a==m_scaleAction && m_showIsOn && t_node==this){
			p_showStars(m_starCount);
			if(m_coins>0){
				m_coin.p_setPosition(m_content.p_width()*.5f,m_endLevelLabel.p_top()-m_coinSize*.5f);
				m_coin.p_visible2(true);
				// The label shows coins plus extra words.
				m_coin.p_setCoinCount(String.valueOf(m_coins+m_extraWords));
				// The coin is shrunk to 10% of its size, and the scale of 10 returns it to full
				// size. The null callback means this pop does not start a bonus transfer.
				m_coin.p_resizeBy2(m_coinSize*.1f/m_coin.p_width(),true,true);
				c_ScaleAction t_scaleAction=new c_ScaleAction().m_ScaleAction_new(10.0f,500,null,23);
				m_coin.p_addAction(t_scaleAction);
			}else{
				if(m_extraWords>=1){
					// The timer with id 2 sets up the extra-word bonus 1500 ms after the stars
					// begin.
					c_TimerAction t_action=new c_TimerAction().m_TimerAction_new(1500,2,this,false);
					p_addAction(t_action);
				}
			}
		}else{
			if(bb_std_lang.as(c_TimerAction.class,t_a)!=null){
				c_TimerAction t_timerAction=bb_std_lang.as(c_TimerAction.class,t_a);
				int t_timerId=t_timerAction.p_getId();
				if(t_timerId==0){
					bb_audio.g_SetMusicVolume(bb_director.g_soundManager.p_masterMusicVolume2());
				}else{
					if(t_timerId==1){
						// With 3 extra words, the first tick shows 2 and moves the coin to 1.
						// After three rounds the star shows 0 and its label is hidden.
						m_extraWords-=1;
						m_countedWords+=1;
						m_extraWordsLabel.p_setText(String.valueOf(m_extraWords),"");
						if(m_extraWords==0){
							m_extraWordsLabel.p_visible2(false);
						}
						// Since m_countedWords was reset to 0 just before, each tick moves exactly
						// one word and stops the timer. The coin scale action uses this as its
						// callback, so its completion starts the next step.
						if(m_countedWords>=1){
							p_removeAction(m_countdownTimer);
							m_countedCoins+=1;
							m_coin.p_setCoinCount(String.valueOf(m_countedCoins));
							m_coin.p_resizeBy2(m_coinSize*.1f/m_coin.p_width(),true,true);
							c_ScaleAction t_scaleAction=new c_ScaleAction().m_ScaleAction_new(10.0f,500,this,23);
							m_coin.p_addAction(t_scaleAction);
							m_ewStar.p_resizeBy2(m_ewStarSize/m_ewStar.p_width(),true,true);
						}
					}else{
						if(t_timerId==2){
							// The coin is placed at 65% of the width and the star at 35%, with the
							// arrow between them at 50.5%. All three sit just above the end-level
							// label.
							m_coin.p_setPosition(m_content.p_width()*.65f,m_endLevelLabel.p_top()-m_coin.p_height()*.5f);
							m_coin.p_visible2(true);
							// The count is left blank until the first word arrives.
							m_coin.p_setCoinCount(" ");
							m_coin.p_resizeBy2(m_coinSize/m_coin.p_width(),true,true);
							m_ewStar.p_setPosition(m_content.p_width()*.35f,m_coin.p_y()-m_coin.p_height()*.05f);
							m_ewStar.p_visible2(true);
							m_extraWordsLabel.p_visible2(true);
							m_extraWordsLabel.p_setText(String.valueOf(m_extraWords),"");
							m_extraWordsLabel.p_resizeBy2(bb_math.g_Min2(m_ewStar.p_height()*.5f/m_extraWordsLabel.p_height(),m_ewStar.p_width()*.6f/m_extraWordsLabel.p_width()),true,true);
							m_extraWordsLabel.p_setPosition(m_ewStar.p_width()*.5f,m_ewStar.p_height()*.55f);
							m_ewStar.p_resizeBy2(m_ewStarSize/m_ewStar.p_width(),true,true);
							m_arrow.p_setPosition(m_content.p_width()*.505f,m_coin.p_y());
							m_arrow.p_visible2(true);
							m_endLevelLabel.p_setText(c_TextManager.m_extraWordBonus[bb_director.g_uiLanguageId],"");
							m_endLevelLabel.p_visible2(true);
							m_countedCoins=0;
							p_startWordBonusTransfer();
						}
					}
				}
			}else{
				if(bb_std_lang.as(c_ScaleAction.class,t_a)!=null){
					// Only the coin's scale actions created with this as callback reach here,
					// which keeps the transfer loop going.
					if(t_node==m_coin){
						p_startWordBonusTransfer();
					}
				}
			}
		}
	}
}
