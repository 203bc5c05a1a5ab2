package com.valritor.wordcabin.premium;

/**
 * Image cache: one c_Image per path, loaded on first request and shared afterwards.
 */
class c_ImagePool{
	java.util.HashMap<String,c_Image> m__images=new java.util.HashMap<String,c_Image>();
	public final c_ImagePool m_ImagePool_new(){
		return this;
	}
	/**
	 * The image at t_path, loaded with bb_graphics.g_LoadImage(path,frames,flags) the first time
	 * and taken from the cache later. t_tag is always "" in this code and not used. An image that
	 * cannot be loaded gives null and is not cached, so a later call tries again.
	 */
	public final c_Image p_getCached(String t_path,String t_tag,int t_frames,int t_flags){
		c_Image t_image=m__images.get(t_path);
		if(t_image==null){
			t_image=bb_graphics.g_LoadImage(t_path,t_frames,t_flags);
			if(t_image!=null){
				m__images.put(t_path,t_image);
			}
		}
		return t_image;
	}
}
