/*
 * Draws a rounded rectangle from white sprites tinted together. Two stretched squares form a
 * cross: one is narrowed by the corner diameter and the other is shortened by it. Circles at the
 * corners fill the rounded edges. With t_noBott only the two corners at y = r are rounded, and the
 * tall bar reaches the bottom edge.
 */
package com.valritor.wordcabin.premium;

class c_RoundedRectangle extends c_Node2d{
	c_Sprite[] m_bg=new c_Sprite[2];
	c_Sprite[] m_circles=new c_Sprite[0];
	public final void p_setColor2(int[] t_col){
		// Only a 3-element colour other than white tints the sprites. An empty array or white
		// leaves them white.
		if(bb_std_lang.length(t_col)==3 && !c_ArrayUtil2.m_areEqual(c_UIGraphics.m_COLOR_WHITE,t_col)){
			for(int t_i=0;t_i<bb_std_lang.length(this.m_bg);t_i=t_i+1){
				this.m_bg[t_i].p_setColor2(t_col);
			}
			for(int t_i2=0;t_i2<bb_std_lang.length(this.m_circles);t_i2=t_i2+1){
				this.m_circles[t_i2].p_setColor2(t_col);
			}
		}
	}
	public final c_RoundedRectangle m_RoundedRectangle_new(float t_w,float t_h,float t_r,int[] t_col,boolean t_noBott){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		this.m_bg[0]=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		// This band is narrowed by 2r so the side corners are left to the circles. For example,
		// w=100, h=20, r=5 gives 90×20.
		this.m_bg[0].p_setSize(t_w-t_r*2.0f,t_h,true,true);
		this.m_bg[0].p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(this.m_bg[0]);
		this.m_bg[1]=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		if(t_noBott){
			// With a square bottom, the bar is h - r tall and anchored at its bottom edge on y =
			// h, so it covers y from r to h.
			this.m_bg[1].p_setSize(t_w,t_h-t_r,true,true);
			this.m_bg[1].p_setAnchorPoint(0.5f,1.0f);
			this.m_bg[1].p_setPosition(t_w*0.5f,t_h);
		}else{
			this.m_bg[1].p_setSize(t_w,t_h-t_r*2.0f,true,true);
			this.m_bg[1].p_setPosition(t_w*0.5f,t_h*0.5f);
		}
		p_addChild(this.m_bg[1]);
		float[] t_cX;
		float[] t_cY;
		if(t_noBott){
			this.m_circles=new c_Sprite[2];
		}else{
			this.m_circles=new c_Sprite[4];
		}
		// Corner centres are listed as (r,r), (w-r,r), (w-r,h-r), (r,h-r). With two circles, only
		// the first two entries, which lie at y = r, are used.
		t_cX=new float[]{t_r,t_w-t_r,t_w-t_r,t_r};
		t_cY=new float[]{t_r,t_r,t_h-t_r,t_h-t_r};
		for(int t_i=0;t_i<bb_std_lang.length(this.m_circles);t_i=t_i+1){
			this.m_circles[t_i]=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
			this.m_circles[t_i].p_setSize(t_r*2.0f,t_r*2.0f,true,true);
			this.m_circles[t_i].p_setPosition(t_cX[t_i],t_cY[t_i]);
			p_addChild(this.m_circles[t_i]);
		}
		p_setColor2(t_col);
		return this;
	}
	public final c_RoundedRectangle m_RoundedRectangle_new2(){
		super.m_Node2d_new();
		return this;
	}
}
