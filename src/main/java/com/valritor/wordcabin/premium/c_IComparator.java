/*
 * Base class for comparators that order two objects.
 */
package com.valritor.wordcabin.premium;

//Comparator iface...
abstract class c_IComparator{
	public final c_IComparator m_IComparator_new(){
		return this;
	}
	public abstract int p_Compare3(Object t_lhs,Object t_rhs);
}
