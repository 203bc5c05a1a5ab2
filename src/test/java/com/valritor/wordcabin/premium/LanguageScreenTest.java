/*
 * Sets the device locale through Robolectric qualifiers and launches through Player. It reads the
 * language buttons' ids in screen order and drives the screens with taps and back presses.
 */
package com.valritor.wordcabin.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The language screen of the first start, and choosing a language.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LanguageScreenTest{
	@Test
	@Config(qualifiers="fr-w360dp-h640dp-xhdpi")
	public void firstStartShowsOneButtonPerActiveLanguageDeviceLanguageFirst(){
		Player t_player=new Player().launch();
		c_LanguageScene t_scene=t_player.scene(c_LanguageScene.class);
		StringBuilder t_ids=new StringBuilder();
		for(int t_i=0;t_i<t_scene.m_buttons.p_Size();t_i=t_i+1){
			t_ids.append(t_scene.m_buttons.p_Get2(t_i).m_id);
			assertTrue(t_scene.m_buttons.p_Get2(t_i).p_visible());
		}
		// The device language 1 comes first, then 0, 2, 3 and 5; id 4 has no button.
		assertEquals("10235",t_ids.toString());
		assertEquals("FRANÇAIS",t_scene.m_buttons.p_Get2(0).m_lbl.p_text());
	}

	@Test
	public void choosingALanguageOpensTheTitleInItAndBackLeavesTheApp(){
		Player t_player=new Player().launch().chooseLanguage(2);
		c_TitleScene t_title=t_player.scene(c_TitleScene.class);
		// The title's play label comes from c_UIText in the chosen language, in capitals.
		assertEquals(c_UIText.m_play[2].toUpperCase(),t_title.m_playButton.m_lbl.p_text());
		t_player.tap(t_title.m_playButton);
		String t_root=t_player.scene(c_PuzzleScene.class).m_currentPuzzle.m_rootWord.m_word;
		// Root words in language 2 are written in capital Cyrillic letters.
		assertTrue(t_root,t_root.matches("[А-ЯЁ]+"));
		// Back leaves the puzzle for the title, whose language button opens the language screen
		// again.
		t_player.back().tap(t_player.scene(c_TitleScene.class).m_languageButton);
		t_player.chooseLanguage(2);
		assertEquals(2,bb_director.g_uiLanguageId);
		t_player.tap(t_player.scene(c_TitleScene.class).m_languageButton).back();
		// Back on the language screen, when opened from the title, finishes the Activity.
		assertTrue(t_player.m_controller.get().isFinishing());
	}
}
