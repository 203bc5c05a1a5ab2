package com.valritor.wordcabin.premium;

/**
 * A plain stand-in: this premium build shows no ads, fetches nothing and gives no coins. It has
 * only the members the code names (bb_.g_adManager stays null; c_PuzzleScene.p_showInhouseAd is
 * false).
 */
class c_AdManager{
	/**
	 * Set by bb_.bbInit; never fetched from.
	 */
	static String m_dataURL;
	/**
	 * Does nothing.
	 */
	public final void p_setAdClicked(){
	}
	/**
	 * No coins: always 0.
	 */
	public final int p_adCoins(){
		return 0;
	}
	/**
	 * No advertised app: always "".
	 */
	public final String p_appId(){
		return "";
	}
	/**
	 * Does nothing.
	 */
	public final void p_snoozeAd(){
	}
}
