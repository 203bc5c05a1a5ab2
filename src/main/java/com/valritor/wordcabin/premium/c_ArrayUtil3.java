package com.valritor.wordcabin.premium;

/**
 * Makes c_LetterTile grids.
 */
class c_ArrayUtil3{
	/**
	 * t_rows arrays of t_cols nulls, indexed [row][col].
	 */
	public static c_LetterTile[][] m_createArray(int t_rows,int t_cols){
		c_LetterTile[][] t_arr=new c_LetterTile[t_rows][];
		for(int t_i=0;t_i<t_rows;t_i=t_i+1){
			t_arr[t_i]=new c_LetterTile[t_cols];
		}
		return t_arr;
	}
}
