package com.valritor.wordcabin.premium;

/**
 * A stack of asynchronous event sources.
 */
class c_Stack2{
	static c_IAsyncEventSource m_NIL;
	c_IAsyncEventSource[] m_data=new c_IAsyncEventSource[0];
	int m_length=0;
	public c_Stack2 m_Stack_new(){
		return this;
	}
	public int p_Length(){
		return m_length;
	}
	public c_IAsyncEventSource p_Get(int t_index){
		return m_data[t_index];
	}
}
