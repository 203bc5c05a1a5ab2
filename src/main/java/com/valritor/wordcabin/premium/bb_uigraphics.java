package com.valritor.wordcabin.premium;

/**
 * The UI fonts, loaded by c_GameActivity.p_loadFonts for the UI language.
 */
class bb_uigraphics{
	static c_BitmapFont g_smallFont;
	static c_BitmapFont g_boldFont;
}
