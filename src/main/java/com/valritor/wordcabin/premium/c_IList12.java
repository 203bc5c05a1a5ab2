/*
 * Abstract list of JSON objects, read by index.
 */
package com.valritor.wordcabin.premium;

abstract class c_IList12 extends c_ICollection12{
	boolean m_rangeChecking=false;
	/**
	 * Accepts indexes from 0 to size-1, and reports an out-of-range index through an assert error.
	 */
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public abstract c_JSONObject p_Get2(int t_index);
}
