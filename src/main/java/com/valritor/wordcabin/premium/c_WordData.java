/*
 * Holds one word's text, solved status and per-letter reveal flags, plus its starting grid cell
 * and direction for the crossword layout. Revealing letters through p_revealLetter or
 * p_revealRandomLetter marks the word solved once every flag is 1, and p_clearSolvedStatus resets
 * both the status and the flags.
 */
package com.valritor.wordcabin.premium;

class c_WordData implements c_IComparable
{
	String m_id="";
	String m_word="";
	int m_status=0;//0=unsolved, 1=solved
	boolean m_isExtraWord=false;
	/**
	 * One flag per letter: 1 means revealed and 0 means hidden.
	 */
	int[] m_letterStatus=bb_std_lang.emptyIntArray;
	int m_col=0,m_row=0;
	boolean m_isAcross=false;
	
	public final c_WordData m_WordData_new(String t_id,String t_word,int t_status,boolean t_isExtraWord,c_JSONArray t_revealedLetters){
		m_id=t_id;
		m_word=t_word;
		m_status=t_status;
		m_isExtraWord=t_isExtraWord;
		m_letterStatus=new int[t_word.length()];
		// Indexes listed in t_revealedLetters start revealed; with null, the new array keeps all
		// zeros.
		if(((t_revealedLetters)!=null)){
			for(int t_i=0;t_i<bb_std_lang.length(m_letterStatus);t_i=t_i+1){
				if(t_revealedLetters.p_Contains3(t_i)){
					m_letterStatus[t_i]=1;
				}else{
					m_letterStatus[t_i]=0;
				}
			}
		}
		return this;
	}
	public final c_WordData m_WordData_new2(){
		return this;
	}
	/**
	 * Orders words by length, so shorter words come first in an ascending sort; objects that are
	 * not words compare equal.
	 */
	public int p_Compare4(Object t_other){
		c_WordData t_wd=bb_std_lang.as(c_WordData.class, t_other);
		if(t_wd!=null){
			return m_word.length()-t_wd.m_word.length();
		}
		return 0;
	}
	final public boolean p_isSolved(){
		return m_status==1;
	}
	final public void p_clearSolvedStatus(){
		m_status=0;
		for(int t_i=0;t_i<bb_std_lang.length(m_letterStatus);t_i=t_i+1){
			m_letterStatus[t_i]=0;
		}
	}
	/**
	 * Across words step along the columns and other words along the rows; an across word starting
	 * at col 2, row 3 puts letter 4 at (6, 3).
	 */
	final public c_PointInt p_getGridPosition(int t_letterIDX){
		c_PointInt t_pos=(new c_PointInt()).m_PointInt_new();
		if(m_isAcross){
			t_pos.m_x=m_col+t_letterIDX;
			t_pos.m_y=m_row;
		}else{
			t_pos.m_x=m_col;
			t_pos.m_y=m_row+t_letterIDX;
		}
		return t_pos;
	}
	final public void p_revealLetter(int t_innerIndex){
		m_letterStatus[t_innerIndex]=1;
		boolean t_isSolved=true;
		for(int t_i=0;t_i<bb_std_lang.length(m_letterStatus);t_i=t_i+1){
			if(m_letterStatus[t_i]!=1){
				t_isSolved=false;
				break;
			}
		}
		// Status only moves to 1 here and goes back to 0 only through p_clearSolvedStatus.
		if(t_isSolved){
			m_status=1;
		}
	}
	final public int p_revealedLetterCount(){
		int t_count=0;
		for(int t_i=0;t_i<bb_std_lang.length(m_letterStatus);t_i=t_i+1){
			if(m_letterStatus[t_i]==1){
				t_count+=1;
			}
		}
		return t_count;
	}
	/**
	 * Starts at a random index and steps forward, wrapping into 0..length-1, until it finds a
	 * hidden letter; it returns that index, or -1 after a full lap in which every letter was
	 * already revealed.
	 */
	final public int p_revealRandomLetter(){
		int t_start=(int)bb_random.g_Rnd3((float)(m_word.length()));
		int t_index=t_start;
		do{
			if((m_letterStatus[t_index])!=1){
				p_revealLetter(t_index);
				return t_index;
			}
			t_index+=1;
			t_index=bb_utilities.g_wrapNumber(t_index,0,m_word.length()-1);
		}while(!(t_index==t_start));
		return -1;
	}
}
