/*
 * Plain mutable pair of float coordinates; both init methods return the same instance.
 */
package com.valritor.wordcabin.premium;

class c_Point
{
	float m_x;
	float m_y;
	c_Point() {
		m_x = 0.0f;
		m_y = 0.0f;
	}
	c_Point m_Point_new2(float t_x,float t_y) {
		this.m_x=t_x;
		this.m_y=t_y;
		return this;
	}
	c_Point m_Point_new() {
		return this;
	}
}
