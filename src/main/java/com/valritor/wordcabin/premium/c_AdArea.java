package com.valritor.wordcabin.premium;

/**
 * A plain stand-in: this premium build shows no ads, fetches nothing and gives no coins. It has
 * only the members the code names (c_TitleScene.m_adArea is never set).
 */
class c_AdArea{
	/**
	 * Takes no input: always false.
	 */
	public final boolean p_receiveInput(){
		return false;
	}
	/**
	 * Nothing to set up: always true (done).
	 */
	public final boolean p_init5(){
		return true;
	}
}
