/*
 * Swaps the global bb_audio.g_device for a recording Device before each test and puts the real one
 * back afterwards, so that calls on a c_SoundManager can be checked as the list of what reached
 * the device. The sample test checks that the volume is the slot level times the call volume times
 * the master volume, and finds each case where nothing is played. The music test checks the
 * remembered track and the device's music state. The last test saves the volumes and runs
 * MainActivity's OnCreate with those saved preferences to see them read back.
 */
package com.valritor.wordcabin.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** c_SoundManager: what reaches the audio device at which volume, and the saved volume keys. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w360dp-h640dp-xhdpi")
public class SoundManagerTest{
	/** Records what the manager asks the device to play. */
	static class Device extends gxtkAudio{
		List<String> m_played=new ArrayList<String>();
		int m_state=0;
		/**
		 * Every path loads as sample 7 except "missing", which gets -1, so a failed load can be
		 * tried.
		 */
		@Override public int LoadSample(String t_path){
			return t_path.equals("missing") ? -1 : 7;
		}
		@Override public int PlaySample(int t_sample,int t_channel,float t_volume){
			m_played.add(t_sample+"@"+t_volume);
			return 1;
		}
		@Override public int PlayMusic(String t_path,int t_flags){
			m_played.add(t_path);
			// The state is 1 while music plays and 0 after StopMusic, and MusicState reports it.
			m_state=1;
			return 0;
		}
		@Override public void StopMusic(){
			m_state=0;
		}
		@Override public int MusicState(){
			return m_state;
		}
		@Override public void SetMusicVolume(float t_volume){
		}
	}

	Device m_device=new Device();
	gxtkAudio m_realDevice;
	c_SoundManager m_sounds=new c_SoundManager().m_SoundManager_new();

	@Before
	public void useARecordingDevice(){
		new Player().launch();
		m_realDevice=bb_audio.g_device;
		bb_audio.g_device=m_device;
	}

	@After
	public void putTheDeviceBack(){
		bb_audio.g_device=m_realDevice;
	}

	@Test
	public void soundsPlayAtSlotTimesCallTimesMasterVolumeAndNotAtAllWhenOffOrZero(){
		m_sounds.p_loadSound(2,"sounds/tap.ogg",2,0.5f);
		m_sounds.p_loadSound(3,"missing",3,1.0f);
		m_sounds.p_masterSoundVolume(0.5f);
		m_sounds.p_playSound(2,-1,0.8f);
		assertEquals("[7@0.2]",m_device.m_played.toString());
		m_device.m_played.clear();
		// None of these reach the device: the slot whose load failed, slot 9 that was never
		// loaded, a call volume of 0, sound switched off, a master volume of 0 and a slot level of
		// 0.
		m_sounds.p_playSound(3,-1,1.0f);
		m_sounds.p_playSound(9,-1,1.0f);
		m_sounds.p_playSound(2,-1,0.0f);
		m_sounds.p_soundEnabled(false);
		m_sounds.p_playSound(2,-1,1.0f);
		m_sounds.p_soundEnabled(true);
		m_sounds.p_masterSoundVolume(0.0f);
		m_sounds.p_playSound(2,-1,1.0f);
		m_sounds.p_masterSoundVolume(1.0f);
		m_sounds.p_setSoundVolumeLevel(2,0.0f);
		m_sounds.p_playSound(2,-1,1.0f);
		assertEquals("[]",m_device.m_played.toString());
	}

	@Test
	public void musicWaitsWhileOffOrAtZeroAndTheRememberedTrackStartsWhenTurnedOn(){
		m_sounds.p_musicEnabled(false);
		m_sounds.p_playMusic("music/theme.ogg",1);
		// A track asked for while music is off is not played then; it starts when music is turned
		// on.
		m_sounds.p_musicEnabled(true);
		assertEquals("[music/theme.ogg]",m_device.m_played.toString());
		m_sounds.p_playMusic("music/theme.ogg",1);
		// Asking again for the track that is already playing does not restart it.
		assertEquals(1,m_device.m_played.size());
		m_sounds.p_musicEnabled(false);
		assertEquals(0,m_device.m_state);
		m_sounds.p_musicEnabled(true);
		m_sounds.p_stopMusic();
		m_sounds.p_masterMusicVolume(0.0f);
		m_sounds.p_playMusic("music/theme.ogg",1);
		assertEquals(2,m_device.m_played.size());
		// The music state ends at 0, so with a master volume of 0 the last playMusic leaves the
		// device stopped.
		assertEquals(0,m_device.m_state);
	}

	@Test
	public void savedVolumesAreCommittedUnderTheKeysTheStartReads(){
		m_sounds.p_masterSoundVolume(0.25f);
		m_sounds.p_masterMusicVolume(1.0f);
		m_sounds.p_soundEnabled(false);
		m_sounds.p_saveMasterVolume();
		c_SharedPreferences t_saved=c_SharedPreferences.m_init();
		// The defaults passed to the getters (-1, true, false) differ from the saved values, so a
		// key that was not written fails its check.
		assertEquals(0.25f,t_saved.p_GetItem4("sound_volume",-1.0f),0.0f);
		assertEquals(1.0f,t_saved.p_GetItem4("music_volume",-1.0f),0.0f);
		assertEquals(false,t_saved.p_GetItem5("sound_enabled",true));
		assertTrue(t_saved.p_GetItem5("music_enabled",false));
		// The re-read preferences are installed in bb_director before OnCreate, so the start reads
		// the saved values from them.
		bb_director.g_sharedPreferences=t_saved;
		new c_MainActivity().m_MainActivity_new().p_OnCreate();
		assertEquals(0.25f,bb_director.g_soundManager.p_masterSoundVolume2(),0.0f);
		// sound is off again: a loaded sound reaches nothing
		bb_director.g_soundManager.p_loadSound(2,"sounds/tap.ogg",2,1.0f);
		bb_director.g_soundManager.p_playSound(2,-1,1.0f);
		assertEquals("[]",m_device.m_played.toString());
	}
}
