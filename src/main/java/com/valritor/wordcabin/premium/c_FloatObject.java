/*
 * Wraps one float value, which the int constructor converts, and returns it as a float or as text.
 */
package com.valritor.wordcabin.premium;

class c_FloatObject{
	float m_value=.0f;
	public final c_FloatObject m_FloatObject_new(int t_value){
		m_value=(float)(t_value);
		return this;
	}
	public final c_FloatObject m_FloatObject_new2(float t_value){
		m_value=t_value;
		return this;
	}
	public final String p_ToString(){
		return String.valueOf(m_value);
	}
	public final float p_ToFloat(){
		return m_value;
	}
	public final c_FloatObject m_FloatObject_new3(){
		return this;
	}
}
