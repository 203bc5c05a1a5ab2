package com.valritor.wordcabin.premium;

/**
 * Growable array of c_PuzzleData (the puzzles of a level), in insertion order.
 */
class c_ArrayList10 extends c_IList10{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList10 m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		m_size=0;
		return this;
	}
	public final boolean p_Add7(c_PuzzleData t_elem){
		if(m_size==m_elements.length){
			m_elements=java.util.Arrays.copyOf(m_elements,m_size*3/2+1);
		}
		m_elements[m_size]=t_elem;
		m_size=m_size+1;
		return true;
	}
	/**
	 * A copy of the elements in list order.
	 */
	public final Object[] p_ToArray(){
		return java.util.Arrays.copyOf(m_elements,m_size);
	}
	public final int p_Size(){
		return m_size;
	}
	public final c_PuzzleData p_RemoveFirst(){
		return p_RemoveAt(0);
	}
	/**
	 * Removes the element at t_index, closes the gap and returns the element.
	 */
	public final c_PuzzleData p_RemoveAt(int t_index){
		c_PuzzleData t_o=(c_PuzzleData)m_elements[t_index];
		System.arraycopy(m_elements,t_index+1,m_elements,t_index,m_size-t_index-1);
		m_size=m_size-1;
		m_elements[m_size]=null;
		return t_o;
	}
}
