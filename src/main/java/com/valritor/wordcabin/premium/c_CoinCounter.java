/*
 * Shows a coin amount as a label on top of a coin-counter background sprite. The constructor
 * scales the background to the requested height, fits the label inside it and starts at 0.
 * p_value3 changes the shown text and the stored value together, and p_value returns that stored
 * value.
 */
package com.valritor.wordcabin.premium;

class c_CoinCounter extends c_Sprite{
	c_Label m_counter=null;
	int m__value=0;
	/**
	 * The label is updated before the field, so the text and p_value always agree once this
	 * returns.
	 */
	public final void p_value3(int t_v){
		m_counter.p_setText(String.valueOf(t_v),"");
		this.m__value=t_v;
	}
	public final int p_value(){
		return this.m__value;
	}
	
	public final c_CoinCounter m_CoinCounter_new(float t_desiredH){
		super.m_Sprite_new(bb_director.g_imagePool.p_getCached("images/bg_coin_counter.png","",1,c_Image.m_DefaultFlags));
		// Ratio of t_desiredH to the image height, e.g. 60 / 120 gives 0.5.
		float t_factor=t_desiredH/p_height();
		p_resizeBy2(t_factor,true,true);
		this.m_counter=(new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,""));
		// Fits the label to 65% of the resized background's height, e.g. a 60-high background and
		// a 30-high label give 60 × 0.65 / 30 = 1.3.
		t_factor=p_height()*0.65f/m_counter.p_height();
		this.m_counter.p_resizeBy2(t_factor,true,true);
		this.m_counter.p_setPosition(p_width()*0.54f,p_height()*0.5f);
		this.m_counter.p_setColor2(c_ImageManager.m_COLOR_COIN_COUNTER_TEXT);
		p_addChild(m_counter);
		p_value3(0);
		return this;
	}
	public final c_CoinCounter m_CoinCounter_new2(){
		super.m_Sprite_new3();
		return this;
	}
}
