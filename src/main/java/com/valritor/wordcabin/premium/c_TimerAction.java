/*
 * Counts elapsed time as a node action and fires a callback once the set delay is reached,
 * optionally repeating. p_doStep adds each frame's delta. When the delay is reached, p_isDone
 * calls the receiver and adds any chained next action to the next node, then either finishes or
 * resets the count for another round.
 */
package com.valritor.wordcabin.premium;

class c_TimerAction extends c_Action{
    int m__delay= 0;
    c_IActionCallback m__callbackReceiver= null;
    int m__timerId= 0;
    boolean m__isRepeated= false;
    int m__elapsedTime= 0;
    public final void p_init(int t_duration,int t_id,c_IActionCallback t_cb,boolean t_repeat){
        this.m__delay=t_duration;
        this.m__callbackReceiver=t_cb;
        this.m__timerId=t_id;
        this.m__isRepeated=t_repeat;
    }
    public final c_TimerAction m_TimerAction_new(int t_duration,int t_id,c_IActionCallback t_cb,boolean t_repeat){
        super.m_Action_new();
        p_init(t_duration,t_id,t_cb,t_repeat);
        return this;
    }
    public final c_TimerAction m_TimerAction_new2(){
        super.m_Action_new();
        return this;
    }
    public final void p_onActivated(c_Node2d t_node){
        this.m__elapsedTime=0;
    }
    public final void p_reset(){
        this.m__elapsedTime=0;
    }
    public final boolean p_isDone(c_Node2d t_node,int t_delta){
        // Example: with a delay of 500 and 16 per step, the timer fires once 512 has built up; the
        // overshoot is dropped on reset, not carried over.
        if(this.m__elapsedTime>=this.m__delay){
            if(this.m__callbackReceiver!=null){
                this.m__callbackReceiver.p_onActionComplete(this,t_node);
            }
            if(p_nextAction()!=null){
                p_nextNode().p_addAction(p_nextAction());
            }
            if(!this.m__isRepeated){
                return true;
            }
            // A repeating timer also re-queues the chained next action each time it fires.
            p_reset();
        }
        return false;
    }
    public final void p_doStep(c_Node2d t_node,int t_delta){
        m__elapsedTime+=t_delta;
    }
    public final int p_getId(){
        return this.m__timerId;
    }
}
