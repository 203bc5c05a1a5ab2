package com.valritor.wordcabin.premium;

/**
 * Tween functions by type number: 0 linear; then the families Quad, Cubic, Quart, Quint, Sine,
 * Expo, Circ, Elastic, Bounce, Back (k = 0..9) with In at 3k+1, Out at 3k+2 and InOut at 3k+3.
 * Only the types the game asks for (0, 1, 14, 22, 23, 26) are in the table; bb_.bbInit sets the
 * globals and the first call fills the table.
 */
class bb_tweening{
	static boolean g_initialized;
	static c_Tweener[] g_TweenFunc;
	static float g_Overshoot;
	static float g_Power;
	static float g_Amplitude;
	static void g_InitTweens(){
		g_TweenFunc[0]=new c_LinearTween().m_LinearTween_new();
		g_TweenFunc[1]=new c_EaseInQuad().m_EaseInQuad_new();
		g_TweenFunc[14]=new c_EaseOutSine().m_EaseOutSine_new();
		g_TweenFunc[22]=new c_EaseInElastic().m_EaseInElastic_new();
		g_TweenFunc[23]=new c_EaseOutElastic().m_EaseOutElastic_new();
		g_TweenFunc[26]=new c_EaseOutBounce().m_EaseOutBounce_new();
		g_initialized=true;
	}
	/**
	 * The value of tween t_type at time t_t of duration t_d, from t_b changing by t_c. The time is
	 * held to 0..t_d; a duration of 0 or less gives the end value.
	 */
	public static float g_Tweening(int t_type,float t_t,float t_b,float t_c,float t_d){
		if(!g_initialized){
			g_InitTweens();
		}
		if(t_d<=0.0f){
			return t_b+t_c;
		}
		if(t_t<0.0f){
			t_t=0.0f;
		}else{
			if(t_t>t_d){
				t_t=t_d;
			}
		}
		return g_TweenFunc[t_type].p_Do(t_t,t_b,t_c,t_d);
	}
}
