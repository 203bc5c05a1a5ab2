/*
 * Each test first launches the app and picks English through Player, then calls c_Data's static
 * methods directly. Results are read back through its getters, c_Data.m_data and bb_director's
 * shared preferences. Tests that swap a static field, such as m_LEVEL_COUNT, restore it in finally
 * so the tests that follow see the shipped counts.
 */
package com.valritor.wordcabin.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules of c_Data: coins, the hidden-word bonus, levels, done counts, ids, language, saving. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w360dp-h640dp-xhdpi")
public class DataTest{
	@Before
	public void startInEnglish(){
		new Player().launch().chooseLanguage(0);
	}

	@Test
	public void coinsStartAtTheStartValueAndAddUp(){
		assertEquals(c_Data.m_START_COINS,c_Data.m_getCoinCount());
		c_Data.m_addCoins(25);
		// A negative amount takes coins away: 25 then -100 leaves the count 75 below the start.
		c_Data.m_addCoins(-100);
		assertEquals(c_Data.m_START_COINS-75,c_Data.m_getCoinCount());
	}

	@Test
	public void hiddenWordBonusTurnsEachHiddenWordIntoOneCoinOnce(){
		c_Data.m_setHiddenWordCount(3);
		c_Data.m_applyHiddenWordBonus();
		assertEquals(c_Data.m_START_COINS+3,c_Data.m_getCoinCount());
		assertEquals(0,c_Data.m_getHiddenWordCount());
		// The first call reset the hidden-word count to 0, so the second adds nothing.
		c_Data.m_applyHiddenWordBonus();
		assertEquals(c_Data.m_START_COINS+3,c_Data.m_getCoinCount());
	}

	@Test
	public void unlockingReportsOnlyNewUnlocksAndTheLastUnlockedLevelStopsAtTheFirstLockedOne(){
		assertEquals(2,c_Data.m_getLevelCount());
		// Level 0 starts at status 1 and level 1 at status 0.
		assertEquals(1,c_Data.m_getLevelStatus2(0));
		assertEquals(0,c_Data.m_getLevelStatus2(1));
		assertEquals(0,c_Data.m_getLastUnlockedLevelIndex());
		// m_unlockLevel returns true only when the level was still locked.
		assertFalse(c_Data.m_unlockLevel(0));
		assertTrue(c_Data.m_unlockLevel(1));
		assertFalse(c_Data.m_unlockLevel(1));
		assertEquals(1,c_Data.m_getLastUnlockedLevelIndex());
		int[] t_counts=c_Data.m_LEVEL_COUNT;
		try{
			// In a four-level pack, unlocking 3 while 2 is locked leaves the last unlocked index
			// at 1. Unlocking 2 closes the gap, and the index jumps to 3.
			c_Data.m_LEVEL_COUNT=new int[]{4,0,0,0,0,0,0,0,0,0};
			c_Data.m_unlockLevel(3);
			assertEquals(1,c_Data.m_getLastUnlockedLevelIndex());
			c_Data.m_unlockLevel(2);
			assertEquals(3,c_Data.m_getLastUnlockedLevelIndex());
		}finally{
			c_Data.m_LEVEL_COUNT=t_counts;
		}
	}

	@Test
	public void doneCountCountsSolvedPuzzlesOfAnUnlockedLevelOnly(){
		// Level 0 holds ids "1" to "10" and level 1 starts at "11". Puzzle "2" only gets word
		// status and is never marked solved, so it does not count.
		c_Data.m_markPuzzleAsSolved("1",5);
		c_Data.m_markPuzzleAsSolved("10",5);
		c_Data.m_updateWordStatus("2","0",1,new int[]{1,1,1,1});
		c_Data.m_markPuzzleAsSolved("11",5);
		assertEquals(2,c_Data.m_getDoneCount(0));
		// Level 1's solved puzzle counts only once the level is unlocked.
		assertEquals(0,c_Data.m_getDoneCount(1));
		c_Data.m_unlockLevel(1);
		assertEquals(1,c_Data.m_getDoneCount(1));
	}

	@Test
	public void markingSolvedDropsTheWordKeysAndKeepsTheFlag(){
		c_Data.m_updateWordStatus("3","0",1,new int[]{1,1,1});
		c_Data.m_updateWordStatus("3","4",0,new int[]{0,1,0});
		c_Data.m_markPuzzleAsSolved("3",5);
		c_JSONObject t_progress=c_Data.m_getPuzzleProgress("3");
		// After marking, only the "s" flag is left; the keys of words 0 and 4 are gone.
		assertEquals(1,t_progress.p_GetItem3("s",0));
		assertEquals(1,t_progress.m_values.p_Count());
	}

