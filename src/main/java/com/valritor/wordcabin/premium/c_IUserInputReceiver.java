package com.valritor.wordcabin.premium;

/**
 * Something that reads the input of the current frame; true when it used it.
 */
interface c_IUserInputReceiver{
	boolean p_receiveInput();
}
