/*
 * Static UI strings, one array per text. Callers index an array by language id, as the title scene
 * does with m_play.
 */
package com.valritor.wordcabin.premium;

class c_UIText{
	static String[] m_play;
	static String[] m_level;
	static String[] m_nextLevelUnlocked;
	static String[] m_language;
	static String[] m_settings;
	static String[] m_soundVolume;
	static String[] m_musicVolume;
	static String[] m_bonus;
	static String[] m_rate;
	static String[] m_hint;
	static String[] m_of;
	static String[] m_solved;
	static String[] m_close;
	static String[] m_rateInvitationStart;
	static String[] m_rateInvitationFree;
	static String[] m_rateInvitationWithCoins;
	static String[] m_loading;
	static String[][] m_bravoText;
}
