package com.valritor.wordcabin.premium;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** bb_tweening.g_Tweening: every type starts at b and ends at b+c, with the time held to 0..d. */
public class TweeningTest{
	@Test
	public void everyTypeRunsFromTheStartToTheEndValueWithTheTimeHeldInRange(){
		float[][] t_cases={{10.0f,-40.0f,2.0f},{-3.0f,500.0f,0.5f},{0.0f,1.0f,1.0f}};
		for(float[] t_case : t_cases){
			float t_b=t_case[0];
			float t_c=t_case[1];
			float t_d=t_case[2];
			float t_tolerance=Math.abs(t_c)*0.001f;
			for(int t_type=0;t_type<31;t_type=t_type+1){
				String t_what="type "+t_type+" c "+t_c;
				// the exponential ease-in starts at b + c/1024
				float t_start=t_type==16 ? t_b+t_c/1024.0f : t_b;
				assertEquals(t_what,t_start,bb_tweening.g_Tweening(t_type,0.0f,t_b,t_c,t_d),t_tolerance);
				assertEquals(t_what,t_start,bb_tweening.g_Tweening(t_type,-t_d,t_b,t_c,t_d),t_tolerance);
				assertEquals(t_what,t_b+t_c,bb_tweening.g_Tweening(t_type,t_d,t_b,t_c,t_d),t_tolerance);
				assertEquals(t_what,t_b+t_c,bb_tweening.g_Tweening(t_type,t_d*1.5f,t_b,t_c,t_d),t_tolerance);
				assertEquals(t_what,t_b+t_c,bb_tweening.g_Tweening(t_type,0.0f,t_b,t_c,0.0f),0.0f);
			}
		}
	}

	@Test
	public void typesWithoutAFunctionAreLinear(){
		for(int t_type : new int[]{2,3,30,-1,31,99}){
			assertEquals("type "+t_type,25.0f,bb_tweening.g_Tweening(t_type,0.25f,0.0f,100.0f,1.0f),0.0001f);
		}
		assertEquals(25.0f,bb_tweening.g_Tweening(1,0.5f,0.0f,100.0f,1.0f),0.0001f);
		assertEquals(12.5f,bb_tweening.g_Tweening(4,0.5f,0.0f,100.0f,1.0f),0.0001f);
	}
}
