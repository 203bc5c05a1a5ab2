package com.valritor.wordcabin.premium;

/**
 * The sources of asynchronous events, asked each frame to update theirs.
 */
class bb_asyncevent{
	static c_IAsyncEventSource g__current;
	static c_Stack2 g__sources;
	public static void g_UpdateAsyncEvents(){
		for(int t_i=0;t_i<g__sources.p_Length();t_i=t_i+1){
			g__current=g__sources.p_Get(t_i);
			try{
				g__current.p_UpdateAsyncEvents();
			}finally{
				g__current=null;
			}
		}
	}
}
