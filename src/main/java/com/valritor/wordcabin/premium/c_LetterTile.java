/*
 * A square grid tile that shows one letter shared by one or more words. For each word it keeps the
 * word's data and the letter's position in that word, in two parallel lists. The letter shows if
 * any word is solved or has that position revealed. Once it is visible, the tile marks the
 * position as revealed in every word it holds. p_showLetter either sets visibility directly or
 * starts a fade-in, and the action callback runs the chain from timer to scale-in to clearing
 * m_isAnimating.
 */
package com.valritor.wordcabin.premium;

class c_LetterTile extends c_Node2d implements c_IActionCallback{
    c_Sprite m_bg=null;
    c_Label m_letterLabel=null;
    c_ArrayList6 m_wordDataArray=new c_ArrayList6().m_ArrayList_new();
    /**
     * Entry i is the letter's position inside entry i of m_wordDataArray, so both lists must grow
     * together.
     */
    c_IntArrayList m_letterPosArray=new c_IntArrayList().m_IntArrayList_new();
    /**
     * This is true from when a timer or scale-in is scheduled until the scale-in completes or a
     * direct show/hide cancels it, which prevents a second animation from starting.
     */
    boolean m_isAnimating=false;
    public final void p_animateIn2(){
        m_isAnimating=true;
        m_letterLabel.p_resizeBy2(0.05f,true,true);
        // The label is first shrunk to 5% so the scale action can grow it back, and this tile
        // receives the completion.
        c_ScaleAction t_animIn=new c_ScaleAction().m_ScaleAction_new(20.0f,250,this,19+4);
        m_letterLabel.p_visible2(true);
        m_letterLabel.p_addAction(t_animIn);
    }
    public final int p_showLetter(boolean t_showNow,boolean t_animate,int t_animationDelay){
        if(t_showNow && t_animate && !m_letterLabel.p_visible() && !m_isAnimating){
            if(t_animationDelay>0){
                p_addAction(new c_TimerAction().m_TimerAction_new(t_animationDelay,0,this,false));
                m_isAnimating=true;
            }else{
                p_animateIn2();
            }
            // 200 is added only when an animation was scheduled, so callers passing the result to
            // the next tile get staggered starts of 0, 200, 400 and so on.
            t_animationDelay+=200;
        }else{
            // A direct show or hide cancels any pending timer or scale and sets visibility
            // immediately.
            p_removeAllActions();
            if(!t_showNow){
                // the letter stays visible if any word using it is solved or has it revealed
                for(int t_i=0;t_i<m_wordDataArray.p_Size();t_i=t_i+1){
                    if(m_wordDataArray.p_Get2(t_i).p_isSolved() || m_wordDataArray.p_Get2(t_i).m_letterStatus[m_letterPosArray.p_Get2(t_i).p_ToInt()]==1){
                        t_showNow=true;
                        break;
                    }
                }
                m_letterLabel.p_visible2(t_showNow);
            }else{
                m_letterLabel.p_visible2(t_showNow);
            }
            m_isAnimating=false;
        }
        return t_animationDelay;
    }
    public final void p_revealLetterInAllWordData(){
        for(int t_i=0;t_i<m_wordDataArray.p_Size();t_i=t_i+1){
            m_wordDataArray.p_Get2(t_i).p_revealLetter(m_letterPosArray.p_Get2(t_i).p_ToInt());
        }
    }
    /**
     * Registers another word crossing this tile. A hidden letter re-checks visibility against the
     * new word, and a visible one is pushed as revealed into every word so crossing words receive
     * it too.
     */
    public final void p_addWordData(c_WordData t_data,int t_pos){
        m_wordDataArray.p_Add5(t_data);
        m_letterPosArray.p_AddInt(t_pos);
        if(!m_letterLabel.p_visible()){
            p_showLetter(t_data.p_isSolved()  || t_data.m_letterStatus[t_pos]==1,false,0);
        }
        if(m_letterLabel.p_visible()){
            p_revealLetterInAllWordData();
        }
    }
    public final c_LetterTile m_LetterTile_new(c_WordData t_data,int t_pos,float t_size){
        super.m_Node2d_new();
        p_setSize(t_size,t_size,true,true);
        m_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/bg_square_place_sharp.png","",1,c_Image.m_DefaultFlags));
        m_bg.p_setSize(p_width(),p_height(),true,true);
        m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
        p_addChild(m_bg);
        String t_letterText=bb_std_lang.slice(t_data.m_word,t_pos,t_pos+1);
        // Both widths are 0, so the label neither wraps nor truncates; it is then resized to 95%
        // of the tile height.
        m_letterLabel=new c_Label().m_Label_new(t_letterText,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
        m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_LETTER_TILE_TEXT);
        m_letterLabel.p_resizeBy2(p_height()*0.95f/m_letterLabel.p_height(),true,true);
        m_letterLabel.p_setPosition(p_width()*0.5f,p_height()*0.54f);
        m_letterLabel.p_visible2(false);
        p_addChild(m_letterLabel);
        p_addWordData(t_data,t_pos);
        return this;
    }
    public final c_LetterTile m_LetterTile_new2(){
        super.m_Node2d_new();
        return this;
    }
    public final void p_animateRevealed(){
        m_letterLabel.p_addAction(new c_BlinkAlphaAction().m_BlinkAlphaAction_new(0.25f,200,2200,null));
    }
    @Override public final void p_onActionComplete(c_Action t_action,c_Node2d t_target){
        // A timer completion means the requested delay has passed, so the scale-in starts now; the
        // scale's own completion ends the animation.
        if(bb_std_lang.as(c_TimerAction.class,t_action) !=null){
            p_animateIn2();
            return;
        }
        if(bb_std_lang.as(c_ScaleAction.class,t_action) !=null){
            m_isAnimating=false;
        }
    }
}
