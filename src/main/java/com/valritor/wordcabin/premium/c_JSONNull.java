package com.valritor.wordcabin.premium;

/**
 * The JSON null.
 */
class c_JSONNull extends c_JSONDataItem{
	public final c_JSONNull m_JSONNull_new(){
		super.m_JSONDataItem_new();
		return this;
	}
	public final void p_WriteJSON(java.lang.StringBuilder t_out){
		t_out.append("null");
	}
}
