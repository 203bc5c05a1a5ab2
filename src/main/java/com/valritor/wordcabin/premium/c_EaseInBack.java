package com.valritor.wordcabin.premium;

class c_EaseInBack implements c_Tweener{
	public float p_Do(float t_t,float t_b,float t_c,float t_d){
		// Dips below b by an amount set by g_Overshoot, then reaches b + c at t = d.
		t_t/=t_d;
		return t_c*t_t*t_t*((bb_tweening.g_Overshoot+1.0f)*t_t-bb_tweening.g_Overshoot)+t_b;
	}
	public final c_EaseInBack m_EaseInBack_new(){
		return this;
	}
}
