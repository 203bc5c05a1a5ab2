package com.valritor.wordcabin.premium;

/**
 * Base of the unused c_StringMap2.
 */
abstract class c_Map4{
	public final c_Map4 m_Map_new(){
		return this;
	}
}
