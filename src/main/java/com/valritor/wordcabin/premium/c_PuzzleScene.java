/*
 * Runs one level of the word game: a fireplace where words are formed, a header with coin and
 * progress counts, a word area showing the targets, and modal dialogs layered above them by
 * z-order. p_initWith loads a level's puzzles and picks which of them are crosswords, then
 * p_startNextPuzzle pulls puzzles off the queue one at a time. A solved word animates as a streak
 * and ends in p_finalizeSolvedWord; the last word of a puzzle starts a timer whose completion in
 * p_onActionComplete opens the end dialog. Its "next" button goes back into p_startNextPuzzle,
 * moves to the next level or leaves for the title scene.
 */
package com.valritor.wordcabin.premium;

class c_PuzzleScene extends c_Scene implements c_IPuzzleScene,c_IDialogCallback,c_IActionCallback{
	c_Fireplace m_fireplace;
	c_HeaderArea m_headerArea;
	c_WordArea m_wordArea;
	c_Shade m_dlgShade;
	c_PuzzleEndDialog m_puzzleEndDialog;
	c_ExtraWordsDialog m_extraWordsDialog;
	/**
	 * Six emitters are created once and reused, so each puzzle end fires them again without
	 * building new nodes.
	 */
	c_Emitter[] m_starEmitters;
	int m_level;
	boolean m_isReplay;
	/**
	 * Indexed by m_solvedCount, so each flag belongs to a puzzle's position in the level rather
	 * than to a puzzle object.
	 */
	boolean[] m_puzzleIsCrossword;
	c_ArrayList10 m_puzzles;
	int m_solvedCount;
	boolean m_isPendingSceneExit;
	c_PuzzleData m_currentPuzzle;
	c_SettingsDialog m_settingsDialog;
	c_RateUsDialog m_rateUsDialog;
	c_CPAdDialog m_inhouseAdDialog;
	public final c_PuzzleScene m_PuzzleScene_new(){
		super.m_Scene_new();
		this.m_fireplace=null;
		this.m_headerArea=null;
		this.m_wordArea=null;
		this.m_dlgShade=null;
		this.m_puzzleEndDialog=null;
		this.m_extraWordsDialog=null;
		this.m_starEmitters=new c_Emitter[6];
		this.m_level=0;
		this.m_isReplay=false;
		this.m_puzzleIsCrossword=new boolean[10];
		this.m_puzzles=(new c_ArrayList10()).m_ArrayList_new();
		this.m_solvedCount=0;
		this.m_isPendingSceneExit=false;
		this.m_currentPuzzle=null;
		this.m_settingsDialog=null;
		this.m_rateUsDialog=null;
		this.m_inhouseAdDialog=null;
		// The background is anchored at a fixed point of its height and scaled so that 0.87686 of
		// its height fills the safe area, then each check below scales it up again about that
		// anchor if an edge would leave the screen uncovered.
		c_Image t_bgImage=bb_director.g_imagePool.p_getCached("images/bg_wall.png","",1,c_Image.m_DefaultFlags);
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(t_bgImage);
		t_bg.p_setAnchorPoint(0.5f,0.88264f);
		t_bg.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.921875f);
		float t_bgHScale=p_safeHeight()/(t_bg.p_height()*0.87686f);
		t_bg.p_resizeBy2(t_bgHScale,true,true);
		p_addChild(t_bg);
		if(t_bg.p_width()<p_width()){
			float t_s=p_width()/t_bg.p_width();
			t_bg.p_resizeBy2(t_s,true,true);
		}
		if(t_bg.p_top()>0.0f){
			// Scaling about the anchor pushes the top up until it reaches zero: with y=900 and
			// top=50 the factor is 900/850, so the 850 pixels above the anchor become 900.
			float t_s2=t_bg.p_y()/(t_bg.p_y()-t_bg.p_top());
			t_bg.p_resizeBy2(t_s2,true,true);
		}
		if(t_bg.p_bottom()<p_height()){
			// Likewise for the bottom: the factor stretches the part below the anchor until it
			// reaches the screen height.
			float t_s3=(p_height()-t_bg.p_y())/(t_bg.p_bottom()-t_bg.p_y());
			t_bg.p_resizeBy2(t_s3,true,true);
		}
		// On-screen pixels per source pixel of the background, so the fireplace keeps the same
		// proportion to the wall whatever scaling was applied above.
		float t_imageScale=(t_bg.p_height()/t_bgImage.p_Height());
		this.m_fireplace=new c_Fireplace().m_Fireplace_new(this);
		this.m_fireplace.p_resizeBy2(t_imageScale*0.8f,true,true);
		this.m_fireplace.p_setPosition(t_bg.p_x(),t_bg.p_y());
		this.p_addChild(this.m_fireplace);
		this.m_headerArea=new c_HeaderArea().m_HeaderArea_new(p_width(),p_safeHeight()*0.075f,this,0.0f);
		this.m_headerArea.p_setAnchorPoint(0.0f,0.0f);
		this.m_headerArea.p_setPosition(0.0f,p_safeTopY());
		this.p_addChild2(this.m_headerArea,1);
		// The word area fills the gap between the header bottom and the fireplace top, and its
		// bottom edge is anchored to the fireplace.
		this.m_wordArea=new c_WordArea().m_WordArea_new(p_width()*0.9f,this.m_fireplace.p_getTopWithExtras()-this.m_headerArea.p_bottom(),0.0f);
		this.m_wordArea.p_setAnchorPoint(0.5f,1.0f);
		this.m_wordArea.p_setPosition(p_width()*0.5f,this.m_fireplace.p_getTopWithExtras());
		this.p_addChild(this.m_wordArea);
		this.m_dlgShade=new c_Shade().m_Shade_new(true);
		this.m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		this.m_dlgShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		// The shade shares z-order 8 with the emitters, sitting below the extra-words (9), end
		// (10), rate-us (12) and settings (14) dialogs.
		this.p_addChild2(this.m_dlgShade,8);
		this.m_dlgShade.p_visible2(false);
		this.m_puzzleEndDialog=new c_PuzzleEndDialog().m_PuzzleEndDialog_new(p_safeHeight()*0.4f,p_safeHeight()*0.45f,"",this);
		this.m_puzzleEndDialog.p_setPosition(p_width()*0.5f,c_UIGraphics.m_SAFE_TOP()+p_safeHeight()*0.46f);
		this.m_puzzleEndDialog.p_visible2(false);
		this.p_addChild2(this.m_puzzleEndDialog,10);
		this.m_extraWordsDialog=new c_ExtraWordsDialog().m_ExtraWordsDialog_new(p_safeHeight()*0.4f,p_safeHeight()*0.45f,c_TextManager.m_extraWords[bb_director.g_uiLanguageId],this);
		this.m_extraWordsDialog.p_setPosition(p_width()*0.5f,c_UIGraphics.m_SAFE_TOP()+p_safeHeight()*0.46f);
		this.m_extraWordsDialog.p_visible2(false);
		this.p_addChild2(this.m_extraWordsDialog,9);
		for(int t_i=0;t_i<bb_std_lang.length(this.m_starEmitters);t_i=t_i+1){
			this.m_starEmitters[t_i]=new c_Emitter().m_Emitter_new(bb_director.g_imagePool.p_getCached("images/star_particle.png","",1,c_Image.m_DefaultFlags),null,null,true);
			this.m_starEmitters[t_i].p_setParticleSize(p_height()*0.03f,0.25f);
			this.m_starEmitters[t_i].p_setFadeRate(-0.5f,0.1f);
			this.m_starEmitters[t_i].p_setEmissionRate(2000.0f,0.0f);
			this.m_starEmitters[t_i].m_maxEmittedParticles=20;
			this.m_starEmitters[t_i].m_emissionAngleVar=180.0f;
			this.m_starEmitters[t_i].p_setParticleSpeed(p_height()*0.3f,p_height()*0.01f);
			this.m_starEmitters[t_i].p_setFriction(0.9f);
			this.m_starEmitters[t_i].p_setParticleAngularVelocity(0.0f,90.0f);
			this.m_starEmitters[t_i].p_setParticleGrowthRate2(-p_height()*0.02f);
			this.m_starEmitters[t_i].p_setParticleLifespan(2.0f,0.0f);
			this.m_starEmitters[t_i].m_particleAngleVar=180.0f;
			this.p_addChild2(this.m_starEmitters[t_i],8);
			this.m_starEmitters[t_i].p_cacheParticles(15);
		}
		return this;
	}
	public final void p_exitScene(boolean t_fade){
		// With fade requested and an ad shown, leaving is deferred: p_onButtonPressed finishes it
		// once the ad dialog is dismissed.
		if(t_fade && p_showInhouseAd()){
			this.m_isPendingSceneExit=true;
		}else{
			c_TitleScene t_titleScene=new c_TitleScene().m_TitleScene_new();
			bb_director.g_replaceScene(t_titleScene,true,true);
		}
	}
	public final void p_lockPuzzleAreas(boolean t_isLocked){
		this.m_fireplace.m_isLocked=t_isLocked;
	}
	public final void p_startNextPuzzle(){
		if(this.m_puzzles.p_Size()==0){
			p_exitScene(true);
		}else{
			this.m_currentPuzzle=this.m_puzzles.p_RemoveFirst();
			// The countdown is reset only when an ad was actually shown, so a failed attempt is
			// retried at the next puzzle instead of waiting a full cycle.
			if(bb_.g_interstitialCountdown<=0){
				if(p_showInhouseAd()){
					bb_.g_interstitialCountdown=bb_.g_interstitialFrequency;
				}
			}else{
				bb_.g_interstitialCountdown-=1;
			}
			this.m_fireplace.p_initWith2(this.m_currentPuzzle);
			if(!bb_director.g_sharedPreferences.p_GetItem5("tut_word_done",false)){
				this.m_fireplace.p_showTutorial();
			}
			// Must run after m_currentPuzzle is set above, since the word area and later saves all
			// work on that puzzle.
			this.m_wordArea.p_initWith3(this.m_currentPuzzle,this.m_puzzleIsCrossword[this.m_solvedCount]);
			p_lockPuzzleAreas(false);
		}
	}
	public final void p_initWith(int t_level,boolean t_isReplay){
		this.m_level=t_level;
		this.m_isReplay=t_isReplay;
		// Interpolates linearly from the maximum ratio at level 0 down to the minimum at the last
		// level.
		float t_maxCrosswordRatio=c_Data.m_MAX_TYPE_RATIO-(((c_Data.m_MAX_TYPE_RATIO-c_Data.m_MIN_TYPE_RATIO)*(float)t_level)/(float)(c_Data.m_LEVEL_COUNT[bb_director.g_uiLanguageId]-1));
		float t_wordCount=0.0f;
		float t_crosswordCount=0.0f;
		// A puzzle becomes a crossword while the crossword share stays below the level's ratio
		for(int t_i=0;t_i<10;t_i=t_i+1){
			// With a ratio of 0.5 the ten flags trace as crossword at indexes 0, 3, 6 and 9 (0/1,
			// 1/3, 2/5 and 3/7 are below 0.5), giving four crosswords; any ratio above zero makes
			// the first puzzle a crossword.
			this.m_puzzleIsCrossword[t_i]=t_crosswordCount/(t_wordCount+1.0f)<t_maxCrosswordRatio;
			if(this.m_puzzleIsCrossword[t_i]){
				t_crosswordCount+=1.0f;
			}else{
				t_wordCount+=1.0f;
			}
		}
		this.m_puzzles=c_Data.m_getAllPuzzlesForLevel(t_level,t_isReplay);
		if(t_isReplay){
			this.m_solvedCount=0;
		}else{
			// A non-replay resumes at the level's done count, which also selects the crossword
			// flag for the first puzzle dealt.
			this.m_solvedCount=c_Data.m_getDoneCount(t_level);
		}
		this.m_headerArea.p_init4(t_level,this.m_solvedCount);
		p_startNextPuzzle();
	}
	public static void m_startPlayingAtLevel(int t_level,boolean t_isReplay){
		c_PuzzleScene t_puzzleScene=new c_PuzzleScene().m_PuzzleScene_new();
		// The scene becomes current before initWith runs, so p_startNextPuzzle and any p_exitScene
		// it triggers act on the active scene.
		bb_director.g_replaceScene(t_puzzleScene,true,true);
		if(t_isReplay){
			t_puzzleScene.p_initWith(t_level,true);
		}else{
			t_puzzleScene.p_initWith(t_level,false);
		}
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// Escape key, joystick button 6 or the platform back action all leave the level, with the
		// same deferred-exit handling as any faded exit.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			p_exitScene(true);
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			// The fireplace is asked first, so a touch it consumes never reaches the header.
			if(this.m_fireplace.p_receiveInput()){
				return true;
			}
			if(this.m_headerArea.p_receiveInput()){
				return true;
			}
		}
		return false;
	}
	public final void p_fireEmitter(int t_index,float t_x,float t_y,float t_delay){
		this.m_starEmitters[t_index].p_setPosition(t_x,t_y);
		this.m_starEmitters[t_index].m_emittedParticleCount=0;
		this.m_starEmitters[t_index].p_setStartDelay(t_delay);
		this.m_starEmitters[t_index].m_emitting=true;
	}
	public final void p_showNextButton(){
		for(int t_i=0;t_i<bb_std_lang.length(this.m_starEmitters);t_i=t_i+1){
			float t_x=bb_random.g_Rnd3(p_width());
			float t_y=bb_random.g_Rnd3(p_height());
			// Bursts are staggered by 0.25 s per emitter, so the sixth one starts at 1.25 s.
			p_fireEmitter(t_i,t_x,t_y,(float)t_i*0.25f);
		}
		this.m_puzzleEndDialog.p_setHeaderText(c_UIText.m_bravoText[bb_director.g_uiLanguageId][(int)(bb_random.g_Rnd3(4.0f))]);
		int t_levelBonus=0;
		if(this.m_puzzles.p_Size()==0 && !this.m_isReplay){
			// The bonus is shown only after the level's last puzzle outside replay; the index is
			// clamped, so with ten bonus entries level 12 uses index 9.
			t_levelBonus=c_Data.m_levelBonus[bb_math.g_Min(this.m_level,bb_std_lang.length(c_Data.m_levelBonus)-1)];
		}
		int t_hiddenWordsSolved=c_Data.m_getHiddenWordCount();
		this.m_puzzleEndDialog.p_showWithStars(true,3,t_levelBonus,t_hiddenWordsSolved,this.m_solvedCount);
		// The dialog reads the hidden word count before the bonus is applied and the data saved,
		// and the header is refreshed from the saved coin total.
		c_Data.m_applyHiddenWordBonus();
		c_Data.m_saveData();
		this.m_headerArea.p_updateCoinCount(c_Data.m_getCoinCount());
	}
	public final void p_onActionComplete(c_Action t_act,c_Node2d t_node){
		c_TimerAction t_timerAction=bb_std_lang.as(c_TimerAction.class,t_act);
		// Id 1 is the timer that p_finalizeSolvedWord schedules once a puzzle is fully solved.
		if(t_timerAction!=null && t_timerAction.p_getId()==1){
			this.m_headerArea.p_updateSolvedCount(this.m_solvedCount);
			this.m_headerArea.p_updateCoinCount(c_Data.m_getCoinCount());
			p_showNextButton();
			bb_director.g_soundManager.p_setSoundVolumeLevel(5,0.1f);
			if(this.m_puzzles.p_Size()==0){
				bb_director.g_soundManager.p_playSound(8,-1,1.0f);
			}else{
				bb_director.g_soundManager.p_playSound(2,-1,1.0f);
			}
		}
	}
	public final void p_onWordSolved(c_WordData t_solvedWord){
		// The word is marked before the streak starts and the extra word box or target slot is
		// picked as the streak's end point; final bookkeeping happens later in
		// p_finalizeSolvedWord.
		t_solvedWord.m_status=1;
		c_Point t_endPos=null;
		if(t_solvedWord.m_isExtraWord){
			t_endPos=this.m_fireplace.p_getExtraWordBoxScenePos();
		}else{
			t_endPos=this.m_wordArea.p_getWordScenePos(t_solvedWord);
		}
		c_Streak t_streak=new c_Streak().m_Streak_new(this.m_fireplace.p_getWordDisplayScenePos(),t_endPos,this,t_solvedWord);
		this.p_addChild2(t_streak,7);
	}
	public final void p_onSolvedWordRetried(c_WordData t_word){
		this.m_wordArea.p_animateSolvedWord(t_word);
	}
	public final void p_showSettingsDialog(boolean t_show){
		if(t_show){
			if(this.m_settingsDialog==null){
				this.m_settingsDialog=new c_SettingsDialog().m_SettingsDialog_new(p_safeHeight()*0.4f,p_safeHeight()*0.55f,this);
				this.m_settingsDialog.p_setPosition(p_width()*0.5f,c_UIGraphics.m_SAFE_TOP()+p_safeHeight()*0.5f);
				this.p_addChild2(this.m_settingsDialog,14);
				this.m_settingsDialog.p_visible2(false);
			}
			this.m_settingsDialog.p_show(true);
		}else if(this.m_settingsDialog!=null){
			this.m_settingsDialog.p_show(false);
		}
	}
	public final void p_showPurchaseDialog(boolean t_show){
	}
	public final void p_showExtraWordsDialog(boolean t_show){
		if(t_show){
			if(this.m_currentPuzzle!=null){
				this.m_extraWordsDialog.p_setWords(this.m_currentPuzzle.m_wordList);
			}
		}
		this.m_extraWordsDialog.p_show(t_show);
	}
	public final void p_addCoins(int t_coins,boolean t_updateCoinCount){
		c_Data.m_addCoins(t_coins);
		if(t_updateCoinCount){
			this.m_headerArea.p_updateCoinCount(c_Data.m_getCoinCount());
		}
	}
	public final void p_finalizeSolvedWord(c_WordData t_solvedWord,boolean t_streakComplete){
		if(t_solvedWord.m_isExtraWord){
			if(!this.m_isReplay){
				// Extra words only raise the hidden word count and save progress outside replay;
				// they never count toward solving the puzzle.
				c_Data.m_setHiddenWordCount(c_Data.m_getHiddenWordCount()+1);
				this.m_currentPuzzle.p_save(t_solvedWord,true);
			}
		}else{
			this.m_wordArea.p_onWordSolved(t_solvedWord);
			bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_CORRECT_WORD,-1,1.0f);
			if(this.m_currentPuzzle.p_isSolved()){
				// Locking stops further input on the fireplace until the next puzzle unlocks it in
				// p_startNextPuzzle.
				p_lockPuzzleAreas(true);
				this.m_solvedCount+=1;
				if(!this.m_isReplay){
					if(this.m_puzzles.p_Size()==0 && c_Data.m_getLevelStatus2(this.m_level+1)!=1){
						c_Data.m_unlockLevel(this.m_level+1);
						// Coins are added without a header refresh here; the counts are redrawn
						// when the id 1 timer fires.
						p_addCoins(c_Data.m_levelBonus[bb_math.g_Min(this.m_level,bb_std_lang.length(c_Data.m_levelBonus)-1)],false);
					}
					this.m_currentPuzzle.p_save(t_solvedWord,true);
				}
				if(!bb_director.g_sharedPreferences.p_GetItem5("tut_word_done",false)){
					bb_director.g_sharedPreferences.p_AddPrim("tut_word_done",true);
					bb_director.g_sharedPreferences.p_commit();
					this.m_fireplace.p_hideTutorial();
				}
				// The delay comes from the word area so the end sequence waits for the final
				// word's animation.
				this.p_addAction((new c_TimerAction().m_TimerAction_new(this.m_wordArea.p_getFinalWordDelayMs(t_solvedWord),1,this,false)));
			}else if(!this.m_isReplay){
				this.m_currentPuzzle.p_save(t_solvedWord,true);
			}
		}
		// Runs for both solved and extra words, so the tutorial keeps reappearing until a full
		// puzzle has been solved once.
		if(!bb_director.g_sharedPreferences.p_GetItem5("tut_word_done",false)){
			this.m_fireplace.p_showTutorial();
		}
		if(t_streakComplete){
			// Only a finished streak passes true; letter reveals pass false because they never
			// create one.
			this.m_fireplace.p_onStreakAnimationComplete();
		}
	}
	public final void p_revealLetter2(){
		int t_coins=c_Data.m_getCoinCount();
		// The cost index is clamped like the level bonus, so levels past the table's end pay its
		// last price.
		int t_cost=c_Data.m_letterCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_letterCost)-1,this.m_level)];
		if(t_coins>=t_cost){
			c_WordData t_revealedWord=this.m_wordArea.p_revealLetter2();
			if(t_revealedWord!=null){
				// Coins are taken only when the word area actually revealed a letter; a null
				// result costs nothing.
				p_addCoins(-t_cost,true);
				if(t_revealedWord.p_isSolved()){
					p_finalizeSolvedWord(t_revealedWord,false);
				}else if(!this.m_isReplay){
					// A reveal that completes a word is saved through p_finalizeSolvedWord
					// instead, so exactly one of the two paths saves it.
					this.m_currentPuzzle.p_save(t_revealedWord,true);
				}
			}
		}else{
			p_showPurchaseDialog(true);
		}
	}
	public final boolean p_showInhouseAd(){
		return false;
	}
	public final void p_showRateUsDialog(){
		// Created lazily on first use and kept afterwards; later calls only show it again.
		if(this.m_rateUsDialog==null){
			this.m_rateUsDialog=new c_RateUsDialog().m_RateUsDialog_new(p_safeHeight()*0.4f,p_safeHeight()*0.6f,c_UIText.m_bonus[bb_director.g_uiLanguageId],this);
			this.m_rateUsDialog.p_setPosition(p_width()*0.5f,c_UIGraphics.m_SAFE_TOP()+p_safeHeight()*0.5f);
			this.p_addChild2(this.m_rateUsDialog,12);
			this.m_rateUsDialog.p_visible2(false);
		}
		this.m_rateUsDialog.p_show(true);
		bb_.g_ratingInvitationShown=true;
	}
	public final void p_onNextButtonPressed(){
		if(this.m_puzzles.p_Size()>0){
			p_startNextPuzzle();
		}else{
			boolean t_needToShowRateDialog=bb_.g_ratingInvitationMode<2 && bb_.g_marketUriBase[0].length()>0 && bb_.g_packageId[0].length()>0 && !c_Data.m_hasRated();
			if(t_needToShowRateDialog){
				p_showRateUsDialog();
			}
			int t_nextLevel=this.m_level+1;
			// Advances only while the next level exists and its status is not 0; otherwise the
			// scene is left.
			if(t_nextLevel<c_Data.m_LEVEL_COUNT[bb_director.g_uiLanguageId] && c_Data.m_getLevelStatus2(t_nextLevel)!=0){
				boolean t_isReplay=this.m_isReplay;
				// Replay mode carries over only when the next level already has ten done puzzles;
				// otherwise it is played for progress.
				if(c_Data.m_getDoneCount(t_nextLevel)<10){
					t_isReplay=false;
				}
				// The rate-us dialog, when opened above, stays over the scene while the next level
				// loads beneath it.
				p_initWith(t_nextLevel,t_isReplay);
			}else{
				p_exitScene(true);
			}
		}
	}
	public final void p_onButtonPressed(c_ModalDialog t_dlg,String t_button){
		if(t_dlg==this.m_puzzleEndDialog){
			if(t_button.compareTo("next")==0){
				p_onNextButtonPressed();
			}
		}else if(t_dlg==this.m_rateUsDialog){
			if(t_button.compareTo("rate")==0){
				c_Data.m_setRated(true);
				// The 25 coins match the amount promised by the rate-us dialog's body text in mode
				// 0.
				p_addCoins(25,true);
				c_Data.m_saveData();
				if(bb_.g_marketUriBase[0].length()>0 && bb_.g_packageId[0].length()>0){
					bb_utilities.g_launchBrowser(bb_.g_marketUriBase[0]+bb_.g_packageId[0]);
				}
			}
		}else if(t_dlg==this.m_inhouseAdDialog){
			if(t_button.compareTo("install")==0){
				bb_.g_adManager.p_setAdClicked();
				if(bb_.g_adManager.p_adCoins()>0){
					p_addCoins(bb_.g_adManager.p_adCoins(),true);
					c_Data.m_saveData();
				}
				bb_utilities.g_launchBrowser(bb_.g_marketUriBase[0]+bb_.g_adManager.p_appId());
			}else if(t_button.compareTo("pause ad")==0){
				bb_.g_adManager.p_snoozeAd();
			}
			// A deferred exit finishes with fade false, which skips the ad check and goes straight
			// to the title scene.
			if(this.m_isPendingSceneExit){
				p_exitScene(false);
			}
		}
	}
	public final void p_showDialogShade(boolean t_show){
		this.m_dlgShade.p_show(t_show);
	}
}
