package com.valritor.wordcabin.premium;

class c_EaseOutBounce implements c_Tweener{
	public final c_EaseOutBounce m_EaseOutBounce_new(){
		return this;
	}
	public float p_Do(float t_t,float t_b,float t_c,float t_d){
		// Reaches b + c at 1/2.75 of the time, then three ever smaller bounces back to it.
		t_t/=t_d;
		if(t_t<1.0f/2.75f){
			return t_c*(7.5625f*t_t*t_t)+t_b;
		}
		if(t_t<2.0f/2.75f){
			t_t-=1.5f/2.75f;
			return t_c*(7.5625f*t_t*t_t+0.75f)+t_b;
		}
		if(t_t<2.5f/2.75f){
			t_t-=2.25f/2.75f;
			return t_c*(7.5625f*t_t*t_t+0.9375f)+t_b;
		}
		t_t-=2.625f/2.75f;
		return t_c*(7.5625f*t_t*t_t+0.984375f)+t_b;
	}
}
