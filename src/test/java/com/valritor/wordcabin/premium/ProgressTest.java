/*
 * Plays the real Activity through Player and compares what the screens show before and after. One
 * test restarts the Activity with Robolectric's controller; the other pauses and resumes it. A
 * fixed media info gives every sound source a long length, so music keeps playing across pause and
 * resume.
 */
package com.valritor.wordcabin.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * What a restart reads back, and leaving and coming back to the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgressTest{
	@Test
	public void progressComesBackAfterARestart(){
		Player t_player=new Player();
		c_PuzzleScene t_scene=t_player.playEnglish();
		// Ten solved puzzles, each followed by the dialog's "next", lead into the second level.
		for(int t_i=0;t_i<10;t_i=t_i+1){
			t_player.solvePuzzle().press(t_scene.m_puzzleEndDialog,"next");
		}
		String t_word=t_scene.m_currentPuzzle.m_rootWord.m_word;
		// Entering the root word and then a hint (button 2) leaves one solved word and some
		// revealed letters that must survive the restart.
		t_player.enter(t_word).press(2);
		int t_shown=t_player.shownLetters();
		String t_coins=t_scene.m_headerArea.m_coinCounter.m_counter.p_text();
		// Back goes to the title first, then the app is ended and launched again.
		t_player.back().restart();
		c_TitleScene t_title=t_player.scene(c_TitleScene.class);
		assertEquals(c_UIText.m_play[0].toUpperCase(),t_title.m_playButton.m_lbl.p_text());
		assertEquals("2",t_title.m_levelChooser.m_numLabel.p_text());
		t_player.tap(t_title.m_playButton);
		c_PuzzleScene t_again=t_player.scene(c_PuzzleScene.class);
		assertEquals("LEVEL 2",t_again.m_headerArea.m_levelLabel.p_text());
		assertEquals(t_word,t_player.tiles(t_word));
		assertEquals(t_shown,t_player.shownLetters());
		assertEquals(t_coins,t_again.m_headerArea.m_coinCounter.m_counter.p_text());
		// A restart into saved progress shows no tutorial.
		assertNull(t_again.m_fireplace.m_tutorial);
	}

	@Test
	public void leavingTheAppPausesUpdatesAndMusicAndComingBackResumesThem(){
		// Every media source reports an hour's length and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(t_ds -> new ShadowMediaPlayer.MediaInfo(3600000,0));
		Player t_player=new Player();
		c_Hand t_hand=t_player.playEnglish().m_fireplace.m_tutorial.m_hand;
		// Music state 1 while the app is shown, 2 once it is paused.
		assertEquals(1,bb_audio.g_MusicState());
		t_player.m_controller.pause();
		assertEquals(2,bb_audio.g_MusicState());
		float t_y=t_hand.p_y();
		t_player.play(300);
		// The tutorial hand stays still while paused, which shows updates stop. After resume it
		// moves again.
		assertEquals(t_y,t_hand.p_y(),0.0f);
		t_player.m_controller.resume();
		t_player.play(300);
		assertEquals(1,bb_audio.g_MusicState());
		assertNotEquals(t_y,t_hand.p_y(),0.0f);
	}
}
