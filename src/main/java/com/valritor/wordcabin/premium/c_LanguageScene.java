/*
 * Builds a language picker: a background image scaled to cover the screen, a half-transparent
 * overlay, and one colored button per active language, stacked around the middle of the safe area
 * with the language matching nuts.userLanguage() first. p_receiveInput handles back (exit) and
 * taps on the buttons. Picking a different language saves it and reloads the puzzles, then either
 * loads fonts and opens the title scene at once or first shows a loading label and waits for a
 * timer whose completion does the same. m_isLocked ignores further taps once a switch has started.
 */
package com.valritor.wordcabin.premium;

class c_LanguageScene extends c_Scene implements c_IActionCallback{
    float m_btnHeight=.0f;
    float m_btnWidth=.0f;
    c_BitmapFont m_languageNamesFont=null;
    /**
     * Background images are indexed by a counter that wraps, so the four colors repeat down the
     * list.
     */
    String[] m_buttonImages=new String[]{"images/btn_bg_red.png","images/btn_bg_green.png","images/btn_bg_blue.png","images/btn_bg_yellow.png"};
    c_ArrayList5 m_buttons=new c_ArrayList5().m_ArrayList_new();
    boolean m_isLocked=false;
    public final void p_addLanguageButton(int t_langIndex,int t_imgIndex){
        // The button id holds the language index as a string, which p_receiveInput parses back
        // into an int.
        c_NineSliceButton t_btn=new c_NineSliceButton().m_NineSliceButton_new(c_UIText.m_language[t_langIndex].toUpperCase(),m_languageNamesFont,bb_std_lang.emptyIntArray,c_UIGraphics.m_COLOR_BLACK,bb_director.g_imagePool.p_getCached(m_buttonImages[t_imgIndex],"",1,c_Image.m_DefaultFlags),c_ImageManager.m_BTN_BG_SLICES,true,0.52f,0.5f);
        t_btn.m_id=String.valueOf(t_langIndex);
        this.m_buttons.p_Add4(t_btn);
        p_addChild(t_btn);
    }
    public final c_LanguageScene m_LanguageScene_new(){
        super.m_Scene_new();
        c_Sprite t_bgTitleSpr=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/bg_title.jpg","",1,c_Image.m_DefaultFlags));
        // Resizing by the larger ratio makes the image cover the whole screen; anchored at the
        // bottom centre, any excess is cropped above or at the sides.
        t_bgTitleSpr.p_resizeBy2(bb_math.g_Max2(p_height()/t_bgTitleSpr.p_height(),p_width()/t_bgTitleSpr.p_width()),true,true);
        t_bgTitleSpr.p_setAnchorPoint(0.5f,1.0f);
        t_bgTitleSpr.p_setPosition(p_width()*0.5f,p_height());
        p_addChild(t_bgTitleSpr);
        c_Sprite t_bgFadeSpr=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_black_16.png","",1,c_Image.m_DefaultFlags));
        t_bgFadeSpr.p_setSize(p_width(),p_height(),true,true);
        t_bgFadeSpr.p_setAnchorPoint(0.0f,0.0f);
        t_bgFadeSpr.p_setAlpha(0.5f,true);
        p_addChild(t_bgFadeSpr);
        // the device language is listed first
        String t_userLang=nuts.userLanguage();
        if(t_userLang.length()!=0){
            // Only the first two letters, lowercased, are compared with g_langCodesLong, and an
            // empty code matches nothing that is non-empty.
            t_userLang=bb_std_lang.slice(t_userLang,0,2).toLowerCase();
        }
        int t_userLangActive=-1;
        int t_count=0;
        for(int t_i=0;t_i<bb_std_lang.length(c_Data.m_langActive);t_i=t_i+1){
            if(c_Data.m_langActive[t_i]==1){
                t_count+=1;
                if(bb_director.g_langCodesLong[t_i].compareTo(t_userLang)==0){
                    t_userLangActive=t_i;
                }
            }
        }
        float t_freeHeight=(p_height()-c_UIGraphics.m_SAFE_TOP())-c_UIGraphics.m_SAFE_BOTTOM();
        // Each button gets its share of the free height with a 25% gap, capped at 8.5% of that
        // height; the width is capped at 2.6× the height. With free height 1000 and 5 languages,
        // min(160, 85) gives 85.
        m_btnHeight=bb_math.g_Min2(t_freeHeight/t_count/1.25f,0.085f*t_freeHeight);
        m_btnWidth=bb_math.g_Min2(p_width()*0.65f,m_btnHeight/0.25f*0.65f);
        m_languageNamesFont=c_BitmapFont.m_Load("fonts/noto/noto_medium_white_44_language_names.txt",false);
        int t_ci=0;
        // The matched language gets the first color, and the colors then cycle through
        // m_buttonImages.
        if(t_userLangActive!=-1){
            p_addLanguageButton(t_userLangActive,t_ci);
            // The counter wraps within 0 to 3, so the following buttons continue the color cycle.
            t_ci=bb_utilities.g_wrapNumber(t_ci+1,0,bb_std_lang.length(m_buttonImages)-1);
        }
        for(int t_i2=0;t_i2<bb_std_lang.length(c_Data.m_langActive);t_i2=t_i2+1){
            if(c_Data.m_langActive[t_i2]==0){
                continue;
            }
            if(t_i2==t_userLangActive){
                continue;
            }
            p_addLanguageButton(t_i2,t_ci);
            t_ci+=1;
            t_ci=bb_utilities.g_wrapNumber(t_ci,0,bb_std_lang.length(m_buttonImages)-1);
        }
        int t_totalBtns=m_buttons.p_Size();
        // Shifting by half the count centres the stack: 4 buttons sit at −1.5, −0.5, 0.5 and 1.5
        // times 1.25 button heights from the middle of the safe area.
        float t_centerShift=(t_totalBtns-1)*0.5f;
        for(int t_i3=0;t_i3<t_totalBtns;t_i3=t_i3+1){
            c_NineSliceButton t_btn=m_buttons.p_Get2(t_i3);
            t_btn.p_setSize(m_btnWidth,m_btnHeight,true,true);
            t_btn.p_setPosition(p_width()*0.5f,c_UIGraphics.m_SAFE_TOP()+t_freeHeight*0.5f+(t_i3-t_centerShift)*t_btn.p_height()*1.25f);
        }
        return this;
    }
    public final void p_changeFontsAndExit(boolean t_delayedExit){
        if(t_delayedExit){
            for(int t_i=0;t_i<m_buttons.p_Size();t_i=t_i+1){
                m_buttons.p_Get2(t_i).p_visible2(false);
            }
            // The label's scale makes its font height 5% of the screen height, and it wraps at 80%
            // of the screen width.
            c_Label t_lb=new c_Label().m_Label_new(c_UIText.m_loading[bb_director.g_uiLanguageId],m_languageNamesFont,p_height()*0.05f/m_languageNamesFont.p_GetFontHeight(),2,false,false,p_width()*0.8f,0.0f,bb_director.g_uiLanguageCode(false));
            t_lb.p_setPosition(p_width()*0.5f,p_height()*0.45f);
            p_addChild(t_lb);
            p_addAction(new c_TimerAction().m_TimerAction_new(250,0,this,false));
        }else{
            bb_std_lang.as(c_GameActivity.class,bb_director.g_activity).p_loadFonts();
            bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
        }
    }
    @Override public final boolean p_receiveInput(){
        // Back is checked before the lock, so it exits even while a language switch is pending.
        if(bb_director.g_activity.p_isBackPressed(false)){
            bb_director.g_activity.p_exitApp();
            return true;
        }
        if(m_isLocked){
            return false;
        }
        if(bb_input.g_TouchHit(0)!=0){
            for(int t_i=0;t_i<m_buttons.p_Size();t_i=t_i+1){
                c_NineSliceButton t_btn=m_buttons.p_Get2(t_i);
                if(t_btn.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
                    bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
                    // Tapping the current language goes straight to the title scene without saving
                    // anything.
                    if(t_btn.m_id.compareTo(String.valueOf(bb_director.g_uiLanguageId))!=0){
                        m_isLocked=true;
                        c_Data.m_setLanguage(Integer.parseInt(t_btn.m_id.trim()));
                        c_Data.m_saveData();
                        c_Data.m_reloadPuzzles();
                        // g_uiLanguageId is read after c_Data.m_setLanguage, and ids of 7 or more
                        // take the delayed path with the loading label.
                        p_changeFontsAndExit(bb_director.g_uiLanguageId>=7);
                    }else{
                        bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
                    }
                    return true;
                }
            }
        }
        return false;
    }
    @Override public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
        // The 250 timer is the only action this scene adds, so its completion finishes the switch.
        p_changeFontsAndExit(false);
    }
}
