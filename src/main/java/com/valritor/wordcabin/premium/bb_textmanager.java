package com.valritor.wordcabin.premium;

/**
 * Line height factor of the current fonts: 1.2 for Chinese, Japanese and Korean, else 1.0.
 */
class bb_textmanager{
	static float g_FONT_HEIGHT_MULTIPLIER;
}
