/*
 * Easing contract: p_Do maps a time and b, c, d to a float.
 */
package com.valritor.wordcabin.premium;

interface c_Tweener{
	float p_Do(float time,float b,float c,float d);
}
