/*
 * Mirrors the g_Tweening curve with id 26 in both time and value, returning b + c − f(d − t) where
 * f is that curve starting from 0.
 */
package com.valritor.wordcabin.premium;

class c_EaseInBounce implements c_Tweener{
	public float p_Do(float t_t,float t_b,float t_c,float t_d){
		return t_c-bb_tweening.g_Tweening(26,t_d-t_t,0.0f,t_c,t_d)+t_b;
	}
	public final c_EaseInBounce m_EaseInBounce_new(){
		return this;
	}
}
