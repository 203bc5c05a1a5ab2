/*
 * Wraps one int; p_ToInt returns it and p_WriteJSON appends its decimal digits, with a leading '-'
 * when negative.
 */
package com.valritor.wordcabin.premium;

/**
 * A JSON number without fraction or exponent.
 */
class c_JSONInteger extends c_JSONDataItem{
	int m_value=0;
	public final c_JSONInteger m_JSONInteger_new(int t_value){
		super.m_JSONDataItem_new();
		m_value=t_value;
		return this;
	}
	public final void p_WriteJSON(java.lang.StringBuilder t_out){
		t_out.append(m_value);
	}
	public final int p_ToInt(){
		return m_value;
	}
}
