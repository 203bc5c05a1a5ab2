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
	public void p_Push(c_IAsyncEventSource t_value){
		if(m_length==m_data.length){
			m_data=java.util.Arrays.copyOf(m_data,m_length*2+10);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public int p_Length(){
		return m_length;
	}
	public c_IAsyncEventSource p_Get(int t_index){
		return m_data[t_index];
	}
}
