package com.valritor.wordcabin.premium;

/**
 * A horizontal slider of m__width x m__height: the track node centred in it and the knob sprite
 * on top, whose centre runs from the track's left end (value 0) to its right end (value 1). A
 * touch that lands on the slider (grown by m__touchMargin on every side) takes the knob to the
 * finger, which then drags it; when the finger lets go the callback hears
 * p_onSliderValueFinalized.
 */
class c_Slider extends c_Node2d implements c_IUserInputReceiver{
	c_Node2d m__track=null;
	c_Sprite m__knob=null;
	c_ISliderCallback m__callback=null;
	float m__touchMargin=.0f;
	float m__value=.0f;
	boolean m__dragging=false;
	/**
	 * t_type is not kept: the game makes only the horizontal slider (1).
	 */
	public final c_Slider m_Slider_new(float t_width,float t_height,c_Node2d t_track,c_Sprite t_knob,int t_type,c_ISliderCallback t_cb,float t_touchMargin){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m__track=t_track;
		m__knob=t_knob;
		m__callback=t_cb;
		m__touchMargin=t_touchMargin;
		m__track.p_setAnchorPoint(0.5f,0.5f);
		m__track.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild2(m__track,0);
		m__knob.p_setAnchorPoint(0.5f,0.5f);
		p_addChild2(m__knob,1);
		p_value2(0.0f);
		return this;
	}
	/**
	 * 0..1.
	 */
	public final float p_value(){
		return m__value;
	}
	/**
	 * Sets the value (held to 0..1) and moves the knob to it; the callback is not called.
	 */
	public final void p_value2(float t_v){
		if(t_v<0.0f){
			t_v=0.0f;
		}else{
			if(t_v>1.0f){
				t_v=1.0f;
			}
		}
		m__value=t_v;
		m__knob.p_setPosition(m__track.p_left()+m__track.p_width()*t_v,m__track.p_y());
		bb_director.g_invalidated=true;
	}
	/**
	 * The value under a screen point: where it falls along the track.
	 */
	public final float p_valueAt(float t_x,float t_y){
		c_Point t_p=p_screenToLocal(t_x,t_y);
		return (t_p.m_x-m__track.p_left())/m__track.p_width();
	}
	/**
	 * True while this slider uses the touch: the frame the finger lands on it, every frame it
	 * drags, and the frame it lets go (when the callback is told).
	 */
	public final boolean p_receiveInput(){
		if(!p_visible()){
			m__dragging=false;
			return false;
		}
		if(!m__dragging){
			if(bb_input.g_TouchHit(0)!=0 && p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),m__touchMargin,m__touchMargin)){
				m__dragging=true;
				p_value2(p_valueAt(bb_input.g_TouchX(0),bb_input.g_TouchY(0)));
				return true;
			}
			return false;
		}
		if(bb_input.g_TouchDown(0)!=0){
			p_value2(p_valueAt(bb_input.g_TouchX(0),bb_input.g_TouchY(0)));
			return true;
		}
		m__dragging=false;
		m__callback.p_onSliderValueFinalized(this);
		return true;
	}
}
