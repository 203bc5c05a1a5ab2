/*
 * Wraps one String as a JSON value; p_ToString returns it unescaped and p_WriteJSON quotes and
 * escapes it through c_JSONData.m_WriteString.
 */
package com.valritor.wordcabin.premium;

/**
 * A JSON string.
 */
class c_JSONString extends c_JSONDataItem{
	String m_value="";
	public final c_JSONString m_JSONString_new(String t_value){
		super.m_JSONDataItem_new();
		m_value=t_value;
		return this;
	}
	public final void p_WriteJSON(java.lang.StringBuilder t_out){
		c_JSONData.m_WriteString(t_out,m_value);
	}
	public final String p_ToString(){
		return m_value;
	}
}
