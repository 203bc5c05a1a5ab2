/*
 * Abstract collection of particles with add, remove, size and array conversion.
 */
package com.valritor.wordcabin.premium;

//***** Collections *****
abstract class c_ICollection9{
	public final c_ICollection9 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add6(c_Particle t_elem);
	public abstract boolean p_Remove4(c_Particle t_elem);
	public abstract Object[] p_ToArray();
	public abstract int p_Size();
}
