package com.valritor.wordcabin.premium;

/**
 * A JSON number with a fraction or an exponent.
 */
class c_JSONFloat extends c_JSONDataItem{
	float m_value=0.0f;
	public final c_JSONFloat m_JSONFloat_new(float t_value){
		super.m_JSONDataItem_new();
		m_value=t_value;
		return this;
	}
	public final void p_WriteJSON(java.lang.StringBuilder t_out){
		// Float.toString always has a '.' or an exponent ("1.0", "1.0E-5"), so it reads back as a
		// float.
		t_out.append(Float.toString(m_value));
	}
	public final float p_ToFloat(){
		return m_value;
	}
}
