package com.valritor.wordcabin.premium;

/**
 * Compares int arrays.
 */
class c_ArrayUtil2{
	/**
	 * True when both have the same length and the same values in order (two nulls are equal).
	 */
	public static boolean m_areEqual(int[] t_a,int[] t_b){
		if(t_a==t_b){
			return true;
		}
		if(t_a==null || t_b==null || t_a.length!=t_b.length){
			return false;
		}
		for(int t_i=0;t_i<t_a.length;t_i=t_i+1){
			if(t_a[t_i]!=t_b[t_i]){
				return false;
			}
		}
		return true;
	}
}
