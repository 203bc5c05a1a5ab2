package com.valritor.wordcabin.premium;

/**
 * The stack of asynchronous event sources (bb_asyncevent.g__sources); nothing is pushed on it.
 */
class c_Stack2{
	static c_IAsyncEventSource m_NIL;
	public c_Stack2 m_Stack_new(){
		return this;
	}
}
