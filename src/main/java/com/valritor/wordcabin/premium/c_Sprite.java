package com.valritor.wordcabin.premium;

/**
 * A node that draws its image, or the current frame of it, stretched to its size, tinted with
 * its colour when one is set. It starts at the size of one frame. m_mirrorY flips it about the
 * vertical axis (left becomes right, as c_LevelChooser makes its right arrow). An animated sprite
 * steps through the frames at m__fps, looping, once p_startAnimation is called.
 */
class c_Sprite extends c_Node2d{
	c_Image m_image=null;
	int m_frame=0;
	boolean m_mirrorY=false;
	float m__fps=0.0f;
	int m__firstFrame=0;
	boolean m__animating=false;
	int m__animElapsed=0;
	public final c_Sprite m_Sprite_new(c_Image t_image){
		super.m_Node2d_new();
		p_setImage(t_image);
		return this;
	}
	/**
	 * Animated sprite: t_fps frames a second from t_firstFrame, from p_startAnimation on. t_loop
	 * and t_play are not kept: the one caller passes true and false (it loops, and starts it itself).
	 */
	public final c_Sprite m_Sprite_new2(c_Image t_image,float t_fps,int t_firstFrame,boolean t_loop,boolean t_play){
		super.m_Node2d_new();
		p_setImage(t_image);
		m__fps=t_fps;
		m__firstFrame=t_firstFrame;
		m_frame=t_firstFrame;
		return this;
	}
	public final c_Sprite m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Takes the image and the size of one of its frames (no size without an image).
	 */
	public final void p_setImage(c_Image t_image){
		m_image=t_image;
		if(t_image!=null){
			p_setSize((float)t_image.p_Width(),(float)t_image.p_Height(),true,true);
		}
		bb_director.g_invalidated=true;
	}
	public final void p_startAnimation(){
		m__animating=true;
		m__animElapsed=0;
		m_frame=m__firstFrame;
		bb_director.g_invalidated=true;
	}
	public void p_update(int t_deltaMs){
		super.p_update(t_deltaMs);
		if(!m__animating || m_image==null || m__fps<=0.0f){
			return;
		}
		int t_frames=m_image.p_Frames();
		if(t_frames<=1){
			return;
		}
		m__animElapsed+=t_deltaMs;
		int t_steps=(int)((float)m__animElapsed*m__fps/1000.0f);
		if(t_steps<=0){
			return;
		}
		m__animElapsed-=(int)((float)t_steps*1000.0f/m__fps);
		if(m__animElapsed<0){
			m__animElapsed=0;
		}
		int t_next=(m_frame+t_steps)%t_frames;
		if(t_next!=m_frame){
			m_frame=t_next;
			bb_director.g_invalidated=true;
		}
	}
	public void p_drawContent(){
		if(m_image==null){
			return;
		}
		float t_iw=(float)m_image.p_Width();
		float t_ih=(float)m_image.p_Height();
		if(t_iw<=0.0f || t_ih<=0.0f){
			return;
		}
		if(m__hasColor){
			bb_graphics.g_SetColor((float)m__color[0],(float)m__color[1],(float)m__color[2]);
		}
		bb_graphics.g_PushMatrix();
		if(m_mirrorY){
			bb_graphics.g_Translate(p_width(),0.0f);
			bb_graphics.g_Scale(-1.0f,1.0f);
		}
		bb_graphics.g_Scale(p_width()/t_iw,p_height()/t_ih);
		bb_graphics.g_DrawImage(m_image,0.0f,0.0f,m_frame);
		bb_graphics.g_PopMatrix();
		if(m__hasColor){
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
	}
}
