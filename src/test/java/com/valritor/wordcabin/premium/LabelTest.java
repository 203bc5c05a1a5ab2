/*
 * Builds c_Label objects with the game's bold font after a launch. Expected widths and heights are
 * measured with that same font through p_GetTxtWidth2 and its font height plus vertical kerning,
 * not taken as fixed numbers. The eighth constructor argument is the wrap width and the ninth the
 * no-wrap limit; 0 turns each one off in these calls.
 */
package com.valritor.wordcabin.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** c_Label: wrapping at a width and truncating at a no-wrap limit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w360dp-h640dp-xhdpi")
public class LabelTest{
	c_BitmapFont m_font;

	@Before
	public void loadTheFonts(){
		new Player().launch().chooseLanguage(0);
		m_font=bb_uigraphics.g_boldFont;
	}

	float width(String t_text){
		return m_font.p_GetTxtWidth2(t_text);
	}

	float lineHeight(){
		// One line step is the glyph height plus the vertical kerning gap.
		return m_font.p_GetFontHeight()+m_font.p_Kerning().m_y;
	}

	@Test
	public void wrappingBreaksAtSpacesWithinTheWidthAndEachLineAddsALineHeight(){
		String t_text="one two three four five six seven eight nine ten";
		// The wrap width holds "one two three" with one pixel to spare.
		float t_wrap=width("one two three")+1.0f;
		c_Label t_one=new c_Label().m_Label_new("one two",m_font,1.0f,1,false,false,t_wrap,0.0f,"en");
		c_Label t_many=new c_Label().m_Label_new(t_text,m_font,1.0f,1,false,false,t_wrap,0.0f,"en");
		assertEquals("one two",t_one.p_text());
		String[] t_lines=t_many.p_text().split("\n");
		assertTrue(t_lines.length>=4);
		// Replacing each break with a space gives back the input, so wrapping only turns spaces
		// into breaks.
		assertEquals(t_text,t_many.p_text().replace('\n',' '));
		float t_widest=0.0f;
		for(String t_line : t_lines){
			assertTrue(t_line,width(t_line)<=t_wrap);
			assertTrue(t_line,!t_line.startsWith(" ") && !t_line.endsWith(" "));
			t_widest=Math.max(t_widest,width(t_line));
		}
		// The label is as wide as its widest line, and each extra line adds one line height.
		assertEquals(t_widest,t_many.p_width(),0.01f);
		assertEquals(t_one.p_height()+(t_lines.length-1)*lineHeight(),t_many.p_height(),0.01f);
		assertTrue(t_many.p_height()>t_one.p_height());
	}

	@Test
	public void aWordWiderThanTheWrapWidthKeepsALineOfItsOwnAndExplicitBreaksStay(){
		float t_wrap=width("abc")+1.0f;
		// "abcdefghij" is wider than the wrap width but stays whole on its own line. The explicit
		// newline is kept, and the spaces around "cd" are trimmed.
		c_Label t_label=new c_Label().m_Label_new("abcdefghij ab\n  cd  ",m_font,1.0f,1,false,false,t_wrap,0.0f,"en");
		assertEquals("abcdefghij\nab\ncd",t_label.p_text());
		assertEquals(width("abcdefghij"),t_label.p_width(),0.01f);
		// Three lines need three line heights less the kerning gap below the last one.
		assertEquals(3*lineHeight()-m_font.p_Kerning().m_y,t_label.p_height(),0.01f);
	}

	@Test
	public void textWiderThanTheNoWrapLimitIsCutToFitAndEndsWithDots(){
		String t_text="Extraordinarily long heading";
		// The limit is exactly the first word's width, so the whole heading cannot fit.
		float t_limit=width("Extraordinarily");
		c_Label t_label=new c_Label().m_Label_new(t_text,m_font,1.0f,1,false,false,0.0f,t_limit,"en");
		String t_shown=t_label.m__truncatedText;
		assertTrue(t_shown,t_shown.endsWith("..."));
		assertTrue(t_shown,t_text.startsWith(t_shown.substring(0,t_shown.length()-3)));
		assertTrue(width(t_shown)<=t_limit);
		// one more letter would not have fitted
		String t_longer=t_text.substring(0,t_shown.length()-2)+"...";
		assertTrue(width(t_longer)>t_limit);
		// p_text keeps the full text; only m__truncatedText and the width are cut.
		assertEquals(t_text,t_label.p_text());
		assertEquals(width(t_shown),t_label.p_width(),0.01f);
		c_Label t_short=new c_Label().m_Label_new("Extra",m_font,1.0f,1,false,false,0.0f,t_limit,"en");
		assertEquals("Extra",t_short.m__truncatedText);
		// with a wrap width the no-wrap limit does not apply
		c_Label t_wrapped=new c_Label().m_Label_new(t_text,m_font,1.0f,1,false,false,t_limit+1.0f,t_limit,"en");
		// When a wrap width is given, the no-wrap limit is set to 0 and the text wraps instead of
		// being cut.
		assertEquals(0.0f,t_wrapped.m__maxNoWrapWidth,0.0f);
		assertEquals(t_text,t_wrapped.p_text().replace('\n',' '));
	}
}
