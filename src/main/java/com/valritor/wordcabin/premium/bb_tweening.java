package com.valritor.wordcabin.premium;

/**
 * Tween functions by type number: 0 linear; then the families Quad, Cubic, Quart, Quint, Sine,
 * Expo, Circ, Elastic, Bounce, Back (k = 0..9) with In at 3k+1, Out at 3k+2 and InOut at 3k+3.
 * Only the types the game uses have a class; any other type is linear.
 */
class bb_tweening{
	static boolean g_initialized=false;
	static c_Tweener[] g_TweenFunc=new c_Tweener[31];
	static float g_Bounce=1.70158f;
	static float g_Power=1.0f;
	static float g_Amplitude=1.0f;
	static c_Tweener g_linear=new c_LinearTween().m_LinearTween_new();
	static void g_InitTweens(){
		if(g_TweenFunc==null || g_TweenFunc.length<31){
			g_TweenFunc=new c_Tweener[31];
		}
		g_TweenFunc[0]=g_linear;
		g_TweenFunc[1]=new c_EaseInQuad().m_EaseInQuad_new();
		g_TweenFunc[4]=new c_EaseInCubic().m_EaseInCubic_new();
		g_TweenFunc[14]=new c_EaseOutSine().m_EaseOutSine_new();
		g_TweenFunc[16]=new c_EaseInExpo().m_EaseInExpo_new();
		g_TweenFunc[19]=new c_EaseInCirc().m_EaseInCirc_new();
		g_TweenFunc[22]=new c_EaseInElastic().m_EaseInElastic_new();
		g_TweenFunc[23]=new c_EaseOutElastic().m_EaseOutElastic_new();
		g_TweenFunc[25]=new c_EaseInBounce().m_EaseInBounce_new();
		g_TweenFunc[26]=new c_EaseOutBounce().m_EaseOutBounce_new();
		g_TweenFunc[28]=new c_EaseInBack().m_EaseInBack_new();
		g_initialized=true;
	}
	/**
	 * The value of tween t_type at time t_t of duration t_d, from t_b changing by t_c. The time is
	 * held to 0..t_d; a duration of 0 or less gives the end value.
	 */
	public static float g_Tweening(int t_type,float t_t,float t_b,float t_c,float t_d){
		if(!g_initialized || g_TweenFunc==null){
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
		c_Tweener t_f=null;
		if(t_type>=0 && t_type<g_TweenFunc.length){
			t_f=g_TweenFunc[t_type];
		}
		if(t_f==null){
			t_f=g_linear;
		}
		return t_f.p_Do(t_t,t_b,t_c,t_d);
	}
}
