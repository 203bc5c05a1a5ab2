package com.valritor.wordcabin.premium;

/**
 * The application layer: the app, its delegate and the host game, the device size as the app
 * last saw it; the update rate, the clock, assets and the end of the app go to the host game.
 */
class bb_app{
	static c_App g__app;
	static c_GameDelegate g__delegate;
	static BBGame g__game;
	static int g__devWidth;
	static int g__devHeight;
	static c_DisplayMode[] g__displayModes;
	static c_DisplayMode g__desktopMode;
	static int g__updateRate;
	public static int g_DeviceWidth(){
		return g__devWidth;
	}
	public static int g_DeviceHeight(){
		return g__devHeight;
	}
	/**
	 * Reads the view's size; when it changed and t_notifyApp is set, the app hears p_OnResize.
	 */
	public static void g_ValidateDeviceWindow(boolean t_notifyApp){
		int t_w=g__game.DeviceWidth();
		int t_h=g__game.DeviceHeight();
		if(t_w==g__devWidth && t_h==g__devHeight){
			return;
		}
		g__devWidth=t_w;
		g__devHeight=t_h;
		if(t_notifyApp){
			g__app.p_OnResize();
		}
	}
	/**
	 * Nothing reads the display modes: g__displayModes and g__desktopMode keep what bb_.bbInit
	 * sets.
	 */
	public static void g_EnumDisplayModes(){
	}
	public static void g_SetUpdateRate(int t_hertz){
		g__game.SetUpdateRate(t_hertz);
	}
	public static int g_Millisecs(){
		return g__game.Millisecs();
	}
	/**
	 * An asset's text (UTF-8); "" when it is missing.
	 */
	public static String g_LoadString(String t_path){
		return g__game.LoadString(t_path);
	}
	public static void g_EndApp(){
		g__game.EndApp();
	}
}
