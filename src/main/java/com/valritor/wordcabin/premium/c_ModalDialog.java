/*
 * Builds a modal dialog node from three parts: a three-slice header with a label, a nine-slice
 * body background, and a content node. Buttons are added into a bottom-centred row. p_show(true)
 * pops the dialog in from 10% size with a scale action and registers it with the scene as a modal
 * input receiver. p_show(false) scales it down, and p_onActionComplete then hides it, restores its
 * size and unregisters it. While shown, p_receiveInput closes the dialog on escape, back or a
 * button touch and reports the result to m_callback. Layout fields are set only by the
 * four-argument constructor, so it must run before p_addButton or p_show.
 */
package com.valritor.wordcabin.premium;

class c_ModalDialog extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback{
    c_IDialogCallback m_callback;
    float m_standardWidth, m_standardHeight;
    c_ThreeSlice m_headerBg;
    c_Label m_headerLabel;
    c_Node2d m_buttonRow;
    c_ArrayList4 m_buttons;
    c_StringArrayList m_buttonIds;
    c_Node2d m_content;
    boolean m_isLocked;
    c_ScaleAction m_scaleAction;
    boolean m_showIsOn;
    
    public c_ModalDialog()
    {
        super();
        m_callback = null;
        m_standardWidth = 0.0f;
        m_standardHeight = 0.0f;
        m_headerBg = null;
        m_headerLabel = null;
        m_buttonRow = null;
        m_content = null;
        m_buttons = new c_ArrayList4().m_ArrayList_new();
        m_buttonIds = new c_StringArrayList().m_StringArrayList_new();
        m_isLocked = false;
        m_scaleAction = null;
        m_showIsOn = false;
    }
    
    public final void p_setHeaderText(String t)
    {
        // Without word wrap.
        m_headerLabel.p_setText(t, "");
        // The label keeps its aspect ratio and uses the smaller of two factors: fitting 60% of the
        // header width or 40% of its height. For example, a 500×150 header and a 200×50 label give
        // min(300/200, 60/50) = 1.2.
        m_headerLabel.p_resizeBy2(bb_math.g_Min2((m_headerBg.p_width()*0.6f)/m_headerLabel.p_width(), (m_headerBg.p_height()*0.4f)/m_headerLabel.p_height()), true, true);
    }
    
