package com.valritor.wordcabin.premium;

class c_EaseOutElastic implements c_Tweener{
	public final c_EaseOutElastic m_EaseOutElastic_new(){
		return this;
	}
	public float p_Do(float t_t,float t_b,float t_c,float t_d){
		if(t_t==0.0f){
			return t_b;
		}
		t_t/=t_d;
		if(t_t==1.0f){
			return t_b+t_c;
		}
		// Period and amplitude start from bb_tweening.g_Power and g_Amplitude as in
		// c_EaseInElastic, but are only read here: the globals are left as they are, so one
		// tween's change does not set the amplitude of the next.
		float t_p=bb_tweening.g_Power;
		if(t_p==0.0f){
			t_p=t_d*0.3f;
		}
		float t_a=bb_tweening.g_Amplitude;
		float t_s=.0f;
		if(t_a==0.0f || t_a<bb_math.g_Abs2(t_c)){
			t_a=t_c;
			t_s=t_p/4.0f;
		}else{
			t_s=t_p/6.2831855f*(float)Math.asin(t_c/t_a);
		}
		// Overshoots b + c and swings back to it with a decaying amplitude.
		return t_a*(float)(Math.pow(2.0,(double)(-10.0f*t_t)))*(float)(Math.sin((t_t*t_d-t_s)*6.2831855f/t_p))+t_c+t_b;
	}
}
