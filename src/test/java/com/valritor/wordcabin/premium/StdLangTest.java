/*
 * Pins down edge cases of bb_std_lang.split and slice and the length sort of c_ArrayList6. list
 * gives each c_WordData its position as its id and ids prints those ids back, so a sorted result
 * reads as a list of original positions.
 */
package com.valritor.wordcabin.premium;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The runtime rules the puzzle parsing rests on: split, slice, and the word sort. */
public class StdLangTest{
	@Test
	public void splitKeepsEveryEmptyPartAndTakesTheSeparatorLiterally(){
		// Empty parts are kept, and "*" or "." is matched as a plain character rather than as a
		// pattern.
		assertArrayEquals(new String[]{"A*","","B"},bb_std_lang.split("A*,,B",","));
		assertArrayEquals(new String[]{"","a",""},bb_std_lang.split(",a,",","));
		assertArrayEquals(new String[]{""},bb_std_lang.split("",","));
		// "----" holds the "--" separator twice, which leaves one empty part between b and c.
		assertArrayEquals(new String[]{"a","b","","c"},bb_std_lang.split("a--b----c","--"));
		assertArrayEquals(new String[]{"a.b","c"},bb_std_lang.split("a.b*c","*"));
		// An empty separator returns the whole string as the only part.
		assertArrayEquals(new String[]{"abc"},bb_std_lang.split("abc",""));
	}

	@Test
	public void sliceClampsBothEndsAndGivesEmptyWhenNothingIsLeft(){
		assertEquals("HOUSE",bb_std_lang.slice("HOUSE*",0,5));
		// A start below 0 is clamped to 0 and an end past the length is clamped to the length; a
		// start at or past the end gives "".
		assertEquals("HOU",bb_std_lang.slice("HOUSE",-2,3));
		assertEquals("SE",bb_std_lang.slice("HOUSE",3,99));
		assertEquals("SE",bb_std_lang.slice("HOUSE",3));
		assertEquals("",bb_std_lang.slice("HOUSE",4,2));
		assertEquals("",bb_std_lang.slice("HOUSE",5,6));
		assertEquals("",bb_std_lang.slice("",0,1));
	}

	static c_ArrayList6 list(String... t_words){
		c_ArrayList6 t_list=new c_ArrayList6().m_ArrayList_new();
		for(int t_i=0;t_i<t_words.length;t_i=t_i+1){
			t_list.p_Add5(new c_WordData().m_WordData_new(String.valueOf(t_i),t_words[t_i],0,false,null));
		}
		return t_list;
	}

	static String ids(c_ArrayList6 t_list){
		StringBuilder t_b=new StringBuilder();
		for(int t_i=0;t_i<t_list.p_Size();t_i=t_i+1){
			t_b.append(t_list.p_Get2(t_i).m_id).append(' ');
		}
		return t_b.toString().trim();
	}

	@Test
	public void wordSortPutsLongerWordsFirstAndKeepsTheOrderOfEqualLengths(){
		String[] t_words={"AT","TEA","SEAT","EAT","STARE","TA","SAT","EATS","RATES","ART","A","TEAS"};
		c_ArrayList6 t_list=list(t_words);
		// false sorts the longest first, with ties in input order: STARE(4) and RATES(8), then
		// SEAT(2), EATS(7) and TEAS(11).
		t_list.p_Sort(false,null);
		assertEquals("4 8 2 7 11 1 3 6 9 0 5 10",ids(t_list));
		t_list=list(t_words);
		// true sorts the shortest first, still stable: A(10), then AT(0) and TA(5).
		t_list.p_Sort(true,null);
		assertEquals("10 0 5 1 3 6 9 2 7 11 4 8",ids(t_list));
	}
}
