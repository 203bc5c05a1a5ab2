package com.valritor.wordcabin.premium;

/**
 * The audio device: samples through a SoundPool, music through a MediaPlayer, both read from
 * the assets. What can't be loaded or played gives the error result and the game goes on.
 */
class gxtkAudio{
	android.media.SoundPool m_pool=null;
	int[] m_channels=new int[32];
	android.media.MediaPlayer m_music=null;
	int m_musicState=0;
	float m_musicVolume=1.0f;
	boolean m_musicSuspended=false;
	android.media.SoundPool p_pool(){
		if(m_pool==null){
			android.media.AudioAttributes t_attrs=new android.media.AudioAttributes.Builder().setUsage(android.media.AudioAttributes.USAGE_GAME).setContentType(android.media.AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
			m_pool=new android.media.SoundPool.Builder().setMaxStreams(8).setAudioAttributes(t_attrs).build();
		}
		return m_pool;
	}
	/**
	 * A SoundPool sample id, -1 when the asset can't be loaded.
	 */
	public int LoadSample(String t_path){
		try(android.content.res.AssetFileDescriptor t_fd=BBGame.Game().Activity().getAssets().openFd(t_path)){
			int t_id=p_pool().load(t_fd,1);
			return t_id>0?t_id:-1;
		}catch(Exception t_e){
			return -1;
		}
	}
	/**
	 * Plays the sample at volume 0..1; on channel 0..31 it first stops what that channel played,
	 * channel -1 is any free stream.
	 */
	public int PlaySample(int t_sample,int t_channel,float t_volume){
		if(t_sample<=0){
			return -1;
		}
		try{
			android.media.SoundPool t_pool=p_pool();
			boolean t_ch=t_channel>=0 && t_channel<m_channels.length;
			if(t_ch && m_channels[t_channel]!=0){
				t_pool.stop(m_channels[t_channel]);
			}
			int t_stream=t_pool.play(t_sample,t_volume,t_volume,1,0,1.0f);
			if(t_ch){
				m_channels[t_channel]=t_stream;
			}
			return t_stream;
		}catch(Exception t_e){
			return -1;
		}
	}
	/**
	 * Plays the music asset, looping when flags&1; 0 when it plays, -1 on error.
	 */
	public int PlayMusic(String t_path,int t_flags){
		StopMusic();
		android.media.MediaPlayer t_mp=null;
		try(android.content.res.AssetFileDescriptor t_fd=BBGame.Game().Activity().getAssets().openFd(t_path)){
			t_mp=new android.media.MediaPlayer();
			t_mp.setDataSource(t_fd.getFileDescriptor(),t_fd.getStartOffset(),t_fd.getLength());
			t_mp.setLooping((t_flags&1)!=0);
			t_mp.setVolume(m_musicVolume,m_musicVolume);
			t_mp.prepare();
			t_mp.start();
			m_music=t_mp;
			m_musicState=1;
			return 0;
		}catch(Exception t_e){
			if(t_mp!=null){
				try{
					t_mp.release();
				}catch(Exception t_e2){
				}
			}
			return -1;
		}
	}
	public void StopMusic(){
		m_musicSuspended=false;
		m_musicState=0;
		if(m_music!=null){
			try{
				m_music.stop();
			}catch(Exception t_e){
			}
			try{
				m_music.release();
			}catch(Exception t_e){
			}
			m_music=null;
		}
	}
	public void PauseMusic(){
		if(m_musicState==1){
			try{
				m_music.pause();
			}catch(Exception t_e){
			}
			m_musicState=2;
		}
	}
	public void ResumeMusic(){
		if(m_musicState==2){
			try{
				m_music.start();
			}catch(Exception t_e){
			}
			m_musicState=1;
		}
	}
	/**
	 * 0 stopped (or played to its end), 1 playing, 2 paused.
	 */
	public int MusicState(){
		if(m_musicState==1 && !m_musicSuspended){
			try{
				if(!m_music.isPlaying()){
					m_musicState=0;
				}
			}catch(Exception t_e){
				m_musicState=0;
			}
		}
		return m_musicState;
	}
	/**
	 * 0..1.
	 */
	public void SetMusicVolume(float t_volume){
		m_musicVolume=t_volume;
		if(m_music!=null){
			try{
				m_music.setVolume(t_volume,t_volume);
			}catch(Exception t_e){
			}
		}
	}
	/**
	 * Pauses the playing sounds and the music if it was playing.
	 */
	public void Suspend(){
		if(m_pool!=null){
			try{
				m_pool.autoPause();
			}catch(Exception t_e){
			}
		}
		if(m_musicState==1 && !m_musicSuspended){
			try{
				m_music.pause();
			}catch(Exception t_e){
			}
			m_musicSuspended=true;
		}
	}
	/**
	 * Restarts what Suspend paused.
	 */
	public void Resume(){
		if(m_pool!=null){
			try{
				m_pool.autoResume();
			}catch(Exception t_e){
			}
		}
		if(m_musicSuspended){
			m_musicSuspended=false;
			try{
				m_music.start();
			}catch(Exception t_e){
			}
		}
	}
}
