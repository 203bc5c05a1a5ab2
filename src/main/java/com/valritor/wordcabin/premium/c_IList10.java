/*
 * Abstract list of puzzle data with a modification counter and removal by position.
 */
package com.valritor.wordcabin.premium;

abstract class c_IList10 extends c_ICollection10{
	int m_modCount=0;
	boolean m_rangeChecking=false;
	public final c_IList10 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * Accepts indexes from 0 to size-1. With size 3, index 3 raises an assert error naming the
	 * index and size.
	 */
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public abstract c_PuzzleData p_RemoveFirst();
	public abstract c_PuzzleData p_RemoveAt(int t_index);
}
