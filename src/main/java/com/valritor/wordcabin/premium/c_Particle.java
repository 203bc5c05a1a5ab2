package com.valritor.wordcabin.premium;

/**
 * One particle of a c_Emitter, a sibling of the emitter under the emitter's parent. Per ms it
 * moves by m_speed, which gains m_accelX/m_accelY and loses the fraction m_friction; it turns by
 * m_angularVelocity, grows by m_growthX/m_growthY and changes alpha by m_fadeRate (the emitter
 * sets all of these per ms). When m_lifeSpan is over, its size or alpha has run out, or it leaves
 * its boundaries, it hides itself and goes back to its emitter's pool. A hidden particle does not
 * age.
 */
class c_Particle extends c_Sprite{
	c_Emitter m_emitter=null;
	float m_growthX=.0f;
	float m_growthY=.0f;
	int m_elapsed=0;
	int m_lifeSpan=0;
	float m_angularVelocity=.0f;
	float m_fadeRate=.0f;
	c_Point m_speed=new c_Point().m_Point_new();
	float m_accelX=.0f;
	float m_accelY=.0f;
	float m_friction=.0f;
	boolean m__hasBoundaries=false;
	float m__boundTop=.0f;
	float m__boundBottom=.0f;
	float m__boundLeft=.0f;
	float m__boundRight=.0f;
	public final c_Particle m_Particle_new(c_Image t_image,c_Emitter t_emitter){
		super.m_Sprite_new(t_image);
		m_emitter=t_emitter;
		return this;
	}
	/**
	 * Limits in the parent's space; a particle whose position leaves them ends.
	 */
	public final void p_setBoundaries(float t_top,float t_bottom,float t_left,float t_right){
		m__hasBoundaries=true;
		m__boundTop=t_top;
		m__boundBottom=t_bottom;
		m__boundLeft=t_left;
		m__boundRight=t_right;
	}
	/**
	 * Hides the particle and hands it back to its emitter (which clears m_emitter).
	 */
	public final void p_die(){
		p_visible2(false);
		if(m_emitter!=null){
			m_emitter.p_recycleParticle(this);
		}
	}
	public final void p_update(int t_deltaMs){
		super.p_update(t_deltaMs);
		if(!p_visible()){
			return;
		}
		m_elapsed+=t_deltaMs;
		if(m_elapsed>=m_lifeSpan){
			p_die();
			return;
		}
		float t_dt=(float)t_deltaMs;
		m_speed.m_x+=m_accelX*t_dt;
		m_speed.m_y+=m_accelY*t_dt;
		if(m_friction!=0.0f){
			float t_keep=1.0f-m_friction*t_dt;
			if(t_keep<0.0f){
				t_keep=0.0f;
			}
			m_speed.m_x*=t_keep;
			m_speed.m_y*=t_keep;
		}
		float t_nx=p_x()+m_speed.m_x*t_dt;
		float t_ny=p_y()+m_speed.m_y*t_dt;
		p_setPosition(t_nx,t_ny);
		if(m_angularVelocity!=0.0f){
			p_setAngle(p_angle()+m_angularVelocity*t_dt);
		}
		if(m_growthX!=0.0f || m_growthY!=0.0f){
			float t_w=p_width()+m_growthX*t_dt;
			float t_h=p_height()+m_growthY*t_dt;
			if(t_w<=0.0f || t_h<=0.0f){
				p_die();
				return;
			}
			p_setSize(t_w,t_h,true,true);
		}
		if(m_fadeRate!=0.0f){
			float t_a=p_alpha()+m_fadeRate*t_dt;
			if(t_a<=0.0f){
				p_die();
				return;
			}
			p_setAlpha(t_a,true);
		}
		if(m__hasBoundaries){
			if(t_ny<m__boundTop || t_ny>m__boundBottom || t_nx<m__boundLeft || t_nx>m__boundRight){
				p_die();
			}
		}
	}
}
