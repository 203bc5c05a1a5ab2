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
	public final int p_ToInt(){
		return m_value?1:0;
	}
	public final float p_ToFloat(){
		return m_value?1.0f:0.0f;
	}
	public final boolean p_ToBool(){
		return m_value;
	}
}
