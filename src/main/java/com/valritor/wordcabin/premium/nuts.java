package com.valritor.wordcabin.premium;

/**
 * Device services: the clock, the device language and the window's safe area.
 */
class nuts{
	/**
	 * The wall clock in milliseconds, cut to an int (a seed).
	 */
	public static int nativeTimeMs(){
		return (int)System.currentTimeMillis();
	}
	/**
	 * The device's language code, e.g. "en".
	 */
	public static String userLanguage(){
		return java.util.Locale.getDefault().getLanguage();
	}
	/**
	 * {top, bottom}: how far the system bars and the display cutout reach into the game's content
	 * view, in pixels; {0, 0} when nothing does or the window is not laid out yet.
	 */
	public static float[] getSafeAreaInsets(){
		float[] t_res=new float[]{0.0f,0.0f};
		android.app.Activity t_activity=BBGame.Game()==null ? null : BBGame.Game().Activity();
		if(t_activity==null || t_activity.getWindow()==null){
			return t_res;
		}
		android.view.View t_decor=t_activity.getWindow().getDecorView();
		android.view.WindowInsets t_insets=t_decor.getRootWindowInsets();
		if(t_insets==null){
			return t_res;
		}
		int t_top=t_insets.getSystemWindowInsetTop();
		int t_bottom=t_insets.getSystemWindowInsetBottom();
		if(android.os.Build.VERSION.SDK_INT>=28 && t_insets.getDisplayCutout()!=null){
			t_top=Math.max(t_top,t_insets.getDisplayCutout().getSafeInsetTop());
			t_bottom=Math.max(t_bottom,t_insets.getDisplayCutout().getSafeInsetBottom());
		}
		// The insets are of the whole window; only the part that overlaps the content counts.
		android.view.View t_content=t_activity.findViewById(android.R.id.content);
		if(t_content!=null && t_content.getHeight()>0){
			int[] t_at=new int[2];
			t_content.getLocationInWindow(t_at);
			t_top-=t_at[1];
			t_bottom-=t_decor.getHeight()-t_at[1]-t_content.getHeight();
		}
		t_res[0]=Math.max(0,t_top);
		t_res[1]=Math.max(0,t_bottom);
		return t_res;
	}
}
