/*
 * Holds a width and height set through m_DisplayMode_new; m_DisplayMode_new2 leaves both at 0.
 */
package com.valritor.wordcabin.premium;

class c_DisplayMode{
	int m__width;
	int m__height;
	public c_DisplayMode m_DisplayMode_new(int t_width,int t_height){
		m__width=t_width;
		m__height=t_height;
		return this;
	}
	public c_DisplayMode m_DisplayMode_new2(){
		return this;
	}
}
