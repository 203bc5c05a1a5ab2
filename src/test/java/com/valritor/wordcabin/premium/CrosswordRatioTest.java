/*
 * Each test launches the real Activity through Player and opens the English puzzle screen. It then
 * reads the scene's ten per-puzzle crossword flags as a C/W string and checks them against the
 * level passed to p_initWith and the count in c_Data.m_LEVEL_COUNT. The second test changes that
 * static count and puts it back in finally, so later tests see the shipped value.
 */
package com.valritor.wordcabin.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Which of a level's ten puzzles c_PuzzleScene.p_initWith plays as crosswords. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w360dp-h640dp-xhdpi")
public class CrosswordRatioTest{
	/**
	 * Slot 0 comes first, so "CW..." means puzzle 0 is a crossword and puzzle 1 is a word list.
	 */
	static String pattern(c_PuzzleScene t_scene){
		StringBuilder t_b=new StringBuilder();
		for(int t_i=0;t_i<10;t_i=t_i+1){
			t_b.append(t_scene.m_puzzleIsCrossword[t_i] ? 'C' : 'W');
		}
		return t_b.toString();
	}

	@Test
	public void crosswordShareFallsFromEveryOtherPuzzleAtTheFirstLevelToAThirdAtTheLast(){
		c_PuzzleScene t_scene=new Player().playEnglish();
		// English has two levels, so index 0 is the first level and index 1 the last.
		assertEquals(2,c_Data.m_LEVEL_COUNT[0]);
		// ratio 1: 0/1 crossword, 1/1 word, 1/2 crossword, 2/2 word ...
		assertEquals("CWCWCWCWCW",pattern(t_scene));
		assertTrue(t_scene.m_wordArea.m_isCrosswordMode);
		t_scene.p_initWith(1,true);
		String t_last=pattern(t_scene);
		// ratio 1/3: the first is a crossword, then at most one crossword for three word lists
		assertEquals('C',t_last.charAt(0));
		// Removing every W leaves the crosswords, and there must be three of the ten.
		assertEquals(3,t_last.replace("W","").length());
		// Forbidding "CC" and "CWC" keeps at least two word lists between any two crosswords.
		assertFalse(t_last,t_last.contains("CC") || t_last.contains("CWC"));
		// After re-initialising, the word area takes its mode from the level's first puzzle.
		assertEquals(t_scene.m_puzzleIsCrossword[0],t_scene.m_wordArea.m_isCrosswordMode);
	}

	@Test
	public void withOneLevelEveryPuzzleIsAWordList(){
		c_PuzzleScene t_scene=new Player().playEnglish();
		int t_count=c_Data.m_LEVEL_COUNT[0];
		// With the count at 1, level 0 is both the first and the last level.
		c_Data.m_LEVEL_COUNT[0]=1;
		try{
			t_scene.p_initWith(0,true);
			assertEquals("WWWWWWWWWW",pattern(t_scene));
			assertFalse(t_scene.m_wordArea.m_isCrosswordMode);
		}finally{
			c_Data.m_LEVEL_COUNT[0]=t_count;
		}
	}
}