	@Test
	public void puzzleIdsAreOneBasedTenPerLevelAsTheListIsRead(){
		// The id is level*10+index+1 as a string: level 1, index 9 gives "20", and level 2, index
		// 3 gives "24". English has two levels, so "21" has no puzzle.
		assertEquals("1",c_Data.m_getPuzzleId(0,0));
		assertEquals("20",c_Data.m_getPuzzleId(1,9));
		assertEquals("24",c_Data.m_getPuzzleId(2,3));
		assertEquals("cw01",c_Data.m_puzzles.p_Get(c_Data.m_getPuzzleId(0,0)).m_crosswordId);
		assertEquals("cw20",c_Data.m_puzzles.p_Get(c_Data.m_getPuzzleId(1,9)).m_crosswordId);
		assertNull(c_Data.m_puzzles.p_Get(c_Data.m_getPuzzleId(2,0)));
	}

	@Test
	public void setLanguageRefusesInactiveAndOutOfRangeIds(){
		c_Data.m_addCoins(5);
		// -1 and 10 lie outside the range; 4, 6 and 9 are inactive. None of them changes the
		// global language or the saved "l" key.
		for(int t_id : new int[]{-1,4,6,9,10}){
			c_Data.m_setLanguage(t_id);
			assertEquals(0,bb_director.g_uiLanguageId);
			assertEquals(0,c_Data.m_data.p_GetItem3("l",-1));
		}
		c_Data.m_setLanguage(5);
		assertEquals(5,bb_director.g_uiLanguageId);
		assertEquals(5,c_Data.m_data.p_GetItem3("l",-1));
		// the new language has its own pack: nothing unlocked or solved there yet
		c_Data.m_unlockLevel(1);
		c_Data.m_setLanguage(0);
		assertEquals(0,c_Data.m_getLevelStatus2(1));
		assertEquals(c_Data.m_START_COINS+5,c_Data.m_getCoinCount());
	}

	@Test
	public void savedDataLoadsBackAsItWas(){
		c_Data.m_addCoins(-30);
		c_Data.m_setHiddenWordCount(2);
		c_Data.m_unlockLevel(1);
		c_Data.m_markPuzzleAsSolved("1",5);
		c_Data.m_updateWordStatus("2","3",0,new int[]{1,0,1});
		c_Data.m_setRated(true);
		c_Data.m_saveData();
		String t_stored=bb_director.g_sharedPreferences.p_GetItem2("data","");
		// The saved string holds nothing containing "lp_".
		assertFalse(t_stored.contains("lp_"));
		// Emptying m_data and setting the language to -1 makes sure every value checked below came
		// from the stored string.
		c_Data.m_data=new c_JSONObject().m_JSONObject_new();
		bb_director.g_uiLanguageId=-1;
		c_Data.m_loadData();
		assertEquals(0,bb_director.g_uiLanguageId);
		assertEquals(c_Data.m_START_COINS-30,c_Data.m_getCoinCount());
		assertEquals(2,c_Data.m_getHiddenWordCount());
		assertEquals(1,c_Data.m_getLevelStatus2(1));
		assertEquals(1,c_Data.m_getDoneCount(0));
		assertTrue(c_Data.m_hasRated());
		// "o3" lists the revealed letter indices of word 3: status {1,0,1} stores 0 and 2.
		c_JSONArray t_order=(c_JSONArray)c_Data.m_getPuzzleProgress("2").p_GetItem("o3");
		assertTrue(t_order.p_Contains3(0));
		assertFalse(t_order.p_Contains3(1));
		assertTrue(t_order.p_Contains3(2));
	}

	@Test
	public void nothingSavedLoadsAsNoLanguageChosen(){
		// Without a "data" entry, loading gives language -1, zero levels and the start coins.
		bb_director.g_sharedPreferences.p_RemoveItem("data");
		c_Data.m_loadData();
		assertEquals(-1,bb_director.g_uiLanguageId);
		assertEquals(0,c_Data.m_getLevelCount());
		assertEquals(c_Data.m_START_COINS,c_Data.m_getCoinCount());
	}

	@Test
	public void wordStatusStoresRevealedIndicesUntilTheWordIsSolved(){
		c_Data.m_updateWordStatus("5","1",0,new int[]{0,1,1});
		c_JSONArray t_order=(c_JSONArray)c_Data.m_getPuzzleProgress("5").p_GetItem("o1");
		// Status {0,1,1} is stored as the indices [1,2]; an empty status removes the key.
		assertEquals("[1,2]",t_order.p_ToJSONString());
		c_Data.m_updateWordStatus("5","1",0,new int[0]);
		assertNull(c_Data.m_getPuzzleProgress("5").p_GetItem("o1"));
		c_Data.m_updateWordStatus("5","2",0,new int[]{1,0});
		// Once the word is solved, "o2" is dropped and "s2" becomes 1, while the puzzle's "s" flag
		// stays 0.
		c_Data.m_updateWordStatus("5","2",1,new int[]{1,1});
		c_JSONObject t_progress=c_Data.m_getPuzzleProgress("5");
		assertNull(t_progress.p_GetItem("o2"));
		assertEquals(1,t_progress.p_GetItem3("s2",0));
		assertEquals(0,t_progress.p_GetItem3("s",0));
	}
}
