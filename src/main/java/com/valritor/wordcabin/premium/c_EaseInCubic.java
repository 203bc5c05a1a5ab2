/*
 * Cubic ease-in b + c·(t/d)³; at half the duration it has covered one eighth of c.
 */
package com.valritor.wordcabin.premium;

class c_EaseInCubic implements c_Tweener{
	public final c_EaseInCubic m_EaseInCubic_new(){
		return this;
	}
	public float p_Do(float t_t,float t_b,float t_c,float t_d){
		t_t/=t_d;
		return t_c*t_t*t_t*t_t+t_b;
	}
}
