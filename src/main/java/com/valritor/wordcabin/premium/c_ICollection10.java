/*
 * Abstract collection of puzzle data that supports adding, size and array conversion.
 */
package com.valritor.wordcabin.premium;

//***** Collections *****
abstract class c_ICollection10{
	public final c_ICollection10 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add7(c_PuzzleData t_elem);
	public abstract Object[] p_ToArray();
	public abstract int p_Size();
}
