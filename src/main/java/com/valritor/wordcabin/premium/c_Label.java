/*
 * Measures, wraps and draws bitmap-font text as a scene node. p_setText builds m__text and the
 * unscaled size m__width_noscale × m__height_noscale. With a positive wrap width it trims each
 * newline-separated line and passes it to p_breakLine. Otherwise it keeps the text whole and may
 * shorten it with "..." to fit m__maxNoWrapWidth. It then calls p_setSize, which turns the
 * requested node size into the X and Y font scales. p_draw applies those scales and offsets the
 * text by anchor and alignment, so m__font must be assigned before any text is set or drawn.
 */
package com.valritor.wordcabin.premium;

class c_Label extends c_Node2d{
    c_BitmapFont m__font=null;
    /**
     * The X and Y scales map unscaled font units to node size, and p_setSize recomputes both; the
     * wrap and truncation tests use the X scale that is current when p_setText runs.
     */
    float m__fontScaleX=.0f;
    float m__fontScaleY=.0f;
    boolean m_hasBorder=false;
    boolean m_hasShadow=false;
    /**
     * A value above 0 turns on wrapping; it is compared with scaled widths (unscaled width ×
     * m__fontScaleX), not with font units.
     */
    float m__maxWrapWidth=.0f;
    /**
     * The constructor stores this only when wrapping is off; 0 means never truncate, and p_draw
     * shows m__truncatedText only when this is above 0.
     */
    float m__maxNoWrapWidth=.0f;
    String m__text="";
    float m__width_noscale=.0f;
    float m__height_noscale=.0f;
    String m__truncatedText="";
    /**
     * p_setAlign maps 1, 2 and 3 to an offset of 0, 0.5 and 1; any other value keeps the previous
     * offset, while m__align itself is always passed to DrawText3.
     */
    int m__align=0;
    float m__alignOffset=.0f;
    boolean m__hasCustomColor=false;
    int[] m__color=new int[3];
    /**
     * Appends one line without newlines to m__text and inserts "\n" where the scaled line would
     * exceed m__maxWrapWidth; each break adds t_lineHeight, and the widest line updates
     * m__width_noscale. zh and ja wrap between characters, and other languages wrap at spaces.
     */
    public final void p_breakLine(String t_txt,float t_lineHeight,String t_lang){
        String t_prevChr="";
        String t_curLine="";
        if(t_lang.compareTo("zh")==0){
            int t_dataLen=t_txt.length();
            for(int t_i=0;t_i<t_dataLen;t_i=t_i+1){
                String t_chr=bb_std_lang.slice(t_txt,t_i,t_i+1);
                // The length before appending is 0 only for the first piece of a line, so a single
                // piece wider than the limit stays on its own line instead of producing an empty
                // line.
                int t_curLineLen=t_curLine.length();
                t_curLine=t_curLine+t_chr;
                float t_curLineWidth=m__font.p_GetTxtWidth2(t_curLine);
                // no line break after an opening mark or before a closing mark
                if(m__fontScaleX*t_curLineWidth>m__maxWrapWidth && t_curLineLen!=0
                    && "$(\u00a3\u00a5\u00b7\u2018\"\u3008\u300a\u300c\u300e\u3010\u3014\u3016\u301d\ufe59\ufe5b\uff04\uff08\uff0e\uff3b\uff5b\uffe1\uffe5".indexOf(t_prevChr,0)<0
                    && "!%),.:;?]}\u00a2\u00b0\u00b7\u2019\"\u2020\u2021\u203a\u2103\u2236\u3001\u3002\u3003\u3006\u3015\u3017\u301e\ufe5a\ufe5c\uff01\uff02\uff05\uff07\uff09\uff0c\uff0e\uff1a\uff1b\uff1f\uff01\uff3d\uff5d\uff5e".indexOf(t_chr,0)<0){
                    // The breaking character starts the new line, so the width checked against
                    // m__width_noscale below becomes that character's width alone.
                    m__text=m__text+"\n"+t_chr;
                    m__height_noscale+=t_lineHeight;
                    t_curLineWidth=m__font.p_GetTxtWidth2(t_chr);
                    t_curLine=t_chr;
                }else{
                    m__text=m__text+t_chr;
                }
                if(t_curLineWidth>m__width_noscale){
                    m__width_noscale=t_curLineWidth;
                }
                // The next character is checked against this one, so a line never ends right after
                // an opening mark.
                t_prevChr=t_chr;
            }
        }else{
            if(t_lang.compareTo("ja")==0){
                int t_dataLen2=t_txt.length();
                for(int t_i2=0;t_i2<t_dataLen2;t_i2=t_i2+1){
                    String t_chr2=bb_std_lang.slice(t_txt,t_i2,t_i2+1);
                    int t_curLineLen2=t_curLine.length();
                    t_curLine=t_curLine+t_chr2;
                    float t_curLineWidth2=m__font.p_GetTxtWidth2(t_curLine);
                    // no line break after an opening mark or before a closing mark / small kana
                    if(m__fontScaleX*t_curLineWidth2>m__maxWrapWidth && t_curLineLen2!=0
                        && "([\uff5b\u3014\u3008\u300a\u300c\u300e\u3010\u3018\u3016\u301d\u2018\"\uff5f\u00ab".indexOf(t_prevChr,0)<0
                        && ")]\uff5d\u3015\u3009\u300b\u300d\u300f\u3011\u3019\u3017\u301f\u2019\"\uff60\u00bb\u30fd\u30fe\u30fc\u30a1\u30a3\u30a5\u30a7\u30a9\u30c3\u30e3\u30e5\u30e7\u30ee\u30f5\u30f6\u3041\u3043\u3045\u3047\u3049\u3063\u3083\u3085\u3087\u308e\u3095\u3096\u31f0\u31f1\u31f2\u31f3\u31f4\u31f5\u31f6\u31f7\u31f8\u31f9\u31fa\u31fb\u31fc\u31fd\u31fe\u31ff\u3005\u303b\u2010\u30a0\u2013\u301c ?!\u203c\u2047\u2048\u2049\u30fb\u3001:;,\u3002.".indexOf(t_chr2,0)<0){
                        m__text=m__text+"\n"+t_chr2;
                        m__height_noscale+=t_lineHeight;
                        t_curLineWidth2=m__font.p_GetTxtWidth2(t_chr2);
                        t_curLine=t_chr2;
                    }else{
                        m__text=m__text+t_chr2;
                    }
                    if(t_curLineWidth2>m__width_noscale){
                        m__width_noscale=t_curLineWidth2;
                    }
                    t_prevChr=t_chr2;
                }
            }else{
                // The first word gets no leading space, and a word that moves to a new line also
                // drops its space.
                String[] t_words=bb_std_lang.split(t_txt," ");
                for(int t_i3=0;t_i3<bb_std_lang.length(t_words);t_i3=t_i3+1){
                    String t_word=t_words[t_i3];
                    String t_space="";
                    if(t_i3>0){
                        t_space=" ";
                    }
                    int t_curLineLen3=t_curLine.length();
                    t_curLine=t_curLine+t_space+t_word;
                    float t_curLineWidth3=m__font.p_GetTxtWidth2(t_curLine);
                    // With scale 0.5 and a wrap width of 100, a line measuring 210 units gives 105
                    // > 100, so the word starts a new line.
                    if(m__fontScaleX*t_curLineWidth3>m__maxWrapWidth && t_curLineLen3!=0){
                        m__text=m__text+"\n"+t_word;
                        m__height_noscale+=t_lineHeight;
                        t_curLineWidth3=m__font.p_GetTxtWidth2(t_word);
                        t_curLine=t_word;
                    }else{
                        m__text=m__text+t_space+t_word;
                    }
                    if(t_curLineWidth3>m__width_noscale){
                        m__width_noscale=t_curLineWidth3;
                    }
                }
            }
        }
    }
    /**
     * Example: unscaled 200×50 set to 100×25 gives scales of 0.5 and 0.5. If the width or the
     * unscaled width is 0, the X scale copies the Y scale.
     */
    @Override public final void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
        super.p_setSize( t_width, t_height, t_scaleChildren, t_repositionChildren);
        m__fontScaleY=t_height/m__height_noscale;
        if(t_width!=.0f && m__width_noscale!=.0f){
            m__fontScaleX=t_width/m__width_noscale;
        }else{
            m__fontScaleX=m__fontScaleY;
        }
    }
    public final void p_setText(String t_txt,String t_lang){
        if(m__maxWrapWidth>0.0f){
            m__text="";
            m__width_noscale=.0f;
            // Every line is one font height plus the font's vertical kerning; line breaks inside
            // p_breakLine and between input lines each add this amount.
            m__height_noscale=m__font.p_GetFontHeight()+m__font.p_Kerning().m_y;
            float t_lineHeight=m__height_noscale;
            String[] t_lines=bb_std_lang.split(t_txt,"\n");
            for(int t_i=0;t_i<bb_std_lang.length(t_lines);t_i=t_i+1){
                p_breakLine(t_lines[t_i].trim(),t_lineHeight,t_lang);
                if(t_i<bb_std_lang.length(t_lines)-1){
                    m__text=m__text+"\n";
                    m__height_noscale+=t_lineHeight;
                }
            }
            // The last line needs no trailing kerning gap. With font height 40 and kerning 4,
            // three lines give 44+44+44−4 = 128.
            m__height_noscale-=m__font.p_Kerning().m_y;
        }else{
            // m__text keeps the full text even when it is truncated, so p_text returns the
            // untruncated string.
            m__text=t_txt;
            float t_textWidth=m__font.p_GetTxtWidth2(t_txt);
            m__height_noscale=m__font.p_GetTxtHeight(t_txt);
            if(m__maxNoWrapWidth==0.0f || m__fontScaleX*t_textWidth<=m__maxNoWrapWidth){
                m__truncatedText=t_txt;
                m__width_noscale=t_textWidth;
            }else{
                // shorten the text until it fits, ending it with "..."
                for(int t_i2=t_txt.length()-1;t_i2>0;t_i2=t_i2+-1){
                    m__truncatedText=bb_std_lang.slice(t_txt,0,t_i2)+"...";
                    t_textWidth=m__font.p_GetTxtWidth2(m__truncatedText);
                    if(m__fontScaleX*t_textWidth<=m__maxNoWrapWidth){
                        break;
                    }
                }
                m__width_noscale=t_textWidth;
            }
        }
        // Both sizes use m__fontScaleY, so p_setSize gives an X scale equal to the Y scale
        // whenever the width is nonzero; setting text therefore discards a separate X scale.
        p_setSize(m__width_noscale*m__fontScaleY,m__height_noscale*m__fontScaleY,true,true);
    }
    public final void p_setAlign(int t_align){
        this.m__align=t_align;
        if(m__align==1){
            m__alignOffset=0.0f;
        }else{
            if(m__align==2){
                m__alignOffset=0.5f;
            }else{
                if(m__align==3){
                    m__alignOffset=1.0f;
                }
            }
        }
        // Invalidation is raised only for a visible label; a hidden label is redrawn once it is
        // shown again.
        if(p_visible()){
            bb_director.g_invalidated=true;
        }
    }
    /**
     * The font and scales are set before p_setText, which measures with them. The no-wrap width is
     * ignored when wrapping, so wrapping takes precedence, and alignment is applied after the size
     * is known.
     */
    public final c_Label m_Label_new(String t_txt,c_BitmapFont t_font,float t_fontScale,int t_align,boolean t_hasBorder,boolean t_hasShadow,float t_maxWrapWidth,float t_maxNoWrapWidth,String t_lang){
        super.m_Node2d_new();
        m__font=t_font;
        m__fontScaleX=t_fontScale;
        m__fontScaleY=t_fontScale;
        this.m_hasBorder=t_hasBorder;
        this.m_hasShadow=t_hasShadow;
        this.m__maxWrapWidth=t_maxWrapWidth;
        if(this.m__maxWrapWidth==0.0f){
            this.m__maxNoWrapWidth=t_maxNoWrapWidth;
        }
        p_setText(t_txt,t_lang);
        p_setAlign(t_align);
        return this;
    }
    /**
     * This leaves m__font null, and both p_setText and p_draw dereference it.
     */
    public final c_Label m_Label_new2(){
        super.m_Node2d_new();
        return this;
    }
    @Override public final void p_setColor(int t_r,int t_g,int t_b){
        m__hasCustomColor=true;
        m__color[0]=t_r;
        m__color[1]=t_g;
        m__color[2]=t_b;
        if(p_visible()){
            bb_director.g_invalidated=true;
        }
    }
    /**
     * Later draws then use whatever graphics color is current instead of m__color.
     */
    public final void p_clearColor(){
        m__hasCustomColor=false;
    }

    /**
     * Only a 3-element array sets a color; an array of any other length clears the custom color.
     */
    @Override public final void p_setColor2(int[] t_rgbComponents){

        if(bb_std_lang.length(t_rgbComponents)==3){
            p_setColor(t_rgbComponents[0],t_rgbComponents[1],t_rgbComponents[2]);
        }else{
            p_clearColor();
        }
    }
    @Override public final void p_draw(){
        boolean t_drawFontBorder=false;
        boolean t_drawFontShadow=false;
        float t_globalAlpha=.0f;
        if(!p_visible()){
            return;
        }
        // The outer matrix holds position, font scale and rotation, and the inner one shifts the
        // text by anchor and alignment in unscaled units.
        bb_graphics.g_PushMatrix();
        t_globalAlpha=bb_graphics.g_GetAlpha();
        bb_graphics.g_SetAlpha(p_alpha());
        bb_graphics.g_Translate(p_x(),p_y());
        bb_graphics.g_Scale(m__fontScaleX,m__fontScaleY);
        bb_graphics.g_Rotate(p_angle());
        bb_graphics.g_PushMatrix();
        // Example: with unscaled width 200 and anchor 0.5, align 2 (offset 0.5) shifts by 0, and
        // align 1 (offset 0) shifts by −100.
        bb_graphics.g_Translate( -m__width_noscale*(p_anchorX()-m__alignOffset), -m__height_noscale*p_anchorY());
        // save the font's border/shadow settings to restore them after drawing
        t_drawFontBorder=m__font.p_DrawBorder();
        t_drawFontShadow=m__font.p_DrawShadow();
        // The label's own border and shadow flags apply only to this draw, because the font object
        // is shared with other labels.
        m__font.p_DrawBorder2(m_hasBorder);
        m__font.p_DrawShadow2(m_hasShadow);
        if(m__hasCustomColor){
            bb_graphics.g_SetColor(m__color[0],m__color[1],m__color[2]);
        }
        if(m__maxNoWrapWidth>0.0f){
            m__font.p_DrawText3(m__truncatedText,0.0f,0.0f,m__align);
        }else{
            m__font.p_DrawText3(m__text,0.0f,0.0f,m__align);
        }
        if(m__hasCustomColor){
            // After a custom color, the color is reset to white so later nodes are not tinted.
            bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
        }
        m__font.p_DrawBorder2(t_drawFontBorder);
        m__font.p_DrawShadow2(t_drawFontShadow);
        bb_graphics.g_PopMatrix();
        // Children are drawn under the outer matrix, offset by the node's own width and height
        // times its anchor rather than by the unscaled text size.
        bb_graphics.g_Translate( -p_width()*p_anchorX(), -p_height()*p_anchorY());
        for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
            m_children.p_Get2(t_i).p_draw();
        }
        // The alpha saved before this node's alpha was applied is restored, leaving siblings
        // unaffected.
        bb_graphics.g_SetAlpha(t_globalAlpha);
        bb_graphics.g_PopMatrix();
    }
    public final String p_text(){
        return this.m__text;
    }

    public final void p_setFontScale(float t_newScaleX,float t_newScaleY){

        // The call goes through p_setSize so that the node size and the scales stay consistent:
        // scale 2 on 100×30 unscaled gives size 200×60, which p_setSize turns back into scales 2
        // and 2.
        p_setSize(t_newScaleX*m__width_noscale,t_newScaleY*m__height_noscale,true,true);
    }
    public final void p_setFontScale2(float t_newScale){
        p_setFontScale(t_newScale,t_newScale);
    }
    public final float p_getFontScaleX(){
        return this.m__fontScaleX;
    }
    public final float p_getFontScaleY(){
        return this.m__fontScaleY;
    }
}
