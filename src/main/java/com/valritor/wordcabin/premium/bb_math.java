/*
 * Integer and float minimum, maximum, absolute value and clamping, each a plain comparison with no
 * shared state.
 */
package com.valritor.wordcabin.premium;

/**
 * Minimum, maximum, absolute value and clamping.
 */
class bb_math{
	public static int g_Min(int t_x,int t_y){
		return t_x<t_y ? t_x : t_y;
	}
	public static int g_Max(int t_x,int t_y){
		return t_x>t_y ? t_x : t_y;
	}
	public static float g_Min2(float t_x,float t_y){
		return t_x<t_y ? t_x : t_y;
	}
	public static float g_Max2(float t_x,float t_y){
		return t_x>t_y ? t_x : t_y;
	}
	public static float g_Abs2(float t_x){
		return t_x<0.0f ? -t_x : t_x;
	}
	public static float g_Clamp2(float t_n,float t_min,float t_max){
		// The lower bound is tested first, so when min exceeds max, g_Clamp2(5,10,0) gives 10; a
		// NaN input fails both tests and comes back as NaN.
		if(t_n<t_min){
			return t_min;
		}
		if(t_n>t_max){
			return t_max;
		}
		return t_n;
	}
}
