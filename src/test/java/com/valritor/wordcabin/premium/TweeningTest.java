package com.valritor.wordcabin.premium;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

/** bb_tweening.g_Tweening: each type the game uses starts at b and ends at b+c, time held to 0..d. */
public class TweeningTest{
	/** The tween globals as bb_.bbInit sets them. */
	@Before
	public void startAsBbInitDoes(){
		bb_tweening.g_initialized=false;
		bb_tweening.g_TweenFunc=new c_Tweener[31];
		bb_tweening.g_Overshoot=1.70158f;
		bb_tweening.g_Power=1.0f;
		bb_tweening.g_Amplitude=1.0f;
	}

	@Test
	public void everyTypeRunsFromTheStartToTheEndValueWithTheTimeHeldInRange(){
		float[][] t_cases={{10.0f,-40.0f,2.0f},{-3.0f,500.0f,0.5f},{0.0f,1.0f,1.0f}};
		for(float[] t_case : t_cases){
			float t_b=t_case[0];
			float t_c=t_case[1];
			float t_d=t_case[2];
			float t_tolerance=Math.abs(t_c)*0.001f;
			for(int t_type : new int[]{0,1,14,22,23,26}){
				String t_what="type "+t_type+" c "+t_c;
				assertEquals(t_what,t_b,bb_tweening.g_Tweening(t_type,0.0f,t_b,t_c,t_d),t_tolerance);
				assertEquals(t_what,t_b,bb_tweening.g_Tweening(t_type,-t_d,t_b,t_c,t_d),t_tolerance);
				assertEquals(t_what,t_b+t_c,bb_tweening.g_Tweening(t_type,t_d,t_b,t_c,t_d),t_tolerance);
				assertEquals(t_what,t_b+t_c,bb_tweening.g_Tweening(t_type,t_d*1.5f,t_b,t_c,t_d),t_tolerance);
				assertEquals(t_what,t_b+t_c,bb_tweening.g_Tweening(t_type,0.0f,t_b,t_c,0.0f),0.0f);
			}
		}
	}

	@Test
	public void theQuadraticEaseInIsAQuarterOfTheWayAtHalfTime(){
		assertEquals(25.0f,bb_tweening.g_Tweening(1,0.5f,0.0f,100.0f,1.0f),0.0001f);
	}

	/** The dialogs' scale actions step whole milliseconds over 250 ms; the period is bbInit's 1 ms. */
	@Test
	public void theElasticTweensAtWholeMillisecondsLieOnTheExponentialCurve(){
		assertEquals(1.0f-0.9f/32.0f,bb_tweening.g_Tweening(22,125.0f,1.0f,-0.9f,250.0f),0.0001f);
		assertEquals(10.0f-9.0f/32.0f,bb_tweening.g_Tweening(23,125.0f,1.0f,9.0f,250.0f),0.0001f);
	}
}
