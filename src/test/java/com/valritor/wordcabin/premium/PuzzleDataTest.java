/*
 * Parses puzzles straight from a comma-separated word string, with id "900" and crossword id
 * "cw01", after a launch with English chosen. A trailing "*" marks a main word; the other entries
 * become extra words. Progress tests write through c_Data under id "900", then parse a fresh
 * puzzle to see what it reads back. The layout tests walk the shipped English puzzles in
 * c_Data.m_puzzles.
 */
package com.valritor.wordcabin.premium;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules of c_PuzzleData and c_WordData: parsing, the root, matches, hints, layouts, progress. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w360dp-h640dp-xhdpi")
public class PuzzleDataTest{
	@Before
	public void startInEnglish(){
		new Player().launch().chooseLanguage(0);
	}

	static c_PuzzleData puzzle(String t_words){
		return new c_PuzzleData().m_PuzzleData_new("900",t_words,"cw01");
	}

	/**
	 * Lists each word as id:WORD in list order, with "+" after extra words.
	 */
	static String words(c_ArrayList6 t_list){
		StringBuilder t_b=new StringBuilder();
		for(int t_i=0;t_i<t_list.p_Size();t_i=t_i+1){
			c_WordData t_wd=t_list.p_Get2(t_i);
			t_b.append(t_wd.m_id).append(':').append(t_wd.m_word).append(t_wd.m_isExtraWord ? "+" : "").append(' ');
		}
		return t_b.toString().trim();
	}

	@Test
	public void parsingKeepsThePlaceOfEmptyEntriesAndSortsMainWordsLongestFirst(){
		// An entry's position gives its id, so empty and blank entries still use one up. Entries
		// are trimmed and put in capitals: TEA 0, ATE 2, EATS 3, SEAT 5.
		c_PuzzleData t_pd=puzzle(" tea* ,,ate,EATS*, ,SEAT*");
		assertEquals("0:TEA 2:ATE+ 3:EATS 5:SEAT",words(t_pd.m_wordList));
		// Main words sort longest first, and EATS stays ahead of SEAT, as in the list.
		assertEquals("3:EATS 5:SEAT 0:TEA",words(t_pd.m_mainWords));
		assertEquals("cw01",t_pd.m_crosswordId);
		// German keeps the sharp s as one letter, other languages spell it out
		assertEquals("STRASSE",puzzle("straße*").m_rootWord.m_word);
		// The language id is global, so the finally block resets it to English.
		bb_director.g_uiLanguageId=5;
		try{
			assertEquals("STRAßE",puzzle("straße*").m_rootWord.m_word);
		}finally{
			bb_director.g_uiLanguageId=0;
		}
	}

	@Test
	public void rootIsTheFirstLongestMainWordAndAnExtraWordLongerThanEveryMainWordIsAnError(){
		// The longest main words are EAT (id 3) and TAE (id 4); the first, id 3, becomes the root.
		assertEquals("3",puzzle("AT*,ATE,TEA,EAT*,TAE*").m_rootWord.m_id);
		try{
			// The extra word AREA is longer than the three-letter main words, so construction
			// throws with "no root word".
			puzzle("ARE*,EAR*,AREA");
			fail("no root word accepted");
		}catch(RuntimeException t_e){
			assertTrue(t_e.getMessage().contains("no root word"));
		}
	}

	@Test
	public void matchesAreExactAndSkipSolvedWordsUnlessAsked(){
		c_PuzzleData t_pd=puzzle("STAR*,ARTS*,RAT*,TAR*,SAT");
		c_WordData t_rat=t_pd.p_getMatchFor("RAT",false);
		assertEquals("2",t_rat.m_id);
		// Matching is exact: the prefix "RA" and the longer "RATS" both miss.
		assertNull(t_pd.p_getMatchFor("RA",false));
		assertNull(t_pd.p_getMatchFor("RATS",false));
		// Status 1 marks RAT solved, which hides it unless the second argument is true.
		t_rat.m_status=1;
		assertNull(t_pd.p_getMatchFor("RAT",false));
		assertSame(t_rat,t_pd.p_getMatchFor("RAT",true));
	}

