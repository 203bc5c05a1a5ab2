package com.valritor.wordcabin.premium;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the game as a person does: launches the launcher Activity, lets the clock run, taps the
 * view where the layout puts a node, presses back, and restarts the app.
 */
class Player{
	ActivityController<BBActivity> m_controller;
	View m_view;

	Player launch(){
		m_controller=Robolectric.buildActivity(BBActivity.class).setup();
		m_view=((ViewGroup)m_controller.get().findViewById(android.R.id.content)).getChildAt(0);
		return play(1000);
	}

	/** Ends the Activity and launches it again, as a restart of the app does. */
	Player restart(){
		m_controller.pause().stop().destroy();
		return launch();
	}

	Player play(long t_ms){
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(t_ms));
		return this;
	}

	Player tapAt(float t_x,float t_y){
		long t_now=SystemClock.uptimeMillis();
		m_view.dispatchTouchEvent(MotionEvent.obtain(t_now,t_now,MotionEvent.ACTION_DOWN,t_x,t_y,0));
		play(40);
		m_view.dispatchTouchEvent(MotionEvent.obtain(t_now,SystemClock.uptimeMillis(),MotionEvent.ACTION_UP,t_x,t_y,0));
		return play(700);
	}

	/** Puts a finger down at the first point, moves it to the second and lifts it there. */
	Player drag(float t_x1,float t_y1,float t_x2,float t_y2){
		long t_now=SystemClock.uptimeMillis();
		m_view.dispatchTouchEvent(MotionEvent.obtain(t_now,t_now,MotionEvent.ACTION_DOWN,t_x1,t_y1,0));
		play(100);
		m_view.dispatchTouchEvent(MotionEvent.obtain(t_now,SystemClock.uptimeMillis(),MotionEvent.ACTION_MOVE,t_x2,t_y2,0));
		play(100);
		m_view.dispatchTouchEvent(MotionEvent.obtain(t_now,SystemClock.uptimeMillis(),MotionEvent.ACTION_UP,t_x2,t_y2,0));
		return play(500);
	}

	/** Taps the centre of a node, where the layout shows it. */
	Player tap(c_Node2d t_node){
		c_Point t_p=t_node.p_toScene(t_node.p_width()*0.5f,t_node.p_height()*0.5f);
		return tapAt(t_p.m_x,t_p.m_y);
	}

	Player back(){
		m_controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BACK));
		m_controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,KeyEvent.KEYCODE_BACK));
		return play(700);
	}

	c_Scene scene(){
		return bb_director.g_activeScene;
	}

	<T> T scene(Class<T> t_class){
		return t_class.cast(bb_director.g_activeScene);
	}

	/** From the first start: chooses the language with that id on the language screen. */
	Player chooseLanguage(int t_id){
		c_LanguageScene t_scene=scene(c_LanguageScene.class);
		for(int t_i=0;t_i<t_scene.m_buttons.p_Size();t_i=t_i+1){
			if(t_scene.m_buttons.p_Get2(t_i).m_id.equals(String.valueOf(t_id))){
				return tap(t_scene.m_buttons.p_Get2(t_i));
			}
		}
		throw new AssertionError("no button for language "+t_id);
	}

	/** From the first start: English, then Play, then the puzzle screen. */
	c_PuzzleScene playEnglish(){
		launch().chooseLanguage(0);
		tap(scene(c_TitleScene.class).m_playButton);
		return scene(c_PuzzleScene.class);
	}

	/** Taps the mitts that spell the word. */
	Player spell(String t_word){
		c_Fireplace t_fireplace=scene(c_PuzzleScene.class).m_fireplace;
		for(int t_i=0;t_i<t_word.length();t_i=t_i+1){
			c_Mitt t_mitt=t_fireplace.p_getMittWithLetter(t_word.substring(t_i,t_i+1));
			tap(t_mitt.m_letterBg);
		}
		return this;
	}

	/** Taps the control panel's button (0 confirm, 1 erase, 2 hint, 3 shuffle). */
	Player press(int t_button){
		return tap(scene(c_PuzzleScene.class).m_fireplace.m_controlPanel.m_btns[t_button]);
	}

	/** Taps a node and lifts the finger, then lets only t_ms of the clock run. */
	Player tap(c_Node2d t_node,long t_ms){
		c_Point t_p=t_node.p_toScene(t_node.p_width()*0.5f,t_node.p_height()*0.5f);
		long t_now=SystemClock.uptimeMillis();
		m_view.dispatchTouchEvent(MotionEvent.obtain(t_now,t_now,MotionEvent.ACTION_DOWN,t_p.m_x,t_p.m_y,0));
		play(40);
		m_view.dispatchTouchEvent(MotionEvent.obtain(t_now,SystemClock.uptimeMillis(),MotionEvent.ACTION_UP,t_p.m_x,t_p.m_y,0));
		return play(t_ms);
	}

	/** Taps the dialog's button with that id ("ok", "next"). */
	Player press(c_ModalDialog t_dialog,String t_id){
		for(int t_i=0;t_i<t_dialog.m_buttonIds.p_Size();t_i=t_i+1){
			if(t_dialog.m_buttonIds.p_GetString(t_i).equals(t_id)){
				return tap(t_dialog.m_buttons.p_Get2(t_i));
			}
		}
		throw new AssertionError("no button "+t_id);
	}

	/** Spells the word on the mitts, confirms it and lets it fly to its place. */
	Player enter(String t_word){
		return spell(t_word).press(0).play(2500);
	}

	/** Enters every main word of the current puzzle that is not solved yet, then waits for the end dialog. */
	Player solvePuzzle(){
		c_PuzzleData t_pd=scene(c_PuzzleScene.class).m_currentPuzzle;
		for(int t_i=0;t_i<t_pd.m_mainWords.p_Size();t_i=t_i+1){
			if(!t_pd.m_mainWords.p_Get2(t_i).p_isSolved()){
				enter(t_pd.m_mainWords.p_Get2(t_i).m_word);
			}
		}
		return play(4000);
	}

	/** An extra word of the current puzzle. */
	String extraWord(){
		c_PuzzleData t_pd=scene(c_PuzzleScene.class).m_currentPuzzle;
		for(int t_i=0;t_i<t_pd.m_wordList.p_Size();t_i=t_i+1){
			if(t_pd.m_wordList.p_Get2(t_i).m_isExtraWord){
				return t_pd.m_wordList.p_Get2(t_i).m_word;
			}
		}
		throw new AssertionError("no extra word");
	}

	/** The letters on the mitts, in mitt order. */
	String mitts(){
		c_Fireplace t_fireplace=scene(c_PuzzleScene.class).m_fireplace;
		StringBuilder t_s=new StringBuilder();
		for(int t_i=0;t_i<t_fireplace.m_mitts.p_Size();t_i=t_i+1){
			t_s.append(t_fireplace.m_mitts.p_Get2(t_i).p_letter2());
		}
		return t_s.toString();
	}

	/** The main word of the current puzzle with that text. */
	c_WordData word(String t_word){
		c_PuzzleData t_pd=scene(c_PuzzleScene.class).m_currentPuzzle;
		for(int t_i=0;t_i<t_pd.m_mainWords.p_Size();t_i=t_i+1){
			if(t_pd.m_mainWords.p_Get2(t_i).m_word.equals(t_word)){
				return t_pd.m_mainWords.p_Get2(t_i);
			}
		}
		throw new AssertionError("no main word "+t_word);
	}

	/** What the tiles of a main word show: its letters where they are shown, "_" where hidden. */
	String tiles(String t_word){
		c_PuzzleScene t_scene=scene(c_PuzzleScene.class);
		c_WordArea t_area=t_scene.m_wordArea;
		int t_idx=t_scene.m_currentPuzzle.m_mainWords.p_IndexOf3(word(t_word));
		c_LetterTile[] t_tiles=t_area.m_isCrosswordMode ? t_area.m_wordTiles[t_idx].m_tiles : t_area.m_tileBlocks[t_idx].m_tiles;
		StringBuilder t_s=new StringBuilder();
		for(c_LetterTile t_tile : t_tiles){
			t_s.append(t_tile.m_letterLabel.p_visible() ? t_tile.m_letterLabel.p_text() : "_");
		}
		return t_s.toString();
	}

	/** How many letters the tiles of all main words show. */
	int shownLetters(){
		c_PuzzleData t_pd=scene(c_PuzzleScene.class).m_currentPuzzle;
		int t_n=0;
		for(int t_i=0;t_i<t_pd.m_mainWords.p_Size();t_i=t_i+1){
			t_n+=tiles(t_pd.m_mainWords.p_Get2(t_i).m_word).replace("_","").length();
		}
		return t_n;
	}
}
