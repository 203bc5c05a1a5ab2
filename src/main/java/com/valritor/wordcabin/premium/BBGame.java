package com.valritor.wordcabin.premium;

/**
 * The one game object of the host: it holds the delegate that c_App hands it, the update rate,
 * the clock, the view's size, the assets and the end of the app. The Activity makes it (as a
 * BBAndroidGame) before bb_.bbInit().
 */
class BBGame{
	static BBGame s_game;
	android.app.Activity m_activity;
	BBGameDelegate m_delegate;
	int m_updateRate;
	/**
	 * The canvas of the frame being drawn; null outside the view's onDraw.
	 */
	android.graphics.Canvas m_canvas;
	BBGame(android.app.Activity t_activity){
		m_activity=t_activity;
		s_game=this;
	}
	public static BBGame Game(){
		return s_game;
	}
	public void SetDelegate(BBGameDelegate t_delegate){
		m_delegate=t_delegate;
	}
	public void SetUpdateRate(int t_hertz){
		m_updateRate=t_hertz;
	}
	public int Millisecs(){
		return (int)android.os.SystemClock.uptimeMillis();
	}
	public int DeviceWidth(){
		return 0;
	}
	public int DeviceHeight(){
		return 0;
	}
	public android.app.Activity Activity(){
		return m_activity;
	}
	public android.graphics.Canvas Canvas(){
		return m_canvas;
	}
	/**
	 * An asset's text as UTF-8; "" when the file is missing.
	 */
	public String LoadString(String t_path){
		try(java.io.InputStream t_in=m_activity.getAssets().open(t_path)){
			return new String(t_in.readAllBytes(),java.nio.charset.StandardCharsets.UTF_8);
		}catch(java.io.IOException t_e){
			return "";
		}
	}
	public void EndApp(){
		m_activity.finish();
	}
}
