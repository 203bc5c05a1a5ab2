/*
 * Exponential ease-in b + c·2^(10(t/d − 1)); it gives b + c/1024 at t = 0 rather than exactly b,
 * and b + c at t = d.
 */
package com.valritor.wordcabin.premium;

class c_EaseInExpo implements c_Tweener{
	public float p_Do(float t_t,float t_b,float t_c,float t_d){
		return t_c*(float)(Math.pow(2.0,(double)(10.0f*(t_t/t_d-1.0f))))+t_b;
	}
	public final c_EaseInExpo m_EaseInExpo_new(){
		return this;
	}
}
