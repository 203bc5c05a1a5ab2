/*
 * Holds one puzzle's words and progress. The constructor splits the word list into main and extra
 * c_WordData entries, restores each word's saved status and picks the root word. Lookups by exact
 * word or prefix, random hints and solved counts all scan m_wordList or m_mainWords in order.
 * p_initCrosswordGrid must run after construction, because it attaches column, row and direction
 * from the crossword file to words already in the list. p_save sends either the whole-puzzle
 * solved mark or one word's progress to c_Data.
 */
package com.valritor.wordcabin.premium;

class c_PuzzleData
{
	String m_id;
	String m_crosswordId;
	/**
	 * 1 marks the whole puzzle as solved. It is read from the progress key "s" and set by
	 * p_isSolved once every main word is solved.
	 */
	int m_status;
	/**
	 * First main word whose length equals the longest entry, extra words included. For
	 * "CAT*,ACT,TACT" the longest length is 4 (TACT, an extra word), so no root is found and the
	 * constructor reports an error.
	 */
	c_WordData m_rootWord;
	/**
	 * Every non-empty entry in list order. m_mainWords holds only the starred ones, sorted once
	 * the constructor finishes.
	 */
	c_ArrayList6 m_wordList;
	c_ArrayList6 m_mainWords;
	int m_cols;
	int m_rows;
	c_PuzzleData() {
		m_id = "";
		m_crosswordId = "";
		m_status = 0;
		m_rootWord = null;
		m_wordList = new c_ArrayList6().m_ArrayList_new();
		m_mainWords = new c_ArrayList6().m_ArrayList_new();
		m_cols = 0;
		m_rows = 0;
	}
	/**
	 * Parses the comma-separated word list t_wordList. Saved progress, if present, gives the
	 * puzzle status and each word's status and revealed letters under keys built from its index,
	 * such as "s3" and "o3".
	 */
	c_PuzzleData m_PuzzleData_new(String t_id,String t_wordList,String t_crosswordId) {
		m_id=t_id;
		m_crosswordId=t_crosswordId;
		c_JSONObject t_progress=c_Data.m_getPuzzleProgress(t_id);
		if(t_progress!=null){
			m_status=t_progress.p_GetItem3("s",0);
		}
		String[] t_words=bb_std_lang.split(t_wordList,",");
		int t_maxLength=0;
		int t_j=0;
		while(t_j<bb_std_lang.length(t_words)){
			// The entry is trimmed before upper-casing, so " CAT* " still ends with '*'. The
			// eszett flag is passed only when g_uiLanguageId is 5.
			t_words[t_j]=bb_utilities.g_toUpperWithEszett(t_words[t_j].trim(),bb_director.g_uiLanguageId==5);
			// The '*' marker is not counted, so "HOUSE*" has length 5.
			if(t_words[t_j].endsWith("*")){
				if(t_maxLength<t_words[t_j].length()-1){
					t_maxLength=t_words[t_j].length()-1;
				}
			}else{
				if(t_maxLength<t_words[t_j].length()){
					t_maxLength=t_words[t_j].length();
				}
			}
			t_j+=1;
		}
		// Empty entries still use up an index, so word ids and progress keys match positions in
		// t_wordList: "A*,,B" gives ids 0 and 2.
		int t_wordIndex=0;
		while(t_wordIndex<bb_std_lang.length(t_words)){
			String t_word=t_words[t_wordIndex];
			if(t_word.length()>0){
				// A trailing '*' marks a main word; all others are extra words
				boolean t_extraWord;
				if(t_word.endsWith("*")){
					t_word=bb_std_lang.slice(t_word,0,t_word.length()-1);
					t_extraWord=false;
				}else{
					t_extraWord=true;
				}
				int t_status=0;
				c_JSONArray t_revealedLetters=null;
				if(t_progress!=null){
					t_status=t_progress.p_GetItem3("s"+String.valueOf(t_wordIndex),0);
					String t_revealedKey="o"+String.valueOf(t_wordIndex);
					if(t_progress.m_values.p_Contains(t_revealedKey)){
						t_revealedLetters =bb_std_lang.as(c_JSONArray.class,t_progress.p_GetItem(t_revealedKey));
					}
				}
				c_WordData t_wd=new c_WordData().m_WordData_new(String.valueOf(t_wordIndex),t_word,t_status,t_extraWord,t_revealedLetters);
				// Ties go to the earliest main word; a later main word of equal length never
				// replaces it.
				if(!t_extraWord && m_rootWord==null && t_word.length()==t_maxLength){
					m_rootWord=t_wd;
				}
				m_wordList.p_Add5(t_wd);
				if(!t_extraWord){
					m_mainWords.p_Add5(t_wd);
				}
			}
			t_wordIndex+=1;
		}
		if(m_rootWord==null){
			bb_std_lang.error("ERROR in puzzle "+m_id+": no root word ("+t_wordList+")");
		}
		// Sorting happens only after the root is chosen and all words are added. m_wordList keeps
		// the input order.
		m_mainWords.p_Sort(false,null);
		return this;
	}
	/**
	 * Only main words decide the result. Once it returns true, m_status stays 1 until
	 * p_clearSolvedStatus. With no main words, the loop passes and the puzzle counts as solved.
	 */
	boolean p_isSolved() {
		if(m_status==1){
			return true;
		}
		int t_i=0;
		while(t_i<m_mainWords.p_Size()){
			if(!m_mainWords.p_Get2(t_i).p_isSolved()){
				return false;
			}
			t_i+=1;
		}
		m_status=1;
		return true;
	}
	void p_clearSolvedStatus() {
		m_status=0;
		int t_i=0;
		while(t_i<m_wordList.p_Size()){
			m_wordList.p_Get2(t_i).p_clearSolvedStatus();
			t_i+=1;
		}
	}
	/**
	 * Exact match, first in list order. A solved entry is skipped unless t_includeSolved is set,
	 * so with duplicate words the first unsolved one wins.
	 */
	c_WordData p_getMatchFor(String t_word,boolean t_includeSolved) {
		int t_i=0;
		while(t_i<m_wordList.p_Size()){
			c_WordData t_wd=m_wordList.p_Get2(t_i);
			if(t_wd.m_word.compareTo(t_word)==0 && (!t_wd.p_isSolved() || t_includeSolved)){
				return t_wd;
			}
			t_i+=1;
		}
		return null;
	}
	/**
	 * Prefix match that prefers main words over extra words; within the same kind, the first in
	 * list order stays. For extra "CART" then main "CAR", prefix "CA" picks CART first, and CAR
	 * then replaces it. An empty prefix matches every word.
	 */
	c_WordData p_getWordThatStartsFrom(String t_word,boolean t_includeSolved) {
		c_WordData t_rc=null;
		int t_i=0;
		while(t_i<m_wordList.p_Size()){
			c_WordData t_wd=m_wordList.p_Get2(t_i);
			if((!t_wd.p_isSolved() || t_includeSolved) && t_wd.m_word.startsWith(t_word)){
				if(t_rc==null || t_rc.m_isExtraWord && !t_wd.m_isExtraWord){
					t_rc=t_wd;
				}
			}
			t_i+=1;
		}
		return t_rc;
	}
	/**
	 * Picks from unsolved main words only, by an index from bb_random.g_Rnd3 truncated to int.
	 * Returns null when all main words are solved.
	 */
	c_WordData p_getRandomUnsolvedWord() {
		c_ArrayList6 t_list=new c_ArrayList6().m_ArrayList_new();
		int t_i=0;
		while(t_i<m_mainWords.p_Size()){
			c_WordData t_wd=m_mainWords.p_Get2(t_i);
			if(!t_wd.p_isSolved()){
				t_list.p_Add5(t_wd);
			}
			t_i+=1;
		}
		if(t_list.p_Size()>0){
			return t_list.p_Get2((int)bb_random.g_Rnd3(t_list.p_Size()));
		}
		return null;
	}
	/**
	 * Unlike p_getMatchFor, this ignores solved state.
	 */
	c_WordData p_getWordData(String t_word) {
		int t_i=0;
		while(t_i<m_wordList.p_Size()){
			c_WordData t_wd=m_wordList.p_Get2(t_i);
			if(t_wd.m_word.compareTo(t_word)==0){
				return t_wd;
			}
			t_i+=1;
		}
		return null;
	}
	/**
	 * Lines are read in order. Blank lines and lines starting with ';' are skipped, and a line
	 * starting with '*' switches to the Across or Down section. Before any section only "Width:n"
	 * and "Height:n" are read. Inside a section each "WORD: col,row" line sets that word's grid
	 * position and direction. A non-numeric value makes Integer.parseInt throw.
	 */
	void p_initCrosswordGrid() {
		// Crossword layout files are Base64-encoded and XOR-obfuscated
		String t_cwDetails=bb_std_lang.fromChars(c_UTF8.m_decode( c_XORCipher.m_decode2(c_Base64.m_decode( bb_app.g_LoadString("puzzles/crosswords/"+m_crosswordId+"/"+bb_director.g_uiLanguageCode(true)+".txt") ),"com.valritor.wordcabin") ));
		String[] t_lines=bb_std_lang.split(t_cwDetails,"\n");
		int t_dirSection=0;
		int t_li=0;
		while(t_li<bb_std_lang.length(t_lines)){
			String t_line=t_lines[t_li].trim();
			if(t_line.length()==0 || bb_std_lang.slice(t_line,0,1).compareTo(";")==0){
			}else{
				if(bb_std_lang.slice(t_line,0,1).compareTo("*")==0){
					if(t_line.indexOf("Across")!=-1){
						t_dirSection=1;
					}else{
						if(t_line.indexOf("Down")!=-1){
							t_dirSection=2;
						}
					}
				}
				String[] t_data=bb_std_lang.split(t_line,":");
				if(bb_std_lang.length(t_data)>=2){
					if(t_dirSection==0){
						if(t_data[0].compareTo("Width")==0){
							m_cols=(Integer.parseInt(t_data[1].trim()));
						}else{
							if(t_data[0].compareTo("Height")==0){
								m_rows=(Integer.parseInt(t_data[1].trim()));
							}
						}
					}else{
						String[] t_coords=bb_std_lang.split(t_data[1].trim(),",");
						if(bb_std_lang.length(t_coords)!=2){
							bb_std_lang.print("Error: Incomplete coordinates in puzzle "+m_id);
						}else{
							String t_word=t_data[0].trim();
							// Names in the file must match the upper-cased stored word exactly, or
							// the word keeps no grid position.
							c_WordData t_wd=p_getWordData(t_word);
							if(t_wd!=null){
								t_wd.m_col=(Integer.parseInt(t_coords[0].trim()));
								t_wd.m_row=(Integer.parseInt(t_coords[1].trim()));
								t_wd.m_isAcross=t_dirSection==1;
							}else{
								bb_std_lang.print("Error: Cannot find word data for "+t_word);
							}
						}
					}
				}
			}
			t_li+=1;
		}
	}
	/**
	 * t_category 0 counts all words, 1 only main words and 2 only extra words; any other value
	 * returns 0. It reads m_status directly and does not call p_isSolved.
	 */
	int p_getSolvedCount(int t_category) {
		int t_count=0;
		int t_i=0;
		while(t_i<m_wordList.p_Size()){
			c_WordData t_wd=m_wordList.p_Get2(t_i);
			if(t_wd.m_status==1){
				if(t_wd.m_isExtraWord){
					if(t_category==0 || t_category==2){
						t_count+=1;
					}
				}else{
					if(t_category==0 || t_category==1){
						t_count+=1;
					}
				}
			}
			t_i+=1;
		}
		return t_count;
	}
	/**
	 * Returns the first match in the sorted main-word order, or null.
	 */
	c_WordData p_getWordWithRevealedLetters() {
		int t_i=0;
		while(t_i<m_mainWords.p_Size()){
			c_WordData t_wd=m_mainWords.p_Get2(t_i);
			if(!t_wd.p_isSolved() && t_wd.p_revealedLetterCount()>0){
				return t_wd;
			}
			t_i+=1;
		}
		return null;
	}
	/**
	 * p_isSolved may set m_status to 1 here. When the puzzle is solved, only the puzzle-level mark
	 * with the word count is stored and t_updatedWordData is not read. Otherwise only that one
	 * word's status and letter status are recorded. The data is written to disk only when
	 * t_andSaveToFile is set.
	 */
	void p_save(c_WordData t_updatedWordData,boolean t_andSaveToFile) {
		if(p_isSolved()){
			c_Data.m_markPuzzleAsSolved(m_id,m_wordList.p_Size());
		}else{
			c_Data.m_updateWordStatus(m_id,t_updatedWordData.m_id,t_updatedWordData.m_status,t_updatedWordData.m_letterStatus);
		}
		if(t_andSaveToFile){
			c_Data.m_saveData();
		}
	}
	c_PuzzleData m_PuzzleData_new2() {
		return this;
	}
}
