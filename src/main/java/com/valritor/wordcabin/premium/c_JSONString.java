package com.valritor.wordcabin.premium;

/**
 * A JSON string. p_ToInt/p_ToFloat read a number from the text (0 when it is not one), p_ToBool
 * is true for "true".
 */
class c_JSONString extends c_JSONDataItem{
	String m_value="";
	public final c_JSONString m_JSONString_new(String t_value){
		super.m_JSONDataItem_new();
		m_value=t_value!=null?t_value:"";
		return this;
	}
	public final void p_WriteJSON(java.lang.StringBuilder t_out){
		c_JSONData.m_WriteString(t_out,m_value);
	}
	public final int p_ToInt(){
		try{
			return Integer.parseInt(m_value.trim());
		}catch(NumberFormatException t_e){
			return (int)p_ToFloat();
		}
	}
	public final float p_ToFloat(){
		try{
			return Float.parseFloat(m_value.trim());
		}catch(NumberFormatException t_e){
			return 0.0f;
		}
	}
	public final boolean p_ToBool(){
		return m_value.equals("true");
	}
	public final String p_ToString(){
		return m_value;
	}
}
