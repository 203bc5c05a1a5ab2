package com.valritor.wordcabin.premium;

/**
 * A list of c_Point, the type of c_Hand's drag path; nothing makes one.
 */
class c_ArrayList13 extends c_ICollection13{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final int p_Size(){
		return m_size;
	}
	public final c_Point p_Get2(int t_index){
		return (c_Point)m_elements[t_index];
	}
}
