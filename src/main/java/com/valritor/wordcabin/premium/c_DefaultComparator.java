/*
 * Orders two boxed values. Ints and floats are compared by value and strings with
 * String.compareTo, each only when both arguments are the same box type. For any other pair, the
 * same reference or two nulls are equal, and null sorts before non-null. Anything else, such as an
 * int against a string, compares as 0.
 */
package com.valritor.wordcabin.premium;

class c_DefaultComparator extends c_IComparator{
	public final c_DefaultComparator m_DefaultComparator_new(){
		super.m_IComparator_new();
		return this;
	}
	public int p_Compare3(Object t_o1,Object t_o2){
		if(bb_std_lang.as(c_IntObject.class, t_o1)!=null && bb_std_lang.as(c_IntObject.class, t_o2)!=null){
			if(bb_std_lang.as(c_IntObject.class, t_o1).m_value<bb_std_lang.as(c_IntObject.class, t_o2).m_value){
				return -1;
			}
			if(bb_std_lang.as(c_IntObject.class, t_o1).m_value>bb_std_lang.as(c_IntObject.class, t_o2).m_value){
				return 1;
			}
			return 0;
		}
		if(bb_std_lang.as(c_FloatObject.class, t_o1)!=null && bb_std_lang.as(c_FloatObject.class, t_o2)!=null){
			if(bb_std_lang.as(c_FloatObject.class, t_o1).m_value<bb_std_lang.as(c_FloatObject.class, t_o2).m_value){
				return -1;
			}
			if(bb_std_lang.as(c_FloatObject.class, t_o1).m_value>bb_std_lang.as(c_FloatObject.class, t_o2).m_value){
				return 1;
			}
			return 0;
		}
		if(bb_std_lang.as(c_StringObject.class, t_o1)!=null && bb_std_lang.as(c_StringObject.class, t_o2)!=null){
			// compareTo orders by UTF-16 code units, so uppercase sorts before lowercase, e.g. "Z"
			// before "a".
			if(bb_std_lang.as(c_StringObject.class, t_o1).m_value.compareTo(bb_std_lang.as(c_StringObject.class, t_o2).m_value)<0){
				return -1;
			}
			if(bb_std_lang.as(c_StringObject.class, t_o1).m_value.compareTo(bb_std_lang.as(c_StringObject.class, t_o2).m_value)>0){
				return 1;
			}
			return 0;
		}
		if(t_o1==t_o2){
			return 0;
		}
		if(t_o1==null){
			return -1;
		}
		if(t_o2==null){
			return 1;
		}
		return 0;
	}
}
