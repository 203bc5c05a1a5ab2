/*
 * Wraps one boolean as a JSON value; p_ToBool returns it and p_WriteJSON emits the bare literal.
 */
package com.valritor.wordcabin.premium;

/**
 * A JSON true or false.
 */
class c_JSONBool extends c_JSONDataItem{
	boolean m_value=false;
	public final c_JSONBool m_JSONBool_new(boolean t_value){
		super.m_JSONDataItem_new();
		m_value=t_value;
		return this;
	}
	public final void p_WriteJSON(java.lang.StringBuilder t_out){
		t_out.append(m_value?"true":"false");
	}
	public final boolean p_ToBool(){
		return m_value;
	}
}
