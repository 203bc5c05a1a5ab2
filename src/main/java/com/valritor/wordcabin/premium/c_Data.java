/*
 * Keeps the saved game state in one static JSON object, together with the puzzle list for the
 * current UI language. m_loadData reads the state from shared preferences and must run before the
 * other accessors. m_loadData or m_setLanguage selects m_langPack, the per-language object under
 * lp_<id> that holds level unlocks (l_<n>) and puzzle progress (p_<id>). Changes stay in memory
 * until m_saveData encodes and commits the whole object. m_reloadPuzzles fills m_puzzles from the
 * language's puzzle file, ten puzzles per level.
 */
package com.valritor.wordcabin.premium;

class c_Data{
	
	/**
	 * Indexed by language id and set by m_reloadPuzzles to the puzzle count divided by 10.
	 */
	static int[] m_LEVEL_COUNT;
	static c_StringMap3 m_puzzles;
	static int[] m_letterCost;
	static int[] m_levelBonus;
	static float m_MIN_TYPE_RATIO;
	static float m_MAX_TYPE_RATIO;
	/**
	 * Indexed by language id; a nonzero entry lets m_setLanguage and m_reloadPuzzles accept that
	 * id.
	 */
	static int[] m_langActive;
	static int m_START_COINS;
	static c_JSONObject m_data;
	static c_JSONObject m_langPack;
	
	/**
	 * Returns the existing pack, or creates an empty one and attaches it to m_data. Either way,
	 * edits to the result end up in the saved data.
	 */
	public static c_JSONObject m_getLangPack(int t_id){
		String t_key="lp_"+String.valueOf(t_id);
		if(m_data.m_values.p_Contains(t_key)){
			return bb_std_lang.as(c_JSONObject.class, m_data.p_GetItem(t_key));
		}
		c_JSONObject t_langPack=(new c_JSONObject().m_JSONObject_new());
		m_data.p_AddItem(t_key,t_langPack);
		return t_langPack;
	}
	
	public static c_JSONObject m_getLangPack2(){
		return m_getLangPack(bb_director.g_uiLanguageId);
	}
	
