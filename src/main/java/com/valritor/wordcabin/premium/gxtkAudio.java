package com.valritor.wordcabin.premium;

/**
 * The audio device: samples through a SoundPool, music through a MediaPlayer, both read from
 * the assets. What can't be loaded or played gives the error result and the game goes on.
 */
class gxtkAudio{
	android.media.SoundPool m_pool=null;
	android.media.MediaPlayer m_music=null;
	int m_musicState=0;
	float m_musicVolume=1.0f;
	boolean m_musicSuspended=false;
	android.media.SoundPool p_soundPool(){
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
			int t_id=p_soundPool().load(t_fd,1);
			return t_id>0?t_id:-1;
		}catch(Exception t_e){
			return -1;
		}
	}
	/**
	 * Plays the sample at volume 0..1 on any free stream (every caller passes channel -1).
	 */
	public int PlaySample(int t_sample,int t_channel,float t_volume){
		try{
			return p_soundPool().play(t_sample,t_volume,t_volume,1,0,1.0f);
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
			m_music.stop();
			m_music.release();
			m_music=null;
		}
	}
	public void PauseMusic(){
		if(m_musicState==1){
			m_music.pause();
			m_musicState=2;
		}
	}
	public void ResumeMusic(){
		if(m_musicState==2){
			m_music.start();
			m_musicState=1;
		}
	}
	/**
	 * 0 stopped, 1 playing, 2 paused.
	 */
	public int MusicState(){
		return m_musicState;
	}
	/**
	 * 0..1.
	 */
	public void SetMusicVolume(float t_volume){
		m_musicVolume=t_volume;
		if(m_music!=null){
			m_music.setVolume(t_volume,t_volume);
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
			m_music.pause();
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
			m_music.start();
		}
	}
}
