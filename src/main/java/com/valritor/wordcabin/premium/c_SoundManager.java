package com.valritor.wordcabin.premium;

/**
 * Sounds in numbered slots, each with its own volume, and one music track, on top of bb_audio.
 * Master volumes (0..1) and the music switch come as setter/getter pairs (p_x(v) sets, p_x2()
 * reads); the sound switch is only set. A sound plays at slot volume × call volume × master
 * sound volume; nothing plays while sound is off or its master volume is 0, and no music starts
 * while music is off or its volume is 0. The last music file asked for is remembered, so turning
 * music back on, or a resume, plays it.
 */
class c_SoundManager{
	int[] m__samples=new int[0];
	float[] m__slotVolumes=new float[0];
	boolean m__soundEnabled=true;
	boolean m__musicEnabled=true;
	float m__masterSoundVolume=1.0f;
	float m__masterMusicVolume=1.0f;
	/**
	 * The last file given to p_playMusic, and its flags.
	 */
	String m__musicFile="";
	int m__musicFlags=0;
	/**
	 * The file bb_audio was last told to play ("" after p_stopMusic).
	 */
	String m__playingFile="";
	/**
	 * Whether music was playing at the last p_syncMusicState.
	 */
	boolean m__musicWasPlaying=false;
	public final c_SoundManager m_SoundManager_new(){
		return this;
	}
	final void p_ensureSlot(int t_slot){
		if(t_slot<m__samples.length){
			return;
		}
		int t_len=t_slot+1;
		int[] t_samples=new int[t_len];
		float[] t_volumes=new float[t_len];
		for(int t_i=0;t_i<t_len;t_i=t_i+1){
			if(t_i<m__samples.length){
				t_samples[t_i]=m__samples[t_i];
				t_volumes[t_i]=m__slotVolumes[t_i];
			}else{
				t_samples[t_i]=-1;
				t_volumes[t_i]=1.0f;
			}
		}
		m__samples=t_samples;
		m__slotVolumes=t_volumes;
	}
	/**
	 * Loads t_path into slot t_slot with the slot volume t_volume. t_channel (callers pass the
	 * slot number) is not kept: p_playSound names the channel.
	 */
	public final void p_loadSound(int t_slot,String t_path,int t_channel,float t_volume){
		p_ensureSlot(t_slot);
		m__samples[t_slot]=bb_audio.g_LoadSound(t_path);
		m__slotVolumes[t_slot]=t_volume;
	}
	public final void p_setSoundVolumeLevel(int t_slot,float t_volume){
		p_ensureSlot(t_slot);
		m__slotVolumes[t_slot]=t_volume;
	}
	/**
	 * Plays the slot's sound on t_channel (-1: any free one) at slot volume × t_volume × master
	 * sound volume. Silent when sound is off, a volume is 0 or the slot holds no sound.
	 */
	public final void p_playSound(int t_slot,int t_channel,float t_volume){
		if(!m__soundEnabled || m__masterSoundVolume<=0.0f){
			return;
		}
		if(t_slot<0 || t_slot>=m__samples.length || m__samples[t_slot]<0){
			return;
		}
		float t_v=m__slotVolumes[t_slot]*t_volume*m__masterSoundVolume;
		if(t_v<=0.0f){
			return;
		}
		bb_audio.g_PlaySound(m__samples[t_slot],t_channel,t_v);
	}
	public final void p_soundEnabled(boolean t_v){
		m__soundEnabled=t_v;
	}
	public final void p_masterSoundVolume(float t_v){
		m__masterSoundVolume=t_v;
	}
	public final float p_masterSoundVolume2(){
		return m__masterSoundVolume;
	}
	/**
	 * Turning music off stops it; turning it back on plays the remembered file (when the volume
	 * is above 0).
	 */
	public final void p_musicEnabled(boolean t_v){
		boolean t_was=m__musicEnabled;
		m__musicEnabled=t_v;
		if(!t_v){
			if(t_was){
				bb_audio.g_StopMusic();
				m__playingFile="";
				m__musicWasPlaying=false;
			}
		}else{
			if(!t_was){
				p_playMusic(m__musicFile,m__musicFlags);
			}
		}
	}
	public final boolean p_musicEnabled2(){
		return m__musicEnabled;
	}
	/**
	 * Sets the master music volume and applies it to bb_audio at once.
	 */
	public final void p_masterMusicVolume(float t_v){
		m__masterMusicVolume=t_v;
		bb_audio.g_SetMusicVolume(m__masterMusicVolume);
	}
	public final float p_masterMusicVolume2(){
		return m__masterMusicVolume;
	}
	/**
	 * Remembers t_file and plays it (t_flags&1 loops) at the master music volume, unless music is
	 * off or its volume is 0. The same file already playing is left alone, so asking again (the
	 * title on each visit, the settings slider on each move) does not restart it.
	 */
	public final void p_playMusic(String t_file,int t_flags){
		m__musicFile=t_file;
		m__musicFlags=t_flags;
		if(t_file.length()==0 || !m__musicEnabled || m__masterMusicVolume<=0.0f){
			return;
		}
		if(t_file.compareTo(m__playingFile)==0 && bb_audio.g_MusicState()==1){
			return;
		}
		bb_audio.g_SetMusicVolume(m__masterMusicVolume);
		if(bb_audio.g_PlayMusic(t_file,t_flags)==0){
			m__playingFile=t_file;
		}else{
			m__playingFile="";
		}
	}
	/**
	 * Stops the music; the file stays remembered.
	 */
	public final void p_stopMusic(){
		bb_audio.g_StopMusic();
		m__playingFile="";
		m__musicWasPlaying=false;
	}
	public final void p_pauseMusic(){
		if(bb_audio.g_MusicState()==1){
			bb_audio.g_PauseMusic();
		}
	}
	/**
	 * Notes whether music is playing now, for p_resumeMusic.
	 */
	public final void p_syncMusicState(){
		m__musicWasPlaying=bb_audio.g_MusicState()==1;
	}
	/**
	 * Resumes the music only if it was playing at the last p_syncMusicState (and music is on with
	 * a volume above 0); a track that was stopped meanwhile is started again.
	 */
	public final void p_resumeMusic(){
		if(!m__musicWasPlaying){
			return;
		}
		m__musicWasPlaying=false;
		if(!m__musicEnabled || m__masterMusicVolume<=0.0f){
			return;
		}
		int t_state=bb_audio.g_MusicState();
		if(t_state==2){
			bb_audio.g_SetMusicVolume(m__masterMusicVolume);
			bb_audio.g_ResumeMusic();
		}else{
			if(t_state==0){
				p_playMusic(m__musicFile,m__musicFlags);
			}
		}
	}
	/**
	 * Writes sound_volume, music_volume, sound_enabled and music_enabled into the shared
	 * preferences (read back by c_MainActivity.p_OnCreate) and commits them.
	 */
	public final void p_saveMasterVolume(){
		c_SharedPreferences t_prefs=bb_director.g_sharedPreferences;
		t_prefs.p_AddPrim3("sound_volume",m__masterSoundVolume);
		t_prefs.p_AddPrim3("music_volume",m__masterMusicVolume);
		t_prefs.p_AddPrim("sound_enabled",m__soundEnabled);
		t_prefs.p_AddPrim("music_enabled",m__musicEnabled);
		t_prefs.p_commit();
	}
}
