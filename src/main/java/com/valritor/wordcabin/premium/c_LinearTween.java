/*
 * Interpolates linearly from start b by change c over duration d.
 */
package com.valritor.wordcabin.premium;

class c_LinearTween implements c_Tweener
{
	public final c_LinearTween m_LinearTween_new(){
		return this;
	}
	/**
	 * At t=0 this gives b and at t=d it gives b+c; for example t=5, b=10, c=20, d=10 gives 20.
	 */
	public final float p_Do(float t,float b,float c,float d){
		return c * t / d + b;
	}
}
