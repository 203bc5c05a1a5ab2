package com.valritor.wordcabin.premium;

/**
 * What the puzzle screen's parts (c_Fireplace, c_HeaderArea) ask of the puzzle scene.
 */
interface c_IPuzzleScene{
	void p_onWordSolved(c_WordData t_word);
	void p_onSolvedWordRetried(c_WordData t_word);
	void p_revealLetter2();
	void p_showExtraWordsDialog(boolean t_show);
	void p_exitScene(boolean t_fade);
	void p_showSettingsDialog(boolean t_show);
	void p_showPurchaseDialog(boolean t_show);
}
