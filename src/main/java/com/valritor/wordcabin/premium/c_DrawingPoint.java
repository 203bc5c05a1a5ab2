package com.valritor.wordcabin.premium;

/**
 * Holds an x, y float pair; m_DrawingPoint_new2 leaves both at 0.
 */
class c_DrawingPoint{
	float m_x;
	float m_y;
	public c_DrawingPoint m_DrawingPoint_new(float t_x,float t_y){
		this.m_x=t_x;
		this.m_y=t_y;
		return this;
	}
	public c_DrawingPoint m_DrawingPoint_new2(){
		return this;
	}
}
