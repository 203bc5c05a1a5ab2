/*
 * Robolectric tests that drive the game on a 360×640 dp screen through Player, which launches it,
 * picks a language, taps, drags and presses back, then read the scenes, saved data and audio
 * state. RecordingSoundPool shadows every SoundPool, so each loaded sample gets its load number as
 * its id and every played id lands in one static list. Only the audio test reads that list, and it
 * clears the list before acting.
 */
package com.valritor.wordcabin.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetFileDescriptor;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * The title screen, the settings dialog, music and sounds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w360dp-h640dp-xhdpi",shadows={TitleScreenTest.RecordingSoundPool.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TitleScreenTest{
	/**
	 * The SoundPool as the host sees it, keeping the order samples were loaded in (sample id n is
	 * the n-th load) and the ids played.
	 */
	@Implements(android.media.SoundPool.class)
	public static class RecordingSoundPool extends ShadowSoundPool{
		/**
		 * Static, so the list is shared by every pool and outlives each test; anything that checks
		 * it must clear it first.
		 */
		static final List<Integer> s_played=new ArrayList<>();
		/**
		 * Kept per shadow, so each SoundPool numbers its samples from 1 on its own.
		 */
		int m_loaded=0;

		@Implementation
		protected int load(AssetFileDescriptor t_fd,int t_priority){
			m_loaded=m_loaded+1;
			// The first load returns 1, the second 2, and so on; 0 is never returned.
			return m_loaded;
		}

		@Override
		@Implementation
		protected int _play(int t_soundId,float t_left,float t_right,int t_priority,int t_loop,float t_rate){
			s_played.add(t_soundId);
			// Passes the call on so the base shadow still does its own handling and returns its
			// result.
			return super._play(t_soundId,t_left,t_right,t_priority,t_loop,t_rate);
		}
	}

	@Test
	public void titleScreenStepsLevelsPlaysOpensLanguageAndSettingsAndBackLeaves(){
		Player t_player=new Player().launch().chooseLanguage(0);
		// The saved unlock is read back only after the restart on the next line.
		c_Data.m_unlockLevel(1);
		c_Data.m_saveData();
		c_LevelChooser t_chooser=t_player.restart().scene(c_TitleScene.class).m_levelChooser;
		assertEquals("2",t_chooser.m_numLabel.p_text());
		assertEquals(0.5f,t_chooser.m_rightArrow.p_alpha(),0.0f);
		assertEquals(1.0f,t_chooser.m_leftArrow.p_alpha(),0.0f);
		// Two left taps from "2" stop at "1", so the second tap is clamped and the left arrow
		// falls to half alpha.
		t_player.tap(t_chooser.m_leftArrow).tap(t_chooser.m_leftArrow);
		assertEquals("1",t_chooser.m_numLabel.p_text());
		assertEquals(0.5f,t_chooser.m_leftArrow.p_alpha(),0.0f);
		// Two right taps climb back only to "2", the same clamp on the other side.
		t_player.tap(t_chooser.m_rightArrow).tap(t_chooser.m_rightArrow);
		assertEquals("2",t_chooser.m_numLabel.p_text());
		t_player.tap(t_player.scene(c_TitleScene.class).m_playButton);
		assertEquals("LEVEL 2",t_player.scene(c_PuzzleScene.class).m_headerArea.m_levelLabel.p_text());
		c_TitleScene t_title=t_player.back().scene(c_TitleScene.class);
		t_player.tap(t_title.m_settingsButton);
		assertTrue(t_title.m_settingsDialog.p_visible());
		// This back closes the settings dialog; the language button is tapped on the title screen
		// itself.
		t_player.back().tap(t_title.m_languageButton);
		assertTrue(t_player.scene() instanceof c_LanguageScene);
		// After the language is chosen, back on the title screen finishes the activity.
		t_player.chooseLanguage(0).back();
		assertTrue(t_player.m_controller.get().isFinishing());
	}

	@Test
	public void settingsSlidersSetTheVolumesAtOnceAndKeepThemAfterARestart(){
		Player t_player=new Player().launch().chooseLanguage(0);
		c_TitleScene t_title=t_player.scene(c_TitleScene.class);
		t_player.tap(t_title.m_settingsButton);
		c_SettingsDialog t_dialog=t_title.m_settingsDialog;
		// -0.2 lies left of the track, so the volume is pinned at 0, and the sound_enabled
		// preference is stored as false.
		slide(t_player,t_dialog.m_soundSlider,-0.2f);
		assertEquals(0.0f,bb_director.g_soundManager.p_masterSoundVolume2(),0.0f);
		assertFalse(bb_director.g_sharedPreferences.p_GetItem5("sound_enabled",true));
		slide(t_player,t_dialog.m_musicSlider,0.75f);
		// The 0.02 tolerance allows for the drag landing on whole pixels.
		assertEquals(0.75f,bb_director.g_soundManager.p_masterMusicVolume2(),0.02f);
		t_player.press(t_dialog,"ok");
		assertFalse(t_dialog.p_visible());
		// The restart checks that both values were saved and that the puzzle scene's own dialog
		// shows them.
		t_player.restart().tap(t_player.scene(c_TitleScene.class).m_playButton);
		c_HeaderArea t_header=t_player.scene(c_PuzzleScene.class).m_headerArea;
		t_player.tap(t_header.m_settingsButton);
		c_SettingsDialog t_puzzleDialog=t_player.scene(c_PuzzleScene.class).m_settingsDialog;
		assertTrue(t_puzzleDialog.p_visible());
		assertEquals(0.0f,t_puzzleDialog.m_soundSlider.p_value(),0.0f);
		assertEquals(0.75f,t_puzzleDialog.m_musicSlider.p_value(),0.02f);
		assertFalse(bb_director.g_sharedPreferences.p_GetItem5("sound_enabled",true));
		t_player.back();
		assertFalse(t_puzzleDialog.p_visible());
		assertTrue(t_player.scene() instanceof c_PuzzleScene);
	}

	@Test
	public void titlePlaysTheMusicAndTapsHintsWordsAndPuzzleEndPlaySounds(){
		// Every data source reports a duration of 3600000 ms and no preparation delay, so the
		// music is ready at once.
		ShadowMediaPlayer.setMediaInfoProvider(t_ds -> new ShadowMediaPlayer.MediaInfo(3600000,0));
		RecordingSoundPool.s_played.clear();
		Player t_player=new Player().launch().chooseLanguage(0);
		assertEquals(1,bb_audio.g_MusicState());
		t_player.tap(t_player.scene(c_TitleScene.class).m_playButton);
		assertEquals(List.of(1,1),RecordingSoundPool.s_played);
		RecordingSoundPool.s_played.clear();
		t_player.press(2);
		assertEquals(List.of(1,7),RecordingSoundPool.s_played);
		// Only presence is checked, so other plays or a changed order at the puzzle's end don't
		// fail the test.
		t_player.solvePuzzle();
		assertTrue(RecordingSoundPool.s_played.contains(10));
		assertTrue(RecordingSoundPool.s_played.contains(3));
	}

	/** Puts the finger on the slider's knob and drags it to that fraction of the track. */
	static void slide(Player t_player,c_Slider t_slider,float t_to){
		c_Point t_knob=t_slider.m__knob.p_toScene(t_slider.m__knob.p_width()*0.5f,t_slider.m__knob.p_height()*0.5f);
		// The x is that fraction of the track width, e.g. 0.75 on a 200-pixel track gives 150.
		c_Point t_target=t_slider.m__track.p_toScene(t_slider.m__track.p_width()*t_to,t_slider.m__track.p_height()*0.5f);
		// The knob's own y is kept, so the drag is purely horizontal.
		t_player.drag(t_knob.m_x,t_knob.m_y,t_target.m_x,t_knob.m_y);
	}
}
