package com.valritor.wordcabin.premium;

/**
 * List of c_Particle: modification count and range checking.
 */
abstract class c_IList9 extends c_ICollection9{
	int m_modCount=0;
	boolean m_rangeChecking=false;
	public final c_IList9 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * Valid indices are 0 to size-1. On an empty list every index fails.
	 */
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
}
