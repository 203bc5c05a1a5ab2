package com.valritor.wordcabin.premium;

class c_EaseOutSine implements c_Tweener{
	public final c_EaseOutSine m_EaseOutSine_new(){
		return this;
	}
	public float p_Do(float t_t,float t_b,float t_c,float t_d){
		// A quarter sine wave: fast at the start, flat at the end.
		return t_c*(float)(Math.sin((double)(t_t/t_d)*(Math.PI*0.5)))+t_b;
	}
}
