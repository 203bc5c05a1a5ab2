/*
 * Reads safe-area insets lazily. Index 0 is the top inset and index 1 the bottom, loaded on first
 * use.
 */
package com.valritor.wordcabin.premium;

class c_UIGraphics{
	static float[] m_SAFE_MARGINS;
	public static void m_initSafeMargins(){
		m_SAFE_MARGINS=nuts.getSafeAreaInsets();
	}
	public static float m_SAFE_TOP(){
		if(bb_std_lang.length(m_SAFE_MARGINS)==0){
			m_initSafeMargins();
		}
		return m_SAFE_MARGINS[0];
	}
	public static float m_SAFE_BOTTOM(){
		if(bb_std_lang.length(m_SAFE_MARGINS)==0){
			m_initSafeMargins();
		}
		return m_SAFE_MARGINS[1];
	}
	public static float m_SAFE_HEIGHT(){
		// For example, a device height of 2400 with a top of 100 and a bottom of 50 gives 2250.
		return bb_app.g_DeviceHeight()-m_SAFE_TOP()-m_SAFE_BOTTOM();
	}
	static int[] m_COLOR_BLACK;
	static int[] m_COLOR_WHITE;
}
