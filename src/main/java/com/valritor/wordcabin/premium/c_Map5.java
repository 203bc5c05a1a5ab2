package com.valritor.wordcabin.premium;

/**
 * A map from String to c_PuzzleData, ordered by the subclass's p_Compare: the keys are kept
 * sorted in an array and found by binary search.
 */
abstract class c_Map5{
	String[] m_keys=new String[0];
	c_PuzzleData[] m_values=new c_PuzzleData[0];
	int m_count=0;
	public final c_Map5 m_Map_new(){
		m_keys=new String[16];
		m_values=new c_PuzzleData[16];
		m_count=0;
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
	/**
	 * The index of t_key when present; otherwise -(insertion point)-1.
	 */
	public final int p_Find(String t_key){
		int t_lo=0;
		int t_hi=m_count-1;
		while(t_lo<=t_hi){
			int t_mid=(t_lo+t_hi)>>>1;
			int t_cmp=p_Compare(t_key,m_keys[t_mid]);
			if(t_cmp>0){
				t_lo=t_mid+1;
			}else{
				if(t_cmp<0){
					t_hi=t_mid-1;
				}else{
					return t_mid;
				}
			}
		}
		return -(t_lo+1);
	}
	public final void p_Clear(){
		for(int t_i=0;t_i<m_count;t_i=t_i+1){
			m_keys[t_i]=null;
			m_values[t_i]=null;
		}
		m_count=0;
	}
	/**
	 * Returns false when the key already existed and only its value was replaced, and true when it
	 * was added.
	 */
	public final boolean p_Set5(String t_key,c_PuzzleData t_value){
		int t_i=p_Find(t_key);
		if(t_i>=0){
			m_values[t_i]=t_value;
			return false;
		}
		t_i=-t_i-1;
		if(m_count==m_keys.length){
			int t_cap=m_keys.length*2+1;
			String[] t_k=new String[t_cap];
			c_PuzzleData[] t_v=new c_PuzzleData[t_cap];
			System.arraycopy(m_keys,0,t_k,0,m_count);
			System.arraycopy(m_values,0,t_v,0,m_count);
			m_keys=t_k;
			m_values=t_v;
		}
		System.arraycopy(m_keys,t_i,m_keys,t_i+1,m_count-t_i);
		System.arraycopy(m_values,t_i,m_values,t_i+1,m_count-t_i);
		m_keys[t_i]=t_key;
		m_values[t_i]=t_value;
		m_count=m_count+1;
		return true;
	}
	/**
	 * Null when the key is absent.
	 */
	public final c_PuzzleData p_Get(String t_key){
		int t_i=p_Find(t_key);
		if(t_i>=0){
			return m_values[t_i];
		}
		return null;
	}
	public final int p_Count(){
		return m_count;
	}
}
