/*
 * Plain mutable pair of int coordinates; both init methods return the same instance.
 */
package com.valritor.wordcabin.premium;

class c_PointInt
{
	int m_x;
	int m_y;
	c_PointInt() {
		m_x = 0;
		m_y = 0;
	}
	c_PointInt m_PointInt_new2(int t_x,int t_y) {
		this.m_x=t_x;
		this.m_y=t_y;
		return this;
	}
	c_PointInt m_PointInt_new() {
		return this;
	}
}
