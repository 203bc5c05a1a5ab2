/*
 * Animates a rotating star sprite from a start point to an end point while a separate particle
 * emitter trails it, then hands the word to the puzzle scene. The constructor builds the star and
 * the emitter and queues a tweened move with this object as its callback. p_update keeps the
 * emitter on the streak each frame, and p_onActionComplete removes both once the move ends and
 * then calls p_finalizeSolvedWord.
 */
package com.valritor.wordcabin.premium;

class c_Streak extends c_Node2d implements c_IActionCallback{
    public final c_Streak m_Streak_new(c_Point t_startPos,c_Point t_endPos,c_PuzzleScene t_puzzleScene,c_WordData t_wordData ){
        super.m_Node2d_new();
        this.m_puzzleScene=t_puzzleScene;
        this.m_wordData=t_wordData;
        c_Sprite t_star=(new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/star.png", "", 1, c_Image.m_DefaultFlags )));
        // Scales the star to 3% of the safe height; the streak node then takes on the star's
        // scaled size.
        t_star.p_resizeBy2((c_UIGraphics.m_SAFE_HEIGHT()*0.03f)/t_star.p_height() , true, true);
        p_setSize(t_star.p_width(), t_star.p_height(),  true,  true);
        t_star.p_setPosition(p_width()*0.5f, p_height()*0.5f);
        t_star.p_addAction(new c_RotateAction().m_RotateAction_new(90.0f));
        p_addChild2(t_star, 7);
        this.m_emitter=new c_Emitter().m_Emitter_new(bb_director.g_imagePool.p_getCached("images/star_particle.png", "", 1, c_Image.m_DefaultFlags ), c_Streak.m_particlePool, null, true);
        // The emitter is a child of the scene, not of the streak, so it does not follow the streak
        // by itself; p_update copies the position over.
        m_puzzleScene.p_addChild2(this.m_emitter, 6);
        this.m_emitter.p_setParticleSize(p_height()*0.5f, 0.25f);
        this.m_emitter.p_setFadeRate(-0.5f, 0.1f);
        this.m_emitter.p_setEmissionRate(200.0f, 0.0f);
        this.m_emitter.m_maxEmittedParticles=1000;
        this.m_emitter.m_emissionAreaHeight=p_height()*0.5f;
        this.m_emitter.m_emissionAreaWidth=p_width()*0.5f;
        this.m_emitter.p_setParticleAngularVelocity(0.0f, 90.0f);
        this.m_emitter.p_setParticleGrowthRate2(-p_height()*0.75f );
        this.m_emitter.p_setParticleLifespan(0.5f, 0.0f);
        this.m_emitter.m_particleAngleVar=180.0f;
        m_emitter.m_emitting=true;
        p_setPosition(t_startPos.m_x,t_startPos.m_y);
        float t_dist=bb_utilities.g_distanceBetween(t_startPos.m_x,t_startPos.m_y,t_endPos.m_x,t_endPos.m_y);
        // Duration grows linearly with distance, 750 per half safe-height: with a safe height of
        // 1000, a distance of 250 gives 375.
        float t_movetime=(t_dist/(c_UIGraphics.m_SAFE_HEIGHT()*0.5f))*750.0f;
        p_addAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(t_endPos.m_x,t_endPos.m_y,(int)t_movetime,this,0));
        return this;
    }
    public final c_Streak m_Streak_new2(){
        super.m_Node2d_new();
        return this;
    }
    c_PuzzleScene m_puzzleScene= null;
    c_WordData m_wordData= null;
    c_Emitter m_emitter= null;
    public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
        if(p_parent2()!=null){
            p_parent2().p_removeChild(this);
        }
        m_puzzleScene.p_removeChild(this.m_emitter);
        m_puzzleScene.p_finalizeSolvedWord(m_wordData, true);
    }
    public final void p_update(int t_delta){
        super.p_update(t_delta);
        m_emitter.p_setPosition(p_x(), p_y());
    }
    static c_ArrayList9  m_particlePool ;
}