	public static void m_loadData(){
		String t_s=bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(bb_director.g_sharedPreferences.p_GetItem2("data",""))));
		// An empty decoded string is read as an empty JSON object, so a first run starts with
		// every default.
		if(t_s.length()==0){
			t_s="{}";
		}
		m_data=bb_std_lang.as(c_JSONObject.class, c_JSONData.m_ReadJSON(t_s));
		// A missing "l" gives −1, meaning no language has been chosen yet. In that case m_langPack
		// is left as it was until m_setLanguage runs.
		bb_director.g_uiLanguageId=m_data.p_GetItem3("l",-1);
		if(bb_director.g_uiLanguageId>=0){
			m_langPack=m_getLangPack2();
		}
	}
	
	public static c_JSONObject m_getPuzzleProgress(String t_puzzleId){
		String t_key="p_"+t_puzzleId;
		if(m_langPack.m_values.p_Contains(t_key)){
			return bb_std_lang.as(c_JSONObject.class, m_langPack.p_GetItem(t_key));
		}
		return null;
	}
	
	public static void m_reloadPuzzles(){
		// An id that is out of range or inactive is only logged, and m_puzzles keeps its previous
		// contents.
		if(bb_director.g_uiLanguageId<0 || bb_director.g_uiLanguageId>=bb_std_lang.length(m_langActive) || m_langActive[bb_director.g_uiLanguageId]==0){
			bb_std_lang.print("ERROR: no data for language id "+String.valueOf(bb_director.g_uiLanguageId));
			return;
		}
		m_puzzles.p_Clear();
		// Loads puzzles/<language code>.txt, which is Base64 text that is XOR-decoded with a fixed
		// key and then read as UTF-8.
		String t_text=bb_std_lang.fromChars(c_UTF8.m_decode(c_XORCipher.m_decode2(c_Base64.m_decode(bb_app.g_LoadString("puzzles/"+bb_director.g_uiLanguageCode(true)+".txt")),"com.valritor.wordcabin")));
		String[] t_lines=bb_std_lang.split(t_text,"\n");
		// Ids start at 1 and count only non-blank lines, which matches m_getPuzzleId's layout of
		// level × 10 + index + 1.
		int t_puzzleCount=1;
		for(int t_i=0;t_i<bb_std_lang.length(t_lines);t_i=t_i+1){
			String t_line=t_lines[t_i].trim();
			if(t_line.length()==0){
				continue;
			}
			// "category: words" gives a category. A line with no colon is all words. With more
			// than one colon, only the text before the first colon is kept, as words with no
			// category.
			String[] t_data=bb_std_lang.split(t_line,":");
			String t_category="";
			String t_words=t_data[0];
			if(bb_std_lang.length(t_data)==2){
				t_category=t_data[0].trim();
				t_words=t_data[1];
			}
			m_puzzles.p_Set5(String.valueOf(t_puzzleCount),(new c_PuzzleData().m_PuzzleData_new(String.valueOf(t_puzzleCount),t_words,t_category)));
			t_puzzleCount+=1;
		}
		// Integer division drops a partial last level, e.g. 95 puzzles give 9 levels.
		m_LEVEL_COUNT[bb_director.g_uiLanguageId]=m_puzzles.p_Count()/10;
	}
	
	public static int m_getLevelCount(){
		if(bb_director.g_uiLanguageId<0){
			return 0;
		}
		return m_LEVEL_COUNT[bb_director.g_uiLanguageId];
	}
	
	/**
	 * Level 0 always reports 1 (unlocked). Any other level reads l_<index> from the given pack and
	 * defaults to 0 (locked).
	 */
	public static int m_getLevelStatus(int t_index,c_JSONObject t_langPack){
		if(t_index==0){
			return 1;
		}
		String t_key="l_"+String.valueOf(t_index);
		return t_langPack.p_GetItem3(t_key,0);
	}
	
	public static int m_getLevelStatus2(int t_index){
		return m_getLevelStatus(t_index,m_langPack);
	}
	
	/**
	 * Returns the index just before the first locked level, e.g. levels 0–2 unlocked and level 3
	 * locked give 2. If every level is unlocked it returns count − 1, and −1 when there are no
	 * levels. Unlocked levels after a locked one are not counted.
	 */
	public static int m_getLastUnlockedLevelIndex(){
		int t_totalCount=m_getLevelCount();
		for(int t_i=0;t_i<t_totalCount;t_i=t_i+1){
			if(m_getLevelStatus2(t_i)==0){
				return t_i-1;
			}
		}
		return t_totalCount-1;
	}
	
	/**
	 * Invalid or inactive ids are ignored. Otherwise the choice is stored under "l" and the
	 * matching pack becomes current.
	 */
	public static void m_setLanguage(int t_id){
		if(t_id<0 || t_id>=bb_std_lang.length(m_langActive) || m_langActive[t_id]==0){
			return;
		}
		bb_director.g_uiLanguageId=t_id;
		m_data.p_AddPrim2("l",t_id);
		m_langPack=m_getLangPack2();
	}
	
	public static void m_saveData(){
		String t_s=c_Base64.m_encode(c_XORCipher.m_encode2(bb_std_lang.toChars(m_data.p_ToJSONString())));
		bb_director.g_sharedPreferences.p_AddPrim4("data",t_s);
		bb_director.g_sharedPreferences.p_commit();
	}
	
	public static String m_getPuzzleId(int t_levelId,int t_index){
		// For example, level 2 with index 3 gives "24".
		return String.valueOf(t_levelId*10+t_index+1);
	}
	
	/**
	 * A locked level counts 0. An unlocked one counts its ten puzzles whose progress has s equal
	 * to 1.
	 */
	public static int m_getDoneCount(int t_levelId){
		if(m_getLevelStatus2(t_levelId)==0){
			return 0;
		}
		int t_count=0;
		for(int t_i=0;t_i<10;t_i=t_i+1){
			String t_puzzleId=m_getPuzzleId(t_levelId,t_i);
			c_JSONObject t_progress=m_getPuzzleProgress(t_puzzleId);
			if(t_progress!=null && t_progress.p_GetItem3("s",0)==1){
				t_count+=1;
			}
		}
		return t_count;
	}
	
	public static int m_getCoinCount(){
		// A save without "c" reports m_START_COINS, so a new player starts with that many coins.
		return m_data.p_GetItem3("c",m_START_COINS);
	}
	
	/**
	 * Normally returns only the level's unsolved puzzles. With t_regardless, all ten are returned
	 * and each has its solved status cleared after the check.
	 */
	public static c_ArrayList10 m_getAllPuzzlesForLevel(int t_levelId,boolean t_regardless){
		c_ArrayList10 t_data=(new c_ArrayList10().m_ArrayList_new());
		for(int t_i=0;t_i<10;t_i=t_i+1){
			String t_puzzleId=m_getPuzzleId(t_levelId,t_i);
			c_PuzzleData t_puzzleData=m_puzzles.p_Get(t_puzzleId);
			if(t_puzzleData.p_isSolved()==false || t_regardless){
				t_data.p_Add7(t_puzzleData);
			}
			if(t_regardless){
				t_puzzleData.p_clearSolvedStatus();
			}
		}
		return t_data;
	}
	
	public static int m_getHiddenWordCount(){
		return m_data.p_GetItem3("h",0);
	}
	
	public static void m_setHiddenWordCount(int t_i){
		m_data.p_AddPrim2("h",t_i);
	}
	
	public static void m_addCoins(int t_v){
		// No bounds check is made, so a negative t_v takes coins away and can push the total below
		// zero.
		m_data.p_AddPrim2("c",m_getCoinCount()+t_v);
	}
	
	/**
	 * Moves the hidden-word count into coins one at a time, e.g. 3 adds 3 coins and leaves "h" at
	 * 0. A count below 1 is left alone.
	 */
	public static void m_applyHiddenWordBonus(){
		while(m_getHiddenWordCount()>=1){
			m_setHiddenWordCount(m_getHiddenWordCount()-1);
			m_addCoins(1);
		}
	}
	
	public static void m_markPuzzleAsSolved(String t_puzzleId,int t_wordCount){
		c_JSONObject t_progress=m_getPuzzleProgress(t_puzzleId);
		if(t_progress==null){
			t_progress=(new c_JSONObject().m_JSONObject_new());
		}
		t_progress.p_AddPrim2("s",1);
		// Removes the per-word keys s<i> and o<i> for i below t_wordCount, leaving the solved
		// flag s.
		for(int t_i=0;t_i<t_wordCount;t_i=t_i+1){
			t_progress.p_RemoveItem("s"+String.valueOf(t_i));
			t_progress.p_RemoveItem("o"+String.valueOf(t_i));
		}
		// Re-adding is needed when t_progress was newly created; for an existing object it
		// replaces the same entry.
		m_langPack.p_AddItem("p_"+t_puzzleId,t_progress);
	}
	
	/**
	 * Only state 1 writes s<wordId>; any other state leaves an earlier s<wordId> as it is.
	 */
	public static void m_updateWordStatus(String t_puzzleId,String t_wordId,int t_state,int[] t_letterStatus){
		c_JSONObject t_progress=m_getPuzzleProgress(t_puzzleId);
		if(t_progress==null){
			t_progress=(new c_JSONObject().m_JSONObject_new());
		}
		if(t_state==1){
			t_progress.p_AddPrim2("s"+t_wordId,t_state);
		}
		// The revealed letters are stored as the indices holding 1, e.g. [0,1,1] becomes [1,2]. A
		// solved word or an empty array removes it.
		if(t_state==1 || bb_std_lang.length(t_letterStatus)==0){
			t_progress.p_RemoveItem("o"+t_wordId);
		}else{
			c_JSONArray t_revealedIndices=(new c_JSONArray().m_JSONArray_new());
			for(int t_i=0;t_i<bb_std_lang.length(t_letterStatus);t_i=t_i+1){
				if(t_letterStatus[t_i]==1){
					t_revealedIndices.p_AddPrim6(t_i);
				}
			}
			t_progress.p_AddItem("o"+t_wordId,t_revealedIndices);
		}
		m_langPack.p_AddItem("p_"+t_puzzleId,t_progress);
	}
	
	/**
	 * Returns false if the level is already unlocked, which always holds for level 0; otherwise
	 * sets l_<index> to 1 and returns true.
	 */
	public static boolean m_unlockLevel(int t_index){
		if(m_getLevelStatus2(t_index)==1){
			return false;
		}
		m_langPack.p_AddPrim2("l_"+String.valueOf(t_index),1);
		return true;
	}
	
	public static boolean m_hasRated(){
		return m_data.p_GetItem5("r",false);
	}
	
	public static void m_setRated(boolean t_v){
		m_data.p_AddPrim("r",t_v);
	}
}
