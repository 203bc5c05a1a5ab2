package com.valritor.wordcabin.premium;

class c_EaseInQuad implements c_Tweener{
	public final c_EaseInQuad m_EaseInQuad_new(){
		return this;
	}
	public float p_Do(float t_t,float t_b,float t_c,float t_d){
		// Normalised time squared, so halfway gives b + c/4.
		t_t/=t_d;
		return t_c*t_t*t_t+t_b;
	}
}
