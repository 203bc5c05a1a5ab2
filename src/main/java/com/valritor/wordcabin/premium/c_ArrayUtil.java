package com.valritor.wordcabin.premium;

/**
 * Makes c_Sprite grids.
 */
class c_ArrayUtil{
	/**
	 * t_rows arrays of t_cols nulls, indexed [row][col].
	 */
	public static c_Sprite[][] m_createArray(int t_rows,int t_cols){
		c_Sprite[][] t_arr=new c_Sprite[t_rows][];
		for(int t_i=0;t_i<t_rows;t_i=t_i+1){
			t_arr[t_i]=new c_Sprite[t_cols];
		}
		return t_arr;
	}
}
