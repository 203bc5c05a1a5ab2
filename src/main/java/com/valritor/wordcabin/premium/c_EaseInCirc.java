/*
 * Quarter-circle ease-in b + c·(1 − √(1 − (t/d)²)), going from b at t = 0 to b + c at t = d.
 */
package com.valritor.wordcabin.premium;

class c_EaseInCirc implements c_Tweener{
	public float p_Do(float t_t,float t_b,float t_c,float t_d){
		t_t/=t_d;
		return -t_c*((float)(Math.sqrt(1.0f-t_t*t_t))-1.0f)+t_b;
	}
	public final c_EaseInCirc m_EaseInCirc_new(){
		return this;
	}
}