    public final c_ModalDialog m_ModalDialog_new(float width, float height, String headerText, c_IDialogCallback callback)
    {
        super.m_Node2d_new();
        p_setSize(width, height, true, true);
        m_callback = callback;
        m_standardWidth = width;
        m_standardHeight = height;
        m_headerBg = new c_ThreeSlice().m_ThreeSlice_new(bb_director.g_imagePool.p_getCached("images/bg_dialog_header.png", "", 1, c_Image.m_DefaultFlags), c_ImageManager.m_BG_DIALOG_HEADER_SLICES[0], c_ImageManager.m_BG_DIALOG_HEADER_SLICES[1], false);
        m_headerBg.p_setSize(width*1.25f, bb_math.g_Min2(c_UIGraphics.m_SAFE_HEIGHT()*0.125f, width*1.25f*0.31054688f), true, true);
        // Slightly wider than the dialog; height is at most 1/8 of the safe height.
        m_headerBg.p_setAnchorPoint(0.5f, 0.0f);
        m_headerBg.p_setPosition(width*0.5f, 0.0f);
        // The header gets z-order 1, which keeps it above the body background added at -1.
        p_addChild2(m_headerBg, 1);
        m_headerLabel = new c_Label().m_Label_new("", bb_uigraphics.g_boldFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
        m_headerLabel.p_setPosition(m_headerBg.p_width()*0.5f, m_headerBg.p_height()*0.42f);
        m_headerLabel.p_setColor2(c_ImageManager.m_COLOR_DIALOG_HEADER_TEXT);
        m_headerBg.p_addChild(m_headerLabel);
        p_setHeaderText(headerText);
        m_buttonRow = new c_Node2d().m_Node2d_new();
        m_buttonRow.p_setSize(10.0f, c_UIGraphics.m_SAFE_HEIGHT()*0.085f, true, true);
        // note width is changed when adding the first button
        m_buttonRow.p_setAnchorPoint(0.5f, 1.0f);
        m_buttonRow.p_setPosition(width*0.5f, height);
        // bottom centre
        p_addChild2(m_buttonRow, 1);
        c_NineSlice bodyBg = new c_NineSlice().m_NineSlice_new(bb_director.g_imagePool.p_getCached("images/bg_dialog.png", "", 1, c_Image.m_DefaultFlags), c_ImageManager.m_BG_DIALOG_SLICES, true);
        // The body starts halfway down the header and ends 0.4 of the button row's height above
        // the dialog bottom, so the lower part of the buttons hangs below the body.
        bodyBg.p_setSize(width, height - m_headerBg.p_height()*0.5f - m_buttonRow.p_height()*0.4f, true, true);
        bodyBg.p_setAnchorPoint(0.5f, 0.0f);
        bodyBg.p_setPosition(width*0.5f, m_headerBg.p_height()*0.5f);
        p_addChild2(bodyBg, -1);
        // Content width: 90% of 95% of the body background width.
        m_content = new c_Node2d().m_Node2d_new();
        // The content height runs from 7.5% of the header height above the header's bottom edge
        // down to 15% of the row height above the row's top edge.
        m_content.p_setSize(bodyBg.p_width()*0.95f*0.9f, m_buttonRow.p_top() - m_buttonRow.p_height()*0.15f - (m_headerBg.p_bottom() - m_headerBg.p_height()*0.075f), true, true);
        m_content.p_setAnchorPoint(0.5f, 0.0f);
        m_content.p_setPosition(width*0.5f, m_headerBg.p_bottom() - m_headerBg.p_height()*0.075f);
        // The content area lies between the bottom of the header and the top of the button row:
        p_addChild(m_content);
        return this;
    }
    
    public final c_ModalDialog m_ModalDialog_new2()
    {
        super.m_Node2d_new();
        return this;
    }
    
    public final void p_addButton(String id, c_Node2d button)
    {
        // Adding the same button object twice does nothing. A repeated id is passed to
        // bb_std_lang.error before the button is added.
        if (!m_buttons.p_Contains8(button)) {
            if (m_buttonIds.p_ContainsString(id)) {
                bb_std_lang.error("ERROR: Button id "+id+" is not unique");
            }
            // m_buttons and m_buttonIds are appended together, so index i in one matches index i
            // in the other in p_receiveInput.
            m_buttons.p_Add3(button);
            m_buttonIds.p_AddString(id);
            // Each button is scaled uniformly to the row's height.
            button.p_resizeBy2(m_buttonRow.p_height()/button.p_height(), true, true);
            m_buttonRow.p_addChild(button);
            if (m_buttons.p_Size() == 1) {
                m_buttonRow.p_setSize(button.p_width(), m_buttonRow.p_height(), false, false);
                // width changed, height ok
                button.p_setPosition(m_buttonRow.p_width()*0.5f, m_buttonRow.p_height()*0.5f);
            } else {
                // Later buttons go to the right of the current row width, with a gap of 2% of the
                // safe height, and the row is then widened to the new button's right edge. Because
                // the row is anchored at its centre, the whole group stays centred in the dialog.
                // With a 100-wide row and an 80-wide button, the button is placed at x = 100 + gap
                // + 40.
                button.p_setPosition(m_buttonRow.p_width() + c_UIGraphics.m_SAFE_HEIGHT()*0.02f + button.p_width()*0.5f, m_buttonRow.p_height()*0.5f);
                m_buttonRow.p_setSize(button.p_right(), m_buttonRow.p_height(), false, false);
            }
        }
    }
    
    public void p_show(boolean b)
    {
        if (m_scaleAction != null) {
            // Drops any scale still running, so a show that interrupts a hide (or the reverse)
            // does not fight it.
            p_removeAction(m_scaleAction);
        }
        // The dialog is locked as soon as hiding starts, so input during the shrink is swallowed
        // rather than reaching other receivers.
        m_isLocked = (b==false);
        m_showIsOn = b;
        if (b == true) {
            p_visible2(true);
            // The dialog starts at 10% of its standard size, even mid-hide, and the scale action
            // brings it back to full size in 250 ms.
            p_setSize(m_standardWidth*0.1f, m_standardHeight*0.1f, true, true);
            // A factor of 10 on the 10% size returns the dialog to its standard size.
            m_scaleAction = new c_ScaleAction().m_ScaleAction_new(10.0f, 250, this, 23);
            p_addAction(m_scaleAction);
            // Registration with the scene happens only when the dialog is already attached to one.
            if (p_scene() != null) {
                p_scene().p_addAsModalInputReceiver(this, p_zOrder());
            }
        } else {
            // Just scale down and set visible to false in the onActionComplete function:
            m_scaleAction = new c_ScaleAction().m_ScaleAction_new(0.1f, 250, this, 22);
            p_addAction(m_scaleAction);
        }
        // The callback is told about both showing and hiding, so it can fade its shade in and out
        // together with the dialog.
        if (m_callback != null) {
            m_callback.p_showDialogShade(b);
        }
    }
    
    public boolean p_receiveInput()
    {
        // While locked, the method returns true without reading any input.
        if (m_isLocked) {
            return true;
        }
        if (bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6, 0)!=0 || bb_director.g_activity.p_isBackPressed(false)) {
            // Escape, joystick button 6 or the back button closes the dialog
            p_show(false);
            if (m_callback != null) {
                // An empty id tells the callback that the dialog was dismissed without pressing a
                // button.
                m_callback.p_onButtonPressed(this, "");
            }
            return true;
        }
        // handle any button hit
        if (bb_input.g_TouchHit(0)!=0) {
            // The first button containing the touch point wins. Its id is taken from the same
            // index in m_buttonIds.
            for(int i = 0;i < m_buttons.p_Size();i = i + 1){
                if (m_buttons.p_Get2(i).p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0)) == true) {
                    bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_UI_BUTTONS, -1, 1.0f);
                    p_show(false);
                    if (m_callback != null) {
                        m_callback.p_onButtonPressed(this, m_buttonIds.p_GetString(i));
                    }
                    return true;
                }
            }
        }
        return false;
    }
    
    public void p_onActionComplete(c_Action fromAction, c_Node2d forNode)
    {
        // Only the latest scale action counts, because p_show removes and replaces m_scaleAction
        // on each call.
        if (fromAction == m_scaleAction) {
            // A finished show needs no work. A finished hide makes the dialog invisible and puts
            // back its standard size for layout.
            if (m_showIsOn == false) {
                p_visible2(false);
                p_setSize(m_standardWidth, m_standardHeight, true, true);
                if (p_scene() != null) {
                    p_scene().p_removeAsModalInputReceiver(this);
                }
            }
        }
    }
}
