package com.valritor.wordcabin.premium;

/**
 * A coin (images/coin.png) fitted into a size x size box, centred on its position, with a count
 * label on it. Resizing it with children rescales the label too.
 */
class c_CoinCountButton extends c_Sprite{
	c_Label m_countLabel=null;
	public final c_CoinCountButton m_CoinCountButton_new(float t_size){
		super.m_Sprite_new(bb_director.g_imagePool.p_getCached("images/coin.png","",1,c_Image.m_DefaultFlags));
		p_resizeBy2(bb_math.g_Min2(t_size/p_width(),t_size/p_height()),true,true);
		p_setAnchorPoint(0.5f,0.5f);
		m_countLabel=new c_Label().m_Label_new("0",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_countLabel.p_setAnchorPoint(0.5f,0.5f);
		m_countLabel.p_setColor2(c_ImageManager.m_COLOR_COIN_COUNTER_TEXT);
		p_addChild(m_countLabel);
		p_fitCount();
		return this;
	}
	/**
	 * Shows t_count on the coin, refitted to the coin's current size.
	 */
	public final void p_setCoinCount(String t_count){
		m_countLabel.p_setText(t_count,"");
		p_fitCount();
		bb_director.g_invalidated=true;
	}
	/**
	 * The text is 45% of the coin's height, narrowed to at most 80% of its width, and centred.
	 */
	final void p_fitCount(){
		float t_h=m_countLabel.p_height();
		float t_w=m_countLabel.p_width();
		if(t_h>0.0f){
			float t_factor=p_height()*0.45f/t_h;
			if(t_w>0.0f){
				t_factor=bb_math.g_Min2(t_factor,p_width()*0.8f/t_w);
			}
			m_countLabel.p_resizeBy2(t_factor,true,true);
		}
		m_countLabel.p_setPosition(p_width()*0.5f,p_height()*0.5f);
	}
}