	@Test
	public void aPrefixLeadsToTheFirstUnsolvedMainWordBeforeAnyExtraWord(){
		c_PuzzleData t_pd=puzzle("SEA,SEAT*,SET*,EAT*,EATS,TEA");
		// "EA" gives the main word EAT over the longer extra word EATS, and "T" reaches only the
		// extra word TEA.
		assertEquals("SEAT",t_pd.p_getWordThatStartsFrom("SE",false).m_word);
		assertEquals("EAT",t_pd.p_getWordThatStartsFrom("EA",false).m_word);
		assertEquals("TEA",t_pd.p_getWordThatStartsFrom("T",false).m_word);
		assertNull(t_pd.p_getWordThatStartsFrom("X",false));
		t_pd.p_getWordData("SEAT").m_status=1;
		// Once SEAT is solved, SET comes next; once SET is solved too, only the extra word SEA is
		// left.
		assertEquals("SET",t_pd.p_getWordThatStartsFrom("SE",false).m_word);
		assertEquals("SEAT",t_pd.p_getWordThatStartsFrom("SE",true).m_word);
		t_pd.p_getWordData("SET").m_status=1;
		assertEquals("SEA",t_pd.p_getWordThatStartsFrom("SE",false).m_word);
	}

	@Test
	public void revealingEveryLetterOnceSolvesTheWordAndThenThePuzzle(){
		c_PuzzleData t_pd=puzzle("RAT*,ART*,TA");
		c_WordData t_wd=t_pd.p_getWordData("RAT");
		boolean[] t_seen=new boolean[3];
		for(int t_n=1;t_n<=3;t_n=t_n+1){
			assertFalse(t_wd.p_isSolved());
			// The returned index is never one already revealed, and once all three are revealed it
			// returns -1.
			int t_index=t_wd.p_revealRandomLetter();
			assertFalse(t_seen[t_index]);
			t_seen[t_index]=true;
			assertEquals(t_n,t_wd.p_revealedLetterCount());
		}
		assertTrue(t_wd.p_isSolved());
		assertEquals(-1,t_wd.p_revealRandomLetter());
		assertFalse(t_pd.p_isSolved());
		// A fully revealed RAT does not count, so nothing is found until ART has one letter
		// revealed.
		assertSame(null,t_pd.p_getWordWithRevealedLetters());
		t_pd.p_getWordData("ART").p_revealLetter(1);
		assertSame(t_pd.p_getWordData("ART"),t_pd.p_getWordWithRevealedLetters());
		t_pd.p_getWordData("ART").p_revealLetter(0);
		t_pd.p_getWordData("ART").p_revealLetter(2);
		// the extra word TA is not needed
		assertTrue(t_pd.p_isSolved());
		// Two words count under argument 1 and none under 2.
		assertEquals(2,t_pd.p_getSolvedCount(1));
		assertEquals(0,t_pd.p_getSolvedCount(2));
		// Clearing also resets the letter statuses of each word.
		t_pd.p_clearSolvedStatus();
		assertFalse(t_pd.p_isSolved());
		assertEquals(0,t_wd.p_revealedLetterCount());
	}

