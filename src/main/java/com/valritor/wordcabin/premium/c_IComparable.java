/*
 * Interface for objects that compare themselves to another object.
 */
package com.valritor.wordcabin.premium;

//Comparable iface...
interface c_IComparable{
	int p_Compare4(Object t_rhs);
}
