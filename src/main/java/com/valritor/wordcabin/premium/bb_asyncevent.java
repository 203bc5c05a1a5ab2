package com.valritor.wordcabin.premium;

/**
 * The sources of asynchronous events: the game adds none, so the update of each frame has
 * nothing to do.
 */
class bb_asyncevent{
	static c_IAsyncEventSource g__current;
	static c_Stack2 g__sources;
	public static void g_UpdateAsyncEvents(){
	}
}
