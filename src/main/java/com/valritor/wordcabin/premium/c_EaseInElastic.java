package com.valritor.wordcabin.premium;

class c_EaseInElastic implements c_Tweener{
	public float p_Do(float t_t,float t_b,float t_c,float t_d){
		if(t_t==0.0f){
			return t_b;
		}
		t_t/=t_d;
		if(t_t==1.0f){
			return t_b+t_c;
		}
		// g_Power and g_Amplitude are shared globals: a call replaces g_Power only when it is 0 and
		// g_Amplitude when it is 0 or below |c|; later calls see the new values.
		if(bb_tweening.g_Power==0.0f){
			bb_tweening.g_Power=t_d*0.3f;
		}
		float t_s=.0f;
		if(bb_tweening.g_Amplitude==0.0f || bb_tweening.g_Amplitude<bb_math.g_Abs2(t_c)){
			bb_tweening.g_Amplitude=t_c;
			t_s=bb_tweening.g_Power/4.0f;
		}else{
			t_s=bb_tweening.g_Power/6.2831855f*(float)Math.asin(t_c/bb_tweening.g_Amplitude);
		}
		t_t-=1.0f;
		return -(bb_tweening.g_Amplitude*(float)(Math.pow(2.0,(double)(10.0f*t_t)))*(float)(Math.sin((t_t*t_d-t_s)*6.2831855f/bb_tweening.g_Power)))+t_b;
	}
	public final c_EaseInElastic m_EaseInElastic_new(){
		return this;
	}
}
