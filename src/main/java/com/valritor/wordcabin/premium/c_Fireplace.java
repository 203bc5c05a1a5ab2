/*
 * Builds the puzzle's input area and turns mitt taps into candidate words. The constructor layers
 * the background sprites with the fire animation and adds the extra word box, word display and
 * control panel. It adds a tutorial layer only until the stored tutorial flag is set. initWith2
 * places one mitt per root-word letter. Each tap on a mitt adds or removes its letter in the word
 * display, and the panel buttons check, clear, reveal or shuffle. A correct unsolved word sets
 * m_isAnimating, which blocks input until onStreakAnimationComplete. A wrong word locks the
 * control panel until onWrongWordAnimationComplete.
 */
package com.valritor.wordcabin.premium;

class c_Fireplace extends c_Node2d implements c_IUserInputReceiver{
	c_IPuzzleScene m_puzzleScene=null;
	c_ExtraWordBox m_extraWordBox=null;
	c_WordDisplay m_wordDisplay=null;
	c_ControlPanel m_controlPanel=null;
	c_TutorialLayer m_tutorial=null;
	c_PuzzleData m_puzzleData=null;
	c_WordData m_pendingWordData=null;
	/**
	 * One entry per root-word letter, rebuilt by initWith2. Position in this list drives layout,
	 * shuffle order and animation delays.
	 */
	c_ArrayList11 m_mitts=(new c_ArrayList11()).m_ArrayList_new();
	boolean m_isLocked=false;
	boolean m_isAnimating=false;
	public final c_Fireplace m_Fireplace_new(c_IPuzzleScene t_puzzleScene){
		super.m_Node2d_new();
		m_puzzleScene=t_puzzleScene;
		c_Sprite t_fp=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/fireplace_fg.png","",1,c_Image.m_DefaultFlags));
		p_setSize(t_fp.p_width(),t_fp.p_height(),true,true);
		t_fp.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(t_fp);
		c_Sprite t_shadow=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/fireplace_bg_shadow.png","",1,c_Image.m_DefaultFlags));
		t_shadow.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(t_shadow,-2);
		c_Image t_fire=bb_graphics.g_LoadImage2("images/fire.png",213,170,8,c_Image.m_DefaultFlags);
		c_Sprite t_fireSprite=(new c_Sprite()).m_Sprite_new2(t_fire,12.0f,0,true,false);
		t_fireSprite.p_resizeBy2(p_width()*0.380f/t_fireSprite.p_width(),true,true);
		t_fireSprite.p_setAnchorPoint(0.5f,1.0f);
		t_fireSprite.p_setPosition(p_width()*0.510f,p_height()*0.85f);
		t_fireSprite.p_startAnimation();
		p_addChild2(t_fireSprite,-1);
		m_extraWordBox=(new c_ExtraWordBox()).m_ExtraWordBox_new(p_height()*0.170f);
		m_extraWordBox.p_setPosition(p_width()*0.700f,p_height()*0.900f);
		p_addChild(m_extraWordBox);
		m_wordDisplay=(new c_WordDisplay()).m_WordDisplay_new(p_height()*0.120f,this);
		m_wordDisplay.p_setAnchorPoint(0.5f,1.0f);
		m_wordDisplay.p_setPosition(p_width()*0.520f,p_height()*0.043f);
		p_addChild(m_wordDisplay);
		m_controlPanel=(new c_ControlPanel()).m_ControlPanel_new(p_width()*0.380f+p_height()*0.120f,p_height()*0.120f,this);
		m_controlPanel.p_setPosition(p_width()*0.520f,p_height()*0.072f);
		p_addChild(m_controlPanel);
		// The anchor is set after every child is placed, so the children keep positions relative
		// to the node's own size.
		p_setAnchorPoint(0.5f,0.91039f);
		if(!bb_director.g_sharedPreferences.p_GetItem5("tut_word_done",false)){
			m_tutorial=(new c_TutorialLayer()).m_TutorialLayer_new(p_width(),p_height());
			m_tutorial.p_setAnchorPoint(0.0f,0.0f);
			p_addChild2(m_tutorial,1);
		}
		return this;
	}
	public final c_Fireplace m_Fireplace_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * The word display is placed near the node's top with a bottom anchor, so its top can be
	 * negative. Min2 with 0 lifts the reported top by that overhang, and adds nothing when the
	 * display lies inside.
	 */
	public final float p_getTopWithExtras(){
		return p_top()+bb_math.g_Min2(0.0f,m_wordDisplay.p_top());
	}
	public final void p_initWith2(c_PuzzleData t_pd){
		m_puzzleData=t_pd;
		m_pendingWordData=null;
		// Old mitts are removed from the scene and the list before new ones are made, so a
		// repeated call does not stack letter sets.
		c_IEnumerator2 t_it=m_mitts.p_ObjectEnumerator();
		while(t_it.p_HasNext()){
			c_Mitt t_cm=t_it.p_NextObject();
			p_removeChild(t_cm);
		}
		m_mitts.p_Clear();
		c_StringArrayList t_letters=(new c_StringArrayList()).m_StringArrayList_new();
		int t_wordLength=t_pd.m_rootWord.m_word.length();
		{
			int t_i2=0;
			while(t_i2<t_wordLength){
				t_i2=t_i2+1;
				t_letters.p_AddString(bb_std_lang.slice(t_pd.m_rootWord.m_word,t_i2-1,t_i2));
			}
		}
		float t_xw=p_width()*0.220f;
		float t_yw=p_height()*0.200f;
		float t_ww=p_width()*0.560f;
		float t_wx=t_ww/((float)(t_wordLength-1));
		float t_py=p_height()*0.150f;
		float t_pa=(t_py-t_yw)/((t_ww*t_ww)*0.0625f);
		{
			int t_i=0;
			while(t_i<t_wordLength){
				// Removing a randomly chosen remaining letter gives each letter exactly one mitt,
				// in random order.
				String t_ch=t_letters.p_RemoveAt((int)(bb_random.g_Rnd3((float)(t_letters.p_Size())))).p_ToString();
				int t_s=(int)(bb_random.g_Rnd3(2.0f));
				c_Mitt t_m=(new c_Mitt()).m_Mitt_new(t_s);
				t_m.p_resizeBy2(p_height()*0.350f/t_m.p_height(),true,true);
				// mitts are laid out along two parabolic arcs
				float t_xf=((float)(t_i))*t_wx+t_xw;
				float t_xh=t_xf-t_xw;
				float t_hh=0.5f*t_ww;
				// Offsets past the first half are shifted back by half the width, so the second
				// half repeats the first arc.
				if(t_xh>t_hh){
					t_xh-=t_hh;
				}
				t_xh-=t_ww*0.25f;
				t_m.p_setPosition(t_xf,t_xh*t_xh*t_pa+t_yw);
				t_m.p_setMittAngle(bb_random.g_Rnd3(10.0f)+-5.0f);
				t_m.p_letter(t_ch);
				p_addChild(t_m);
				m_mitts.p_Add8(t_m);
				t_i+=1;
			}
		}
	}
	/**
	 * Skipping selected mitts makes a repeated letter resolve to the next free copy. The method
	 * returns null when every copy is taken.
	 */
	public final c_Mitt p_getMittWithLetter(String t_ch){
		for(int t_i=0;t_i<m_mitts.p_Size();t_i=t_i+1){
			c_Mitt t_m=m_mitts.p_Get2(t_i);
			if(!t_m.p_selected() && t_m.p_letter2().compareTo(t_ch)==0){
				return t_m;
			}
		}
		return null;
	}
	/**
	 * Picks the tutorial hand's target from the current text. Once the text already forms a word,
	 * it points at button 0, unless that word is extra and a non-extra word still continues from
	 * it. If a word continues, it points at the mitt holding the next letter. If neither exists,
	 * it points at button 1. With empty text it points at the first letter of a random unsolved
	 * word. With no target it hides the hand.
	 */
	public final void p_moveTutorialHand(){
		if(m_tutorial!=null && m_tutorial.p_visible()){
			c_Point t_pos=null;
			if(m_wordDisplay.p_text().length()>0){
				c_WordData t_wrd=m_puzzleData.p_getMatchFor(m_wordDisplay.p_text(),false);
				c_WordData t_nwrd=m_puzzleData.p_getWordThatStartsFrom(m_wordDisplay.p_text(),false);
				if(t_wrd!=null && (!t_wrd.m_isExtraWord || t_nwrd==null || t_nwrd.m_isExtraWord)){
					c_Point t_posb=m_controlPanel.p_getButtonPos(0);
					if(t_posb!=null){
						t_pos=(new c_Point()).m_Point_new2(m_controlPanel.p_left()+t_posb.m_x,m_controlPanel.p_top()+t_posb.m_y);
					}
				}else{
					if(t_nwrd!=null){
						c_Mitt t_m=p_getMittWithLetter(bb_std_lang.slice(t_nwrd.m_word,m_wordDisplay.p_text().length(),m_wordDisplay.p_text().length()+1));
						if(t_m!=null){
							// The letter background's centre is taken to scene space and back into
							// this node's space, because the tutorial layer is a child of this
							// node.
							c_Point t_g=t_m.m_letterBg.p_toScene(t_m.m_letterBg.p_width()*0.5f,t_m.m_letterBg.p_height()*0.5f);
							t_g=p_toLocal(t_g.m_x,t_g.m_y);
							t_pos=(new c_Point()).m_Point_new2(t_g.m_x,t_g.m_y);
						}
					}else{
						if(t_wrd==null && t_nwrd==null){
							c_Point t_posb2=m_controlPanel.p_getButtonPos(1);
							if(t_posb2!=null){
								t_pos=(new c_Point()).m_Point_new2(m_controlPanel.p_left()+t_posb2.m_x,m_controlPanel.p_top()+t_posb2.m_y);
							}
						}
					}
				}
			}else{
				c_WordData t_nwrd2=m_puzzleData.p_getRandomUnsolvedWord();
				if(t_nwrd2!=null){
					c_Mitt t_m2=p_getMittWithLetter(bb_std_lang.slice(t_nwrd2.m_word,0,1));
					if(t_m2!=null){
						c_Point t_g2=t_m2.m_letterBg.p_toScene(t_m2.m_letterBg.p_width()*0.5f,t_m2.m_letterBg.p_height()*0.5f);
						t_g2=p_toLocal(t_g2.m_x,t_g2.m_y);
						t_pos=(new c_Point()).m_Point_new2(t_g2.m_x,t_g2.m_y);
					}
				}
			}
			if(t_pos!=null){
				m_tutorial.p_doTapAt(t_pos.m_x,t_pos.m_y,true);
			}else{
				m_tutorial.p_hideHand();
			}
		}
	}
	public final void p_showTutorial(){
		if(m_tutorial==null){
			return;
		}
		m_tutorial.p_visible2(true);
		p_moveTutorialHand();
	}
	/**
	 * Mitts can overlap. Among those whose background contains the point, the one whose letter is
	 * nearest wins. The large starting distance lets any hit replace it.
	 */
	public final c_Mitt p_getMittUnder(float t_x,float t_y){
		float t_minDist=9.999999E06f;
		c_Mitt t_nearest=null;
		for(int t_i=0;t_i<m_mitts.p_Size();t_i=t_i+1){
			c_Mitt t_m=m_mitts.p_Get2(t_i);
			if(t_m.p_bgContainsPoint(t_x,t_y)){
				float t_dist=t_m.p_getDistToLetterFrom(t_x,t_y);
				if(t_dist<t_minDist){
					t_minDist=t_dist;
					t_nearest=t_m;
				}
			}
		}
		return t_nearest;
	}
	public final void p_clear(){
		c_IEnumerator2 t_it=m_mitts.p_ObjectEnumerator();
		while(t_it.p_HasNext()){
			c_Mitt t_cm=t_it.p_NextObject();
			t_cm.p_selected2(false);
		}
		m_wordDisplay.p_text2("");
		m_controlPanel.p_setEditMode(false,true);
		p_moveTutorialHand();
	}
	public final void p_checkWord(){
		String t_txt=m_wordDisplay.p_text();
		c_WordData t_wd=m_puzzleData.p_getMatchFor(t_txt,true);
		if(t_wd!=null){
			if(!t_wd.p_isSolved()){
				// The word is kept until the streak animation finishes, and m_isAnimating blocks
				// taps meanwhile. Clearing is left to onStreakAnimationComplete.
				m_pendingWordData=t_wd;
				m_isAnimating=true;
				m_puzzleScene.p_onWordSolved(t_wd);
			}else{
				if(t_wd.m_isExtraWord){
					m_extraWordBox.p_animate();
				}else{
					m_puzzleScene.p_onSolvedWordRetried(t_wd);
				}
				p_clear();
			}
		}else{
			// Empty text is ignored. Any other miss locks the panel until the wrong-word animation
			// reports back.
			if(m_wordDisplay.p_text().length()>0){
				m_controlPanel.m_isLocked=true;
				m_wordDisplay.p_animateWrongWord();
			}
		}
	}
	/**
	 * Only indices from the last down to half the size start a swap, each with a random lower
	 * index. For 6 mitts, indices 5, 4 and 3 swap.
	 */
	public final void p_shuffle(){
		int t_l=m_mitts.p_Size()-1;
		for(int t_i=t_l;t_i>=(int)(((float)(m_mitts.p_Size()))/2.0f);t_i=t_i+-1){
			m_mitts.p_Get2(t_i).p_swapLetterWith(m_mitts.p_Get2((int)(bb_random.g_Rnd3((float)(t_i)))));
		}
		for(int t_i2=0;t_i2<m_mitts.p_Size();t_i2=t_i2+1){
			// Delays run in reverse list order. For 6 mitts the last one starts at 0 ms and the
			// first at 250 ms.
			m_mitts.p_Get2(t_i2).p_animate2((m_mitts.p_Size()-1-t_i2)*50);
		}
	}
	public final void p_onControlPanelButtonPressed(int t_buttonNum){
		bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
		if(t_buttonNum==0){
			if(m_tutorial!=null){
				m_tutorial.p_hideHand();
			}
			p_checkWord();
		}else{
			if(t_buttonNum==1){
				p_clear();
			}else{
				if(t_buttonNum==2){
					m_puzzleScene.p_revealLetter2();
				}else{
					if(t_buttonNum==3){
						// Sound slot 3 is the one GameActivity loads from rustle.ogg. It plays on
						// top of the common button sound.
						bb_director.g_soundManager.p_playSound(3,-1,1.0f);
						p_shuffle();
						p_moveTutorialHand();
					}
				}
			}
		}
	}
	public final boolean p_receiveInput(){
		boolean t_rc=false;
		if(!m_isLocked && !m_isAnimating){
			// Only a new touch in this frame counts. Mitts are tested first, then the control
			// panel, then the extra word box.
			if(bb_input.g_TouchHit(0)!=0){
				c_Mitt t_m=p_getMittUnder(bb_input.g_TouchX(0),bb_input.g_TouchY(0));
				if(t_m!=null){
					t_m.p_animate2(0);
					// The letter is chosen from the selection state before the toggle below flips
					// it. Removing the last letter leaves edit mode.
					if(t_m.m_isSelected){
						m_wordDisplay.p_removeLetter(t_m.p_letter2());
						if(m_wordDisplay.p_text().length()==0){
							m_controlPanel.p_setEditMode(false,true);
						}
					}else{
						m_wordDisplay.p_addLetter(t_m.p_letter2());
						m_controlPanel.p_setEditMode(true,true);
					}
					t_m.p_toggleSelected();
					p_moveTutorialHand();
					return true;
				}
				if(m_controlPanel.p_receiveInput()){
					return true;
				}
				if(m_extraWordBox.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					m_extraWordBox.p_animate();
					// The box animates on every tap, but the dialog opens only when
					// getSolvedCount(2) is above zero.
					if(m_puzzleData.p_getSolvedCount(2)>0){
						m_puzzleScene.p_showExtraWordsDialog(true);
					}
					return true;
				}
			}
			t_rc=false;
		}
		return t_rc;
	}
	public final c_Point p_getExtraWordBoxScenePos(){
		c_Point t_pos=m_extraWordBox.p_toScene(m_extraWordBox.p_width()*0.5f,m_extraWordBox.p_height()*0.5f);
		return (new c_Point()).m_Point_new2(t_pos.m_x,t_pos.m_y);
	}
	public final c_Point p_getWordDisplayScenePos(){
		c_Point t_pos=m_wordDisplay.p_toScene(m_wordDisplay.p_width()*0.5f,m_wordDisplay.p_height()*0.5f);
		return (new c_Point()).m_Point_new2(t_pos.m_x,t_pos.m_y);
	}
	public final void p_hideTutorial(){
		if(m_tutorial==null){
			return;
		}
		m_tutorial.p_hideHand();
		m_tutorial.p_visible2(false);
	}
	public final void p_onStreakAnimationComplete(){
		if(m_pendingWordData!=null){
			if(m_pendingWordData.m_isExtraWord){
				bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_CORRECT_WORD,-1,1.0f);
				m_extraWordBox.p_animate();
			}
			p_clear();
		}else{
			bb_std_lang.print("WARNING: pendingWordData is Null");
			p_clear();
		}
		// Clearing m_isAnimating re-enables mitt input, so it must run whether or not a word was
		// pending.
		m_isAnimating=false;
		p_moveTutorialHand();
	}
	public final void p_onWrongWordAnimationComplete(){
		m_controlPanel.m_isLocked=false;
		p_clear();
	}
}
