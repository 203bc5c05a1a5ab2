/*
 * Adds a centred text label, with an optional drop shadow, on top of a nine-slice background. The
 * label is scaled to a fraction m_lblRelHeight of the button height, limited to 80% of its width.
 * The p_setSize override refits the labels with p_scaleLabel instead of scaling them as ordinary
 * children. Colour arrays take effect only when they have three entries and are not white.
 */
package com.valritor.wordcabin.premium;

class c_NineSliceButton extends c_NineSlice{
    float m_lblRelHeight;
    c_Label m_lblShadow;
    c_Label m_lbl;
    String m_id;
    
    public c_NineSliceButton()
    {
        super();
        m_lblRelHeight = 0.0f;
        m_lblShadow = null;
        m_lbl = null;
        m_id = "";
    }
    
    public final void p_scaleLabel()
    {
        // Assume 80% max for width:
        float factor = bb_math.g_Min2((p_height()*m_lblRelHeight)/m_lbl.p_height(), (p_width()*0.8f)/m_lbl.p_width());
        // For example, a 200×80 button with m_lblRelHeight 0.5 and a 100×20 label gives min(40/20,
        // 160/100) = 1.6. The shadow gets the same factor so it stays the same size as the label.
        m_lbl.p_resizeBy2(factor, true, true);
        if (m_lblShadow != null) {
            m_lblShadow.p_resizeBy2(factor, true, true);
        }
    }
    
    public final void p_addLabel(String lblText, c_BitmapFont lblFont, int[] lblCol, int[] lblShadowCol, float lblRelY)
    {
        // A shadow is made only for a three-entry colour. It sits 3% of the button height lower
        // than the label.
        if (bb_std_lang.length(lblShadowCol) == 3) {
            m_lblShadow = new c_Label().m_Label_new(lblText, lblFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
            m_lblShadow.p_setPosition(p_width()*0.5f, p_height()*(lblRelY + 0.03f));
            if (c_ArrayUtil2.m_areEqual(lblShadowCol, c_UIGraphics.m_COLOR_WHITE)==false) {
                m_lblShadow.p_setColor2(lblShadowCol);
            }
            p_addChild(m_lblShadow);
        }
        m_lbl = new c_Label().m_Label_new(lblText, lblFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
        m_lbl.p_setPosition(p_width()*0.5f, p_height()*lblRelY);
        if (bb_std_lang.length(lblCol) == 3) {
            if (c_ArrayUtil2.m_areEqual(lblCol, c_UIGraphics.m_COLOR_WHITE)==false) {
                m_lbl.p_setColor2(lblCol);
            }
        }
        p_addChild(m_lbl);
        // Fits the label once it has been added. Resizes made before this point skipped fitting
        // because m_lbl was still null.
        p_scaleLabel();
    }
    
    public final c_NineSliceButton m_NineSliceButton_new(String lblText, c_BitmapFont lblFont, int[] lblCol, int[] lblShadowCol, c_Image img, int[] slices, boolean scaleCorners, float lblRelY, float lblRelHeight)
    {
        super.m_NineSlice_new2(img, slices[0], slices[1], slices[2], slices[3], scaleCorners);
        // Must be set before p_addLabel, because p_scaleLabel reads it.
        m_lblRelHeight = lblRelHeight;
        p_addLabel(lblText, lblFont, lblCol, lblShadowCol, lblRelY);
        return this;
    }
    
    public final c_NineSliceButton m_NineSliceButton_new2(String lblText, c_BitmapFont lblFont, int[] lblCol, int[] lblShadowCol, c_Image img, int leftSize, int rightSize, int topSize, int bottomSize, boolean scaleCorners, float lblRelY, float lblRelHeight)
    {
        super.m_NineSlice_new2(img, leftSize, rightSize, topSize, bottomSize, scaleCorners);
        m_lblRelHeight = lblRelHeight;
        p_addLabel(lblText, lblFont, lblCol, lblShadowCol, lblRelY);
        return this;
    }
    
    public final c_NineSliceButton m_NineSliceButton_new3()
    {
        super.m_NineSlice_new3();
        return this;
    }
    
    public final void p_setSize(float width, float height, boolean scaleChildren, boolean repositionChildren)
    {
        // scaleChildren is forced to false so that p_scaleLabel alone refits the labels. m_lbl
        // is still null while the base class builds the slices.
        super.p_setSize(width, height, false, repositionChildren);
        if (m_lbl != null) {
            p_scaleLabel();
        }
    }
}
