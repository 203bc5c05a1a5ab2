package com.valritor.wordcabin.premium;

/**
 * Hears a c_Slider when the finger that moved it lets go.
 */
interface c_ISliderCallback{
	void p_onSliderValueFinalized(c_Slider t_slider);
}
