package com.valritor.wordcabin.premium;

/**
 * Audio functions on the audio device.
 */
class bb_audio{
	static gxtkAudio g_device;
	public static void g_SetAudioDevice(gxtkAudio t_dev){
		g_device=t_dev;
	}
	/**
	 * A sample id, -1 when it can't be loaded.
	 */
	public static int g_LoadSound(String t_path){
		return g_device.LoadSample(t_path);
	}
	/**
	 * Volume 0..1; channel -1 is any free one.
	 */
	public static void g_PlaySound(int t_sample,int t_channel,float t_volume){
		g_device.PlaySample(t_sample,t_channel,t_volume);
	}
	/**
	 * flags&1 loops; 0 when it plays, -1 on error.
	 */
	public static int g_PlayMusic(String t_path,int t_flags){
		return g_device.PlayMusic(t_path,t_flags);
	}
	public static void g_StopMusic(){
		g_device.StopMusic();
	}
	public static void g_PauseMusic(){
		g_device.PauseMusic();
	}
	public static void g_ResumeMusic(){
		g_device.ResumeMusic();
	}
	/**
	 * 0 stopped, 1 playing, 2 paused.
	 */
	public static int g_MusicState(){
		return g_device.MusicState();
	}
	/**
	 * 0..1.
	 */
	public static void g_SetMusicVolume(float t_volume){
		g_device.SetMusicVolume(t_volume);
	}
}