	@Test
	public void everyShippedEnglishLayoutPlacesEachMainWordInsideTheGridWithCrossingLettersAgreeing(){
		// Ids are read as "1" up to the count, so the shipped puzzles must use consecutive ids
		// from 1.
		for(int t_id=1;t_id<=c_Data.m_puzzles.p_Count();t_id=t_id+1){
			c_PuzzleData t_pd=c_Data.m_puzzles.p_Get(String.valueOf(t_id));
			t_pd.p_initCrosswordGrid();
			assertTrue("puzzle "+t_id,t_pd.m_cols>0 && t_pd.m_rows>0);
			Map<String,String> t_cells=new HashMap<String,String>();
			for(int t_w=0;t_w<t_pd.m_mainWords.p_Size();t_w=t_w+1){
				c_WordData t_wd=t_pd.m_mainWords.p_Get2(t_w);
				// Grid columns and rows start at 1, so a word with a column or row below 1 was
				// never placed.
				assertTrue("puzzle "+t_id+" "+t_wd.m_word+" not placed",t_wd.m_col>=1 && t_wd.m_row>=1);
				for(int t_l=0;t_l<t_wd.m_word.length();t_l=t_l+1){
					c_PointInt t_p=t_wd.p_getGridPosition(t_l);
					assertTrue("puzzle "+t_id+" "+t_wd.m_word+" leaves the grid",t_p.m_x<=t_pd.m_cols && t_p.m_y<=t_pd.m_rows);
					String t_letter=t_wd.m_word.substring(t_l,t_l+1);
					// put returns the letter already at a shared cell, and the crossing word must
					// give the same one.
					String t_old=t_cells.put(t_p.m_x+","+t_p.m_y,t_letter);
					assertTrue("puzzle "+t_id+" "+t_wd.m_word+" at "+t_p.m_x+","+t_p.m_y,t_old==null || t_old.equals(t_letter));
				}
			}
		}
	}

	@Test
	public void gridPositionsStepAlongColumnsAcrossAndRowsDown(){
		c_PuzzleData t_pd=c_Data.m_puzzles.p_Get("1");
		t_pd.p_initCrosswordGrid();
		c_WordData t_star=t_pd.p_getWordData("STAR");
		c_WordData t_arts=t_pd.p_getWordData("ARTS");
		assertTrue(t_star.m_isAcross);
		assertFalse(t_arts.m_isAcross);
		// STAR goes across with its fourth letter at column 5, row 4, so it starts at (2,4). ARTS
		// goes down and ends at (2,4), so both share the S there.
		c_PointInt t_p=t_star.p_getGridPosition(3);
		assertEquals(5,t_p.m_x);
		assertEquals(4,t_p.m_y);
		t_p=t_arts.p_getGridPosition(3);
		assertEquals(2,t_p.m_x);
		assertEquals(4,t_p.m_y);
	}

	@Test
	public void progressStoredInDataComesBackWithThePuzzle(){
		// Word 3 (TAR) gets partial status {1,0,1}, and word 1 (ARTS) is stored solved.
		c_Data.m_updateWordStatus("900","3",0,new int[]{1,0,1});
		c_Data.m_updateWordStatus("900","1",1,new int[]{1,1,1});
		c_PuzzleData t_pd=puzzle("STAR*,ARTS*,RAT*,TAR*,SAT");
		assertArrayEquals(new int[]{1,0,1},t_pd.p_getWordData("TAR").m_letterStatus);
		assertArrayEquals(new int[]{0,0,0},t_pd.p_getWordData("RAT").m_letterStatus);
		assertTrue(t_pd.p_getWordData("ARTS").p_isSolved());
		assertFalse(t_pd.p_isSolved());
		// a hint that solves a word is saved as solved, not as revealed letters
		c_WordData t_tar=t_pd.p_getWordData("TAR");
		// Revealing index 1 completes TAR, so the save with false stores it as solved.
		t_tar.p_revealLetter(1);
		t_pd.p_save(t_tar,false);
		assertTrue(puzzle("STAR*,ARTS*,RAT*,TAR*,SAT").p_getWordData("TAR").p_isSolved());
		// Once the puzzle is marked solved, a fresh parse reports every main word solved.
		c_Data.m_markPuzzleAsSolved("900",5);
		assertTrue(puzzle("STAR*,ARTS*,RAT*,TAR*,SAT").p_isSolved());
	}
}
