/*
 * Starts the game as the application's main activity. It seeds the random generator, loads the
 * sound slots and a default music volume, and picks fonts by UI language. It then opens either a
 * language picker or the title screen. When no language has been chosen, fonts and puzzles are not
 * loaded at start-up, because they depend on the language.
 */
package com.valritor.wordcabin.premium;

class c_GameActivity extends c_MainActivity{
	public final c_GameActivity m_GameActivity_new(){
		super.m_MainActivity_new();
		return this;
	}
	public final void p_loadResources(){
		// The seed is set before any other work, so each launch gets a different layout order and
		// random mitts.
		bb_random.g_Seed=nuts.nativeTimeMs();
		bb_director.g_soundManager.p_loadSound(0,"sounds/click.ogg",0,1.0f);
		bb_director.g_soundManager.p_loadSound(1,"sounds/click2.ogg",1,1.0f);
		bb_director.g_soundManager.p_loadSound(2,"sounds/chime2.ogg",2,1.0f);
		bb_director.g_soundManager.p_loadSound(3,"sounds/rustle.ogg",3,1.0f);
		bb_director.g_soundManager.p_loadSound(4,"sounds/crunch.ogg",4,1.0f);
		// Slot 5 loads at half volume. Every other slot uses full volume.
		bb_director.g_soundManager.p_loadSound(5,"sounds/jump.ogg",5,0.5f);
		bb_director.g_soundManager.p_loadSound(6,"sounds/coins.ogg",6,1.0f);
		bb_director.g_soundManager.p_loadSound(7,"sounds/boing.ogg",7,1.0f);
		bb_director.g_soundManager.p_loadSound(8,"sounds/celebration.ogg",8,1.0f);
		bb_director.g_soundManager.p_loadSound(9,"sounds/ding.ogg",9,1.0f);
		bb_.g_MUSIC_FILE="music/music.ogg";
		// The default music volume of 0.5 is written only when no stored value exists, so it never
		// overrides the user's setting.
		if(!bb_director.g_sharedPreferences.m_values.p_Contains("music_volume")){
			bb_director.g_soundManager.p_masterMusicVolume(0.5f);
			bb_director.g_soundManager.p_saveMasterVolume();
		}
	}
	public final void p_loadFonts(){
		// Language ids 7, 8 and 9 each load one font file, which then serves as the thin, small
		// and bold font, with a 1.2 height multiplier. Any other id loads three separate fonts at
		// multiplier 1.0.
		if(bb_director.g_uiLanguageId==8 || bb_director.g_uiLanguageId==9 || bb_director.g_uiLanguageId==7){
			bb_textmanager.g_FONT_HEIGHT_MULTIPLIER=1.2f;
			String t_fontName="";
			if(bb_director.g_uiLanguageId==7){
				t_fontName="fonts/noto/noto_medium_white_46_zh.txt";
			}else{
				if(bb_director.g_uiLanguageId==8){
					t_fontName="fonts/noto/noto_medium_white_46_ja.txt";
				}else{
					if(bb_director.g_uiLanguageId==9){
						t_fontName="fonts/noto/noto_medium_white_42_ko.txt";
					}
				}
			}
			bb_uigraphics.g_smallFont=c_BitmapFont.m_Load(t_fontName,false);
			c_DrawingPoint t_kern=(new c_DrawingPoint()).m_DrawingPoint_new2();
			t_kern.m_y=-6.0f;
			bb_uigraphics.g_smallFont.p_Kerning2(t_kern);
			bb_.g_thinFont=bb_uigraphics.g_smallFont;
			bb_uigraphics.g_boldFont=bb_uigraphics.g_smallFont;
		}else{
			bb_textmanager.g_FONT_HEIGHT_MULTIPLIER=1.0f;
			String t_boldFontName="fonts/roboto/roboto_black_63_white_euro.txt";
			// Only id 2 swaps the bold font file. The thin and small fonts are the same for every
			// other id.
			if(bb_director.g_uiLanguageId==2){
				t_boldFontName="fonts/roboto/roboto_black_70_white_cyr.txt";
			}
			bb_.g_thinFont=c_BitmapFont.m_Load("fonts/roboto/roboto_light_35_white_combined.txt",false);
			c_DrawingPoint t_kern2=(new c_DrawingPoint()).m_DrawingPoint_new2();
			t_kern2.m_y=-6.0f;
			bb_.g_thinFont.p_Kerning2(t_kern2);
			bb_uigraphics.g_smallFont=c_BitmapFont.m_Load("fonts/roboto/roboto_regular_35_white_combined.txt",false);
			c_DrawingPoint t_kern3=(new c_DrawingPoint()).m_DrawingPoint_new2();
			t_kern3.m_y=-6.0f;
			bb_uigraphics.g_smallFont.p_Kerning2(t_kern3);
			bb_uigraphics.g_boldFont=c_BitmapFont.m_Load(t_boldFontName,false);
			c_DrawingPoint t_kern4=(new c_DrawingPoint()).m_DrawingPoint_new2();
			// The bold font gets a larger negative vertical kerning than the -6 used by the
			// others.
			t_kern4.m_y=-14.0f;
			bb_uigraphics.g_boldFont.p_Kerning2(t_kern4);
		}
	}
	public final int p_OnCreate(){
		super.p_OnCreate();
		p_loadResources();
		bb_.g_isPayingUser=bb_director.g_sharedPreferences.p_GetItem5("hadIAP",false);
		// A negative id means no language is set yet. Font loading and puzzle reloading are
		// deferred, since both depend on the language chosen on the next scene.
		if(bb_director.g_uiLanguageId<0){
			bb_director.g_replaceScene((new c_LanguageScene()).m_LanguageScene_new(),true,true);
		}else{
			p_loadFonts();
			c_Data.m_reloadPuzzles();
			bb_director.g_replaceScene((new c_TitleScene()).m_TitleScene_new(),true,true);
		}
		return 0;
	}
}
