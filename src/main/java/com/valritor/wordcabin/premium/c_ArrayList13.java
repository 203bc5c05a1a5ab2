package com.valritor.wordcabin.premium;

/**
 * Growable array of c_Point (a drag path), in insertion order.
 */
class c_ArrayList13 extends c_IList13{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList13 m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		m_size=0;
		return this;
	}
	public final int p_Size(){
		return m_size;
	}
	public final c_Point p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return (c_Point)m_elements[t_index];
	}
}
