package com.valritor.wordcabin.premium;

/**
 * Base of the unused c_StringMap2: only the ordering it implements.
 */
abstract class c_Map4{
	public final c_Map4 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
}
