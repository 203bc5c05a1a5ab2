/*
 * Source whose pending async events are processed on request.
 */
package com.valritor.wordcabin.premium;

interface c_IAsyncEventSource{
	void p_UpdateAsyncEvents();
}
