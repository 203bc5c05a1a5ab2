package com.valritor.wordcabin.premium;

/**
 * An image: a surface (Bitmap) and its frames, each m_width x m_height, whose top-left corners
 * are in m_frames.
 */
class c_Image extends Object{
	static int m_DefaultFlags=0;
	android.graphics.Bitmap m_surface=null;
	int m_width=0;
	int m_height=0;
	c_Frame[] m_frames=new c_Frame[0];
	public final c_Image m_Image_new(){
		return this;
	}
	public final int p_Width(){
		return m_width;
	}
	public final int p_Height(){
		return m_height;
	}
	public final int p_Frames(){
		return m_frames.length;
	}
	/**
	 * A new image on the same surface: frames of width x height side by side from (x,y) of this
	 * image's first frame.
	 */
	public final c_Image p_GrabImage(int t_x,int t_y,int t_width,int t_height,int t_frames,int t_flags){
		c_Image t_img=(new c_Image()).m_Image_new();
		t_img.m_surface=m_surface;
		t_img.m_width=t_width;
		t_img.m_height=t_height;
		t_img.m_frames=new c_Frame[t_frames];
		for(int t_i=0;t_i<t_frames;t_i=t_i+1){
			t_img.m_frames[t_i]=(new c_Frame()).m_Frame_new(m_frames[0].m_x+t_x+t_i*t_width,m_frames[0].m_y+t_y);
		}
		return t_img;
	}
}
