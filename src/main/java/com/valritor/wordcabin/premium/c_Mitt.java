/*
 * Builds one letter mitt: a background image chosen by position, a loop sprite drawn behind it,
 * and a white circle holding the letter label as a child of the background. The node's anchor sits
 * on the loop, so rotating the node swings the mitt from the loop. p_animate2 resets the angle and
 * starts a delayed timer with this mitt as its callback. When the timer completes,
 * p_onActionComplete calls p_doAnimate, which tilts the mitt and rotates it back to 0. Selection
 * only changes the circle's alpha, and p_swapLetterWith exchanges label texts between two mitts.
 */
package com.valritor.wordcabin.premium;

class c_Mitt extends c_Node2d implements c_IActionCallback{
    // Relative x position of the letter background on each mitt, and relative x offset of the loop:
    static float[] m_LETTER_BG_X, m_LOOP_OFFSET_X;
    c_Sprite m_bg, m_loop;
    c_Sprite m_letterBg;
    c_Label m_letterLabel;
    boolean m_isSelected;
    
    /**
     * position indexes c_ImageManager.m_MITTS, m_LETTER_BG_X and m_LOOP_OFFSET_X, so it must be
     * valid for all three arrays.
     */
    public final c_Mitt m_Mitt_new(int position)
    {
        super.m_Node2d_new();
        m_bg = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached(c_ImageManager.m_MITTS[position], "", 1, c_Image.m_DefaultFlags));
        m_loop = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/mitt_loop.png", "", 1, c_Image.m_DefaultFlags));
        // The mitt is slightly shorter than the image, plus room for the loop on top:
        p_setSize(m_bg.p_width(), m_bg.p_height()*0.97f + m_loop.p_height(), true, true);
        
        // The background is centred horizontally with its bottom on the node's bottom, which
        // leaves the loop's height free above it.
        m_bg.p_setPosition(p_width()*0.5f, p_height() - m_bg.p_height()*0.5f);
        p_addChild(m_bg);
        
        m_loop.p_setAnchorPoint(0.5f, 0.25f);
        // The loop is anchored a quarter of the way down and placed at y = 0.25 × its height, so
        // its top edge meets the node's top. Its x is shifted from centre by a fraction of its own
        // width.
        m_loop.p_setPosition(p_width()*0.5f + m_loop.p_width()*m_LOOP_OFFSET_X[position], m_loop.p_height()*0.25f);
        p_addChild2(m_loop, -1);
        // The node's anchor is moved onto the loop's anchor point, so p_setAngle in p_animate2 and
        // p_doAnimate pivots the whole mitt around the loop.
        p_setAnchorPoint(m_loop.p_x()/p_width(), m_loop.p_y()/p_height());
        
        m_letterBg = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png", "", 1, c_Image.m_DefaultFlags));
        // Scales the circle so its width becomes half of the node width.
        m_letterBg.p_resizeBy2((p_width()*0.5f)/m_letterBg.p_width(), true, true);
        // The circle is a child of m_bg, so this position is in background coordinates and it
        // turns with p_setMittAngle.
        m_letterBg.p_setPosition(m_bg.p_width()*m_LETTER_BG_X[position], m_bg.p_height()*0.68f);
        m_bg.p_addChild(m_letterBg);
        
        m_letterLabel = new c_Label().m_Label_new("", bb_uigraphics.g_boldFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
        m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_MITT_LETTERS);
        // Scales the label so its height matches the circle's height.
        m_letterLabel.p_resizeBy2((m_letterBg.p_height()*1.0f)/m_letterLabel.p_height(), true, true);
        m_letterLabel.p_setPosition(m_letterBg.p_width()*0.5f, m_letterBg.p_height()*0.54f);
        m_letterBg.p_addChild(m_letterLabel);
        
        return this;
    }
    
    public final c_Mitt m_Mitt_new2()
    {
        super.m_Node2d_new();
        return this;
    }
    
    public final void p_setMittAngle(float a)
    {
        // Only the background and its letter circle turn here. The loop is a child of the node,
        // not of m_bg, so it stays put.
        m_bg.p_setAngle(a);
    }
    
    public final void p_letter(String s)
    {
        m_letterLabel.p_setText(s, "");
    }
    
    public final String p_letter2()
    {
        return m_letterLabel.p_text();
    }
    
    public final boolean p_selected()
    {
        return m_isSelected;
    }
    
    public final void p_selected2(boolean s)
    {
        m_isSelected = s;
        if (m_isSelected == true) {
            m_letterBg.p_setAlpha(0.5f, true);
        } else {
            m_letterBg.p_setAlpha(1.0f, true);
        }
    }
    
    public final boolean p_bgContainsPoint(float x, float y)
    {
        return m_bg.p_containsPoint(x, y);
    }
    
    public final float p_getDistToLetterFrom(float x, float y)
    {
        // m_letterBg's position is in m_bg's local space, so the point is converted into that
        // space before measuring the distance.
        c_Point p = m_bg.p_toLocal(x, y);
        return bb_utilities.g_distanceBetween(p.m_x, p.m_y, m_letterBg.p_x(), m_letterBg.p_y());
    }
    
    public final void p_animate2(int delay)
    {
        p_setAngle(0.0f);
        // This mitt is the timer's callback, so when the delay ends p_onActionComplete runs
        // p_doAnimate.
        p_addAction(new c_TimerAction().m_TimerAction_new(delay, 0, this, false));
    }
    
    public final void p_toggleSelected()
    {
        p_selected2((m_isSelected==false));
    }
    
    public final void p_swapLetterWith(c_Mitt what)
    {
        String str = what.p_letter2();
        what.p_letter(p_letter2());
        p_letter(str);
    }
    
    public final void p_doAnimate()
    {
        // Called when the timer started in p_animate2 completes: tilts the mitt and swings it back to 0 degrees.
        p_removeAllActions();
        p_setAngle(-25.0f);
        // The rotation is given no callback, so finishing it does not restart the swing through
        // p_onActionComplete.
        p_addAction(new c_RotateToAction().m_RotateToAction_new(0.0f, 60.0f, null, 23));
    }
    
    @Override
    public final void p_onActionComplete(c_Action fromAction, c_Node2d forNode){
        p_doAnimate();
    }
}
