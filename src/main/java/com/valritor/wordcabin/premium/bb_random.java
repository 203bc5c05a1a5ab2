package com.valritor.wordcabin.premium;

/**
 * Random numbers: a linear congruential generator whose state is g_Seed, so the same seed gives
 * the same sequence.
 */
class bb_random{
	static int g_Seed;
	/**
	 * A float in [0, t_range); 0 when the range is not positive.
	 */
	public static float g_Rnd3(float t_range){
		g_Seed=g_Seed*1664525+1013904223;
		float t_r=(float)((g_Seed>>>8)/16777216.0*t_range);
		if(t_range>0.0f && t_r>=t_range){
			t_r=Math.nextDown(t_range);
		}
		return t_range>0.0f ? t_r : 0.0f;
	}
}
