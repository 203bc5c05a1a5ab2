/*
 * Drives the puzzle scene through the Player helper on a 360x640dp phone with native graphics, and
 * checks what the header, letter mitts, word tiles, control buttons, gift box, end dialog and
 * tutorial hand show after each tap or stretch of played time. Each test makes a fresh Player,
 * opens the English puzzle with playEnglish and then reads the scene's fields directly. The puzzle
 * opened has the main words STAR, ARTS, RAT and TAR over the letters A, R, S and T, and entering
 * SAT is counted as an extra word. handTouches samples the tutorial hand over time, and sorted
 * compares letters without regard to their order.
 */
package com.valritor.wordcabin.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The puzzle screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleScreenTest{
	@Test
	public void playOpensThePuzzleWithHeaderMittsAndHiddenWords(){
		Player t_player=new Player();
		c_PuzzleScene t_scene=t_player.playEnglish();
		assertEquals("LEVEL 1",t_scene.m_headerArea.m_levelLabel.p_text());
		assertEquals("solved 0 of 10",t_scene.m_headerArea.m_solvedCountLabel.p_text());
		assertEquals("1000",t_scene.m_headerArea.m_coinCounter.m_counter.p_text());
		// The mitts are compared after sorting, so the check holds whatever order the four letters
		// are laid out in.
		assertEquals("ARST",sorted(t_player.mitts()));
		assertTrue(t_scene.m_wordArea.m_isCrosswordMode);
		for(String t_word : new String[]{"STAR","ARTS","RAT","TAR"}){
			// An unsolved word shows one underscore per letter, e.g. STAR gives "____" and RAT
			// gives "___".
			assertEquals("_".repeat(t_word.length()),t_player.tiles(t_word));
		}
	}

	@Test
	public void formingWordsFindsMainExtraRepeatedAndWrongWords(){
		Player t_player=new Player();
		c_PuzzleScene t_scene=t_player.playEnglish();
		c_Fireplace t_fireplace=t_scene.m_fireplace;
		c_Mitt t_s=t_fireplace.p_getMittWithLetter("S");
		t_player.spell("ST");
		assertEquals("ST",t_fireplace.m_wordDisplay.p_text());
		assertTrue(t_fireplace.m_controlPanel.m_btns[0].p_visible());
		assertTrue(t_fireplace.m_controlPanel.m_btns[1].p_visible());
		// Tapping the S mitt again while "ST" is spelled takes S out of the word, so the display
		// drops to "T".
		t_player.tap(t_s.m_letterBg);
		assertEquals("T",t_fireplace.m_wordDisplay.p_text());
		// Button 1 clears the spelled word; once it is empty, button 3 is the one shown.
		t_player.press(1);
		assertEquals("",t_fireplace.m_wordDisplay.p_text());
		assertTrue(t_fireplace.m_controlPanel.m_btns[3].p_visible());
		t_player.enter("STAR");
		assertEquals("STAR",t_player.tiles("STAR"));
		assertEquals("",t_fireplace.m_wordDisplay.p_text());
		// Entering a word that is already solved leaves its tiles as they are and still clears the
		// display.
		t_player.enter("STAR");
		assertEquals("STAR",t_player.tiles("STAR"));
		assertEquals("",t_fireplace.m_wordDisplay.p_text());
		// SAT is no main word, and the static c_Data count of hidden words goes from 0 to 1.
		t_player.enter("SAT");
		assertEquals(1,c_Data.m_getHiddenWordCount());
		// TS is a wrong word: 100 ms after confirming, it stays on the display with its line
		// shown, and 1500 ms later both are gone.
		t_player.spell("TS").tap(t_fireplace.m_controlPanel.m_btns[0],100);
		assertTrue(t_fireplace.m_wordDisplay.m_line.p_visible());
		assertEquals("TS",t_fireplace.m_wordDisplay.p_text());
		t_player.play(1500);
		assertFalse(t_fireplace.m_wordDisplay.m_line.p_visible());
		assertEquals("",t_fireplace.m_wordDisplay.p_text());
	}

	@Test
	public void shuffleMovesTheLettersBetweenMitts(){
		Player t_player=new Player();
		t_player.playEnglish();
		String t_before=t_player.mitts();
		t_player.press(3);
		// With four letters the shuffle has to give a different order for this to pass, while the
		// sorted check below proves no letter was lost or added.
		assertNotEquals(t_before,t_player.mitts());
		assertEquals(sorted(t_before),sorted(t_player.mitts()));
	}

	@Test
	public void hintShowsALetterForCoinsAndTheLastLetterSolvesTheWord(){
		Player t_player=new Player();
		c_PuzzleScene t_scene=t_player.playEnglish();
		t_player.press(2);
		assertTrue(t_player.shownLetters()>0);
		// One hint costs 25 coins: 1000 becomes 975.
		assertEquals("975",t_scene.m_headerArea.m_coinCounter.m_counter.p_text());
		c_WordData t_solved=null;
		// The bound of 20 extra hints keeps the loop finite if no main word ever reports itself
		// solved.
		for(int t_n=0;t_solved==null&&t_n<20;t_n=t_n+1){
			t_player.press(2);
			for(int t_i=0;t_i<t_scene.m_currentPuzzle.m_mainWords.p_Size();t_i=t_i+1){
				if(t_scene.m_currentPuzzle.m_mainWords.p_Get2(t_i).p_isSolved()){
					t_solved=t_scene.m_currentPuzzle.m_mainWords.p_Get2(t_i);
				}
			}
		}
		assertNotNull(t_solved);
		// After 2500 ms of play, the word completed by hints shows in full on its tiles, yet the
		// puzzle as a whole is not solved.
		t_player.play(2500);
		assertEquals(t_solved.m_word,t_player.tiles(t_solved.m_word));
		assertFalse(t_scene.m_currentPuzzle.p_isSolved());
		// m_addCoins takes a change rather than a total, so adding 10 minus the current count
		// leaves exactly 10; with 950 coins it adds -940.
		c_Data.m_addCoins(10-c_Data.m_getCoinCount());
		int t_shown=t_player.shownLetters();
		// With only 10 coins, a hint neither takes coins nor shows another letter.
		t_player.press(2);
		assertEquals(10,c_Data.m_getCoinCount());
		assertEquals(t_shown,t_player.shownLetters());
	}

	@Test
	public void giftBoxListsTheExtraWordsFound(){
		Player t_player=new Player();
		c_PuzzleScene t_scene=t_player.playEnglish();
		// Before any extra word has been found, tapping the gift box does not open the dialog.
		t_player.tap(t_scene.m_fireplace.m_extraWordBox);
		assertFalse(t_scene.m_extraWordsDialog.p_visible());
		t_player.enter("SAT").tap(t_scene.m_fireplace.m_extraWordBox);
		assertTrue(t_scene.m_extraWordsDialog.p_visible());
		assertEquals("SAT",t_scene.m_extraWordsDialog.m_wordsLabel.p_text());
		// Back closes the dialog without leaving the puzzle scene.
		t_player.back();
		assertFalse(t_scene.m_extraWordsDialog.p_visible());
		assertTrue(t_player.scene() instanceof c_PuzzleScene);
	}

	@Test
	public void endOfPuzzleShowsStarsBravoCountAndBonusesThenNextGoesOn(){
		Player t_player=new Player();
		c_PuzzleScene t_scene=t_player.playEnglish();
		c_PuzzleEndDialog t_dialog=t_scene.m_puzzleEndDialog;
		for(String t_word : new String[]{"STAR","ARTS","RAT"}){
			t_player.enter(t_word);
		}
		t_player.spell("TAR").press(0);
		int t_stars=0;
		StringBuilder t_shown=new StringBuilder();
		// Polling every 50 ms for at most 60 turns bounds the wait to 3 s of played time.
		for(int t_t=0;t_t<60&&t_stars<3;t_t=t_t+1){
			t_player.play(50);
			int t_n=0;
			for(c_AchievementStar t_star : t_dialog.m_stars){
				t_n+=t_star.m_star.p_visible() ? 1 : 0;
			}
			// A digit is appended only when the count of visible stars changes, so "123" means the
			// stars came one at a time and in order.
			if(t_n!=t_stars){
				t_stars=t_n;
				t_shown.append(t_n);
			}
		}
		assertEquals("123",t_shown.toString());
		assertTrue(Arrays.asList(c_UIText.m_bravoText[0]).contains(t_dialog.m_headerLabel.p_text()));
		assertTrue(t_dialog.m_solvedCountLabel.p_visible());
		assertEquals("solved 1 of 10",t_dialog.m_solvedCountLabel.p_text());
		t_player.press(t_dialog,"next");
		assertEquals("solved 1 of 10",t_scene.m_headerArea.m_solvedCountLabel.p_text());
		// The second puzzle is solved with an extra word entered, which earns a bonus of 1 coin:
		// 1000 becomes 1001.
		t_player.enter(t_player.extraWord()).solvePuzzle();
		assertEquals(c_TextManager.m_extraWordBonus[0],t_dialog.m_endLevelLabel.p_text());
		assertEquals("1",t_dialog.m_coin.m_countLabel.p_text());
		assertEquals(1001,c_Data.m_getCoinCount());
		// Puzzles three to ten are solved here, eight in all, which completes the ten of level 1.
		for(int t_i=2;t_i<10;t_i=t_i+1){
			t_player.press(t_dialog,"next").solvePuzzle();
		}
		assertTrue(t_dialog.m_endLevelLabel.p_visible());
		assertEquals("next level is unlocked",t_dialog.m_endLevelLabel.p_text());
		assertEquals("500",t_dialog.m_coin.m_countLabel.p_text());
		// Finishing the level shows 500 coins: 1001 becomes 1501.
		assertEquals(1501,c_Data.m_getCoinCount());
		t_player.press(t_dialog,"next");
		assertEquals("LEVEL 2",t_scene.m_headerArea.m_levelLabel.p_text());
		assertEquals("solved 0 of 10",t_scene.m_headerArea.m_solvedCountLabel.p_text());
	}

	@Test
	public void headerBackButtonAndBackKeyLeaveThePuzzle(){
		Player t_player=new Player();
		c_PuzzleScene t_scene=t_player.playEnglish();
		t_player.tap(t_scene.m_headerArea.m_exitButton);
		assertTrue(t_player.scene() instanceof c_TitleScene);
		// Back pressed on the scene that the play button opens returns to the title scene.
		t_player.tap(t_player.scene(c_TitleScene.class).m_playButton).back();
		assertTrue(t_player.scene() instanceof c_TitleScene);
	}

	@Test
	public void tutorialHandPointsAtTheNextLetterThenAtConfirm(){
		Player t_player=new Player();
		c_PuzzleScene t_scene=t_player.playEnglish();
		c_Fireplace t_fireplace=t_scene.m_fireplace;
		c_Mitt t_r=t_fireplace.p_getMittWithLetter("R");
		c_Mitt t_s=t_fireplace.p_getMittWithLetter("S");
		t_player.spell("STA");
		// After "STA" has been spelled, the hand points at the R mitt, the next letter of STAR,
		// and not at S.
		assertTrue(handTouches(t_player,t_fireplace,t_r.m_letterBg));
		assertFalse(handTouches(t_player,t_fireplace,t_s.m_letterBg));
		t_player.spell("R");
		assertTrue(handTouches(t_player,t_fireplace,t_fireplace.m_controlPanel.m_btns[0]));
		// Playing 2500 ms after confirming STAR lets its solving finish before the remaining words
		// are entered.
		t_player.press(0).play(2500);
		for(String t_word : new String[]{"ARTS","RAT","TAR"}){
			t_player.enter(t_word);
		}
		t_player.play(4000).press(t_scene.m_puzzleEndDialog,"next");
		// After the first puzzle is done and the next one is open, the hand is hidden.
		assertFalse(t_fireplace.m_tutorial.m_hand.p_visible());
	}

	/** Whether the tutorial hand, over one cycle of its tapping, comes down on the node's centre. */
	static boolean handTouches(Player t_player,c_Fireplace t_fireplace,c_Node2d t_node){
		// The target is the node's centre, converted into scene coordinates so that it can be
		// compared with the hand's position.
		c_Point t_target=t_node.p_toScene(t_node.p_width()*0.5f,t_node.p_height()*0.5f);
		c_Hand t_hand=t_fireplace.m_tutorial.m_hand;
		// Starting at Float.MAX_VALUE means a hand that is never visible gives false.
		float t_nearest=Float.MAX_VALUE;
		// Fifty steps of 50 ms sample 2.5 s of the hand's motion; positions are taken only while
		// the hand is visible.
		for(int t_t=0;t_t<50;t_t=t_t+1){
			t_player.play(50);
			c_Point t_p=t_fireplace.m_tutorial.p_toScene(t_hand.p_x(),t_hand.p_y());
			if(t_hand.p_visible()){
				t_nearest=Math.min(t_nearest,(float)Math.hypot(t_p.m_x-t_target.m_x,t_p.m_y-t_target.m_y));
			}
		}
		// Touching means coming within a quarter of the node's width, e.g. 20 px for a node 80 px
		// wide.
		return t_nearest<t_node.p_width()*0.25f;
	}

	/**
	 * Sorts the characters into ascending order, e.g. "TSAR" becomes "ARST".
	 */
	static String sorted(String t_s){
		char[] t_c=t_s.toCharArray();
		Arrays.sort(t_c);
		return new String(t_c);
	}
}
