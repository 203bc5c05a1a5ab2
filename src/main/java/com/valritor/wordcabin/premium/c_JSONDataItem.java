package com.valritor.wordcabin.premium;

/**
 * Base of the JSON values: c_JSONObject, c_JSONArray, c_JSONString, c_JSONInteger, c_JSONFloat
 * and c_JSONBool. Each kind overrides only the conversion its getter asks for; the others give 0,
 * 0.0, false or "".
 */
abstract class c_JSONDataItem{
	public final c_JSONDataItem m_JSONDataItem_new(){
		return this;
	}
	/**
	 * Appends this value as JSON text, following the settings in c_JSONData.
	 */
	public abstract void p_WriteJSON(java.lang.StringBuilder t_out);
	public final String p_ToJSONString(){
		java.lang.StringBuilder t_out=new java.lang.StringBuilder();
		p_WriteJSON(t_out);
		return t_out.toString();
	}
	public int p_ToInt(){
		return 0;
	}
	public float p_ToFloat(){
		return 0.0f;
	}
	public boolean p_ToBool(){
		return false;
	}
	public String p_ToString(){
		return "";
	}
}
