/*
 * Moves a node from wherever it is when the action activates to a fixed destination over
 * m__timeMs, along the curve chosen by m__tween. p_doStep adds the frame time and sets the
 * position from bb_tweening using start, change and duration. p_isDone then snaps to the
 * destination once the time is used up, hands any chained action to its node and notifies the
 * callback.
 */
package com.valritor.wordcabin.premium;

class c_MoveToWithTweenAction extends c_Action{
    float m__destX;
    float m__destY;
    int m__timeMs;
    c_IActionCallback m__callbackReceiver;
    int m__tween;
    int m__elapsedTime;
    float m__startX;
    float m__startY;
    
    public final void p_init2(float destX, float destY, int timeMs, c_IActionCallback callbackReceiver, int tween)
    {
        m__destX = destX;
        m__destY = destY;
        m__timeMs = timeMs;
        m__callbackReceiver = callbackReceiver;
        m__tween = tween;
        // Clears m_isDead so an action can be set up again through p_init2.
        m_isDead = false;
    }
    
    public final c_MoveToWithTweenAction m_MoveToWithTweenAction_new(float destX, float destY, int timeMs, c_IActionCallback callbackReceiver, int tween)
    {
        super.m_Action_new();
        p_init2(destX, destY, timeMs, callbackReceiver, tween);
        return this;
    }
    
    public final c_MoveToWithTweenAction m_MoveToWithTweenAction_new2()
    {
        super.m_Action_new();
        return this;
    }
    
    public final void p_onActivated(c_Node2d forNode)
    {
        m__elapsedTime = 0;
        // The start point is read at activation, not at construction, so it is the node's position
        // when the move actually begins.
        m__startX = forNode.p_x();
        m__startY = forNode.p_y();
    }
    
    public final boolean p_isDone(c_Node2d forNode, int dtMs)
    {
        if (m__elapsedTime >= m__timeMs) {
            // The last p_doStep can push elapsed time past m__timeMs, so the position is snapped
            // to the exact destination.
            forNode.p_setPosition(m__destX, m__destY);
            if (p_nextAction() != null) {
                p_nextNode().p_addAction(p_nextAction());
            }
            if (m__callbackReceiver != null) {
                m__callbackReceiver.p_onActionComplete(this, forNode);
            }
            return true;
        }
        return false;
    }
    
    public final void p_doStep(c_Node2d forNode, int dtMs)
    {
        m__elapsedTime = m__elapsedTime + dtMs;
        // Called as (time, start, change, duration). For example, start 0, dest 100, elapsed 250
        // of 500 gives 50 on a linear curve.
        float X = (bb_tweening.g_Tweening(m__tween, (float)(m__elapsedTime), m__startX, m__destX - m__startX, m__timeMs));
        float Y = (bb_tweening.g_Tweening(m__tween, (float)(m__elapsedTime), m__startY, m__destY - m__startY, m__timeMs));
        forNode.p_setPosition(X, Y);
    }
}
