package com.valritor.wordcabin.premium;

/**
 * The globals every screen reaches: the running activity, the current scene, the preferences, the
 * sound manager, the image cache and the UI language, plus the scene switch.
 */
class bb_director{
	static int g_NORMAL_FPS;
	static int g_PAUSED_FPS;
	static c_MainActivity g_activity;
	static c_SharedPreferences g_sharedPreferences;
	static int g_uiLanguageId;
	static c_SoundManager g_soundManager;
	static float g_scrollThreshold;
	static c_Scene g_activeScene;
	/**
	 * Set when something changed on screen; c_MainActivity.p_OnRender clears it after drawing.
	 */
	static boolean g_invalidated;
	static c_ArrayList g_sceneStack;
	static boolean g_onlyDrawInvalidated;
	static c_ImagePool g_imagePool;
	/**
	 * Indexed by g_uiLanguageId: "en", "fr", … (long) and "e", "f", … (short, used in file names).
	 */
	static String[] g_langCodesLong;
	static String[] g_langCodesShort;
	/**
	 * Ends the current scene, if any (p_onDestroy), and makes t_scene the current one (p_onCreate),
	 * then asks for a redraw. The flags are not read: every caller passes true for both.
	 */
	public static void g_replaceScene(c_Scene t_scene,boolean t_destroyCurrent,boolean t_createNew){
		c_Scene t_old=g_activeScene;
		if(t_old!=null){
			t_old.p_onDestroy();
		}
		g_activeScene=t_scene;
		t_scene.p_onCreate();
		g_invalidated=true;
	}
	/**
	 * The code of the UI language: true gives the short one ("e"), false the long one ("en").
	 */
	public static String g_uiLanguageCode(boolean t_short){
		String[] t_codes=g_langCodesLong;
		if(t_short){
			t_codes=g_langCodesShort;
		}
		return t_codes[g_uiLanguageId];
	}
}
