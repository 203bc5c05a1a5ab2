/*
 * A particle emitter node that never draws itself. It spawns particles as siblings under its own
 * parent, and recycles them through a pool so they can be reused. Setters turn per-second rates
 * into per-millisecond fields and seconds into milliseconds. p_update then works out from elapsed
 * time how many particles are due, takes each from the pool or creates it, and randomises it
 * through p_prepareParticle. Particles come back through p_recycleParticle. A parent must be set
 * before p_cacheParticles or p_update runs, because both add children to p_parent2().
 */
package com.valritor.wordcabin.premium;

class c_Emitter extends c_Node2d{
	boolean m__isPrimed=false;
	c_Image m_particleImage=null;
	float m_particleWidth=.0F;
	float m_particleHeight=.0F;
	int m__particleLife=0;
	float m_particleAlpha=.0F;
	float m__emissionRate=.0F;
	c_ArrayList9 m__particlePool=null;
	c_Node2d m_pinToNode=null;
	c_List2 m__activeParticles=null;
	float m_sizeVarRelative=.0F;
	float m__fadeRate=.0F;
	float m__fadeRateVar=.0F;
	float m__emissionRateVar=.0F;
	int m_maxEmittedParticles=0;
	float m_emissionAngleVar=.0F;
	float m__particleSpeed=.0F;
	float m__speedVar=.0F;
	float m__friction=.0F;
	float m__particleAngularVelocity=.0F;
	float m__angularVelocityVar=.0F;
	float m__particleGrowthX=.0F;
	float m__particleGrowthY=.0F;
	int m__lifeVar=0;
	float m_particleAngleVar=.0F;
	boolean m__hasParticleBoundaries=false;
	float m__boundTop=.0F;
	float m__boundBottom=.0F;
	float m__boundLeft=.0F;
	float m__boundRight=.0F;
	int m_emittedParticleCount=0;
	int m__startDelay=0;
	boolean m_emitting=false;
	float m_emissionAreaHeight=.0F;
	float m_emissionAreaWidth=.0F;
	int m_maxLiveParticles=0;
	int m_liveParticleCount=0;
	int m__timeSinceLastEmittedParticle=0;
	float m_particleAngle=.0F;
	float m_alphaVar=.0F;
	float m_emissionAngle=.0F;
	float m__gravityX=.0F;
	float m__particleAccelX=.0F;
	float m__particleAccelXVar=.0F;
	float m__gravityY=.0F;
	float m__particleAccelY=.0F;
	float m__particleAccelYVar=.0F;
	float m_emissionDistance=.0F;
	float m_distanceVar=.0F;
	public c_Emitter(){
	}
	/**
	 * Sets the defaults: a 10000 ms lifespan, full alpha and 0.01 particles per ms. The emitter
	 * hides itself, and only particles are shown. A pool passed in is shared as given; a null pool
	 * gets a private one. The active list is only filled when the emitter is not primed.
	 */
	public final c_Emitter m_Emitter_new(c_Image t_image,c_ArrayList9 t_customPool,c_Node2d t_node,boolean t_primed){
		super.m_Node2d_new();
		m__isPrimed=t_primed;
		p_visible2(false);
		m_particleImage=t_image;
		m_particleWidth=(float)(t_image.p_Width());
		m_particleHeight=(float)(t_image.p_Height());
		m__particleLife=10000;
		m_particleAlpha=1.0F;
		m__emissionRate=0.01F;
		if(t_customPool!=null){
			m__particlePool=t_customPool;
		}else{
			m__particlePool=new c_ArrayList9().m_ArrayList_new();
		}
		m_pinToNode=t_node;
		m__activeParticles=new c_List2().m_List_new();
		return this;
	}
	public final c_Emitter m_Emitter_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Width and height both take t_w, so particles start square; t_var is the relative size spread
	 * used in p_prepareParticle.
	 */
	public final void p_setParticleSize(float t_w,float t_var){
		m_particleWidth=t_w;
		m_particleHeight=t_w;
		m_sizeVarRelative=t_var;
	}
	public final void p_setFadeRate(float t_rate,float t_var){
		m__fadeRate=t_rate*0.001F;
		m__fadeRateVar=t_var*0.001F;
	}
	/**
	 * Rate is per second on input and stored per millisecond: 20 becomes 0.02, so one particle is
	 * due every 50 ms on average.
	 */
	public final void p_setEmissionRate(float t_rate,float t_var){
		m__emissionRate=t_rate*0.001F;
		m__emissionRateVar=t_var*0.001F;
	}
	public final void p_setParticleSpeed(float t_speed,float t_var){
		m__particleSpeed=t_speed*0.001F;
		m__speedVar=t_var*0.001F;
	}
	public final void p_setFriction(float t_fric){
		m__friction=t_fric*0.001F;
	}
	public final void p_setParticleAngularVelocity(float t_av,float t_var){
		m__particleAngularVelocity=t_av*0.001F;
		m__angularVelocityVar=t_var*0.001F;
	}
	public final void p_setParticleGrowthRate(float t_gx,float t_gy){
		m__particleGrowthX=t_gx*0.001F;
		m__particleGrowthY=t_gy*0.001F;
	}
	public final void p_setParticleGrowthRate2(float t_gr){
		p_setParticleGrowthRate(t_gr,t_gr);
	}
	/**
	 * Seconds to milliseconds: 1.5 with variation 0.25 gives a life of 1500 ms plus or minus up to
	 * 250 ms.
	 */
	public final void p_setParticleLifespan(float t_life,float t_var){
		m__particleLife=(int)(t_life*1000.0F);
		m__lifeVar=(int)(t_var*1000.0F);
	}
	public final c_Node2d p_parent2(){
		return super.p_parent2();
	}
	/**
	 * Before re-parenting, this emitter's particles are taken out of the old parent and the pool,
	 * and unlinked. t_i is stepped back after each removal because the following child shifts into
	 * the same index.
	 */
	public final void p_parent(c_Node2d t_parent){
		if(p_parent2()!=null){
			for(int t_i=0;t_i<p_parent2().m_children.p_Size();t_i=t_i+1){
				c_Particle t_p=bb_std_lang.as(c_Particle.class,p_parent2().m_children.p_Get2(t_i));
				if(t_p!=null && t_p.m_emitter==this){
					p_parent2().p_removeChild(t_p);
					m__particlePool.p_Remove4(t_p);
					t_p.m_emitter=null;
					t_i=t_i-1;
				}
			}
		}
		super.p_parent(t_parent);
	}
	/**
	 * Pre-builds hidden particles at the emitter's z-order so later emissions can draw from the
	 * pool instead of allocating.
	 */
	public final void p_cacheParticles(int t_amount){
		for(int t_i=0;t_i<t_amount;t_i=t_i+1){
			c_Particle t_p=new c_Particle().m_Particle_new(m_particleImage,this);
			if(m__hasParticleBoundaries){
				t_p.p_setBoundaries(m__boundTop,m__boundBottom,m__boundLeft,m__boundRight);
			}
			t_p.p_visible2(false);
			p_parent2().p_addChild2(t_p,p_zOrder());
			m__particlePool.p_Add6(t_p);
		}
	}
	public final void p_setStartDelay(float t_delay){
		m__startDelay=(int)(t_delay*1000.0F);
	}
	// Random offset in the range (-t_val, t_val]
	public static float m_getVar(float t_val){
		return t_val*(1.0F-bb_random.g_Rnd3(2.0F));
	}
	public final void p_prepareParticle(c_Particle t_p){
		// Size factor is 1 plus a random offset: with a variation of 0.2, a 10-pixel particle ends
		// up between about 8 and 12 pixels.
		float t_s=m_getVar(m_sizeVarRelative)+1.0F;
		t_p.p_setSize(m_particleWidth*t_s,m_particleHeight*t_s,true,true);
		t_p.m_growthX=m__particleGrowthX;
		t_p.m_growthY=m__particleGrowthY;
		t_p.m_elapsed=0;
		t_p.m_lifeSpan=(int)((float)(m__particleLife)+m_getVar((float)(m__lifeVar)));
		t_p.p_setAngle(p_angle()+m_particleAngle+m_getVar(m_particleAngleVar));
		t_p.m_angularVelocity=m__particleAngularVelocity+m_getVar(m__angularVelocityVar);
		t_p.p_setAlpha(m_particleAlpha+m_getVar(m_alphaVar),true);
		t_p.m_fadeRate=m__fadeRate+m_getVar(m__fadeRateVar);
		float t_ang=p_angle()+m_emissionAngle+m_getVar(m_emissionAngleVar);
		float t_sp=m__particleSpeed+m_getVar(m__speedVar);
		// Angles are in degrees, and the y speed is negated. At angle 90 and speed 0.2, x is about
		// 0 and y is -0.2. At angle 0, x is 0.2.
		t_p.m_speed.m_x=(float)Math.cos((double)(bb_std_lang.D2R*t_ang))*t_sp;
		t_p.m_speed.m_y=-t_sp*(float)Math.sin((double)(t_ang*bb_std_lang.D2R));
		// Gravity and base acceleration add together, and only the particle-specific part is
		// randomised.
		t_p.m_accelX=m__gravityX+m__particleAccelX+m_getVar(m__particleAccelXVar);
		t_p.m_accelY=m__gravityY+m__particleAccelY+m_getVar(m__particleAccelYVar);
		t_p.m_friction=m__friction;
		if(!m__isPrimed){
			m__activeParticles.p_AddLast2(t_p);
		}
	}
	/**
	 * The guard order matters. Emission must be on, and the start delay must have gone negative,
	 * which also costs the first emitting frame when the delay is 0. A full live cap pauses
	 * emission, but reaching the total cap switches it off for good.
	 */
	public final void p_update(int t_deltaMs){
		super.p_update(t_deltaMs);
		if(!m_emitting){
			return;
		}
		if(m__startDelay>=0){
			m__startDelay=m__startDelay-t_deltaMs;
			return;
		}
		if(m_maxLiveParticles>0 && m_liveParticleCount>=m_maxLiveParticles){
			return;
		}
		if(m_maxEmittedParticles>0 && m_emittedParticleCount>=m_maxEmittedParticles){
			m_emitting=false;
			return;
		}
		m__timeSinceLastEmittedParticle+=t_deltaMs;
		// Time builds up until at least one particle is due. At 0.02 per ms and 16 ms frames, 32
		// ms gives 0.64 and so nothing; 48 ms gives 0.96 and still nothing; 64 ms gives 1. The
		// timer then resets and the fraction is dropped.
		int t_emit=(int)(m__timeSinceLastEmittedParticle*(m__emissionRate+m_getVar(m__emissionRateVar)));
		if(t_emit>0){
			m__timeSinceLastEmittedParticle=0;
			for(int t_i=0;t_i<t_emit;t_i=t_i+1){
				c_Particle t_p=null;
				if(m__particlePool.p_Size()>0){
					t_p=m__particlePool.p_RemoveLast();
					t_p.m_emitter=this;
					t_p.p_visible2(true);
				}else{
					t_p=new c_Particle().m_Particle_new(m_particleImage,this);
					if(m__hasParticleBoundaries){
						t_p.p_setBoundaries(m__boundTop,m__boundBottom,m__boundLeft,m__boundRight);
					}
					p_parent2().p_addChild2(t_p,p_zOrder());
				}
				p_prepareParticle(t_p);
				// The spawn point is uniform within an area of emissionAreaWidth by
				// emissionAreaHeight centred on the emitter.
				float t_px=p_x()-m_emissionAreaWidth*0.5F+bb_random.g_Rnd3(m_emissionAreaWidth);
				float t_py=p_y()-0.5F*m_emissionAreaHeight+bb_random.g_Rnd3(m_emissionAreaHeight);
				if(m_emissionDistance==0.0F){
					t_p.p_setPosition(t_px,t_py);
				}else{
					// A nonzero emission distance pushes the spawn point out along a freshly
					// randomised emission angle. That angle leaves out the emitter's own rotation,
					// unlike the speed direction.
					float t_d=m_emissionDistance+m_getVar(m_distanceVar);
					float t_eA=m_emissionAngle+m_getVar(m_emissionAngleVar);
					t_p.p_setPosition(t_px+t_d*(float)Math.cos((double)(bb_std_lang.D2R*t_eA)),t_py-t_d*(float)Math.sin((double)(t_eA*bb_std_lang.D2R)));
				}
				m_liveParticleCount+=1;
				if(m_maxEmittedParticles>0){
					m_emittedParticleCount+=1;
					if(m_emittedParticleCount>=m_maxEmittedParticles){
						m_emitting=false;
						return;
					}
				}
				// The live cap is checked again after every spawn so one large batch cannot
				// overshoot it.
				if(m_maxLiveParticles>0 && m_liveParticleCount>=m_maxLiveParticles){
					return;
				}
			}
		}
	}
	/**
	 * Counterpart to a spawn. It lowers the live count so emission can resume under the cap. The
	 * cleared emitter link also keeps p_parent's sweep from removing the particle.
	 */
	public final void p_recycleParticle(c_Particle t_p){
		if(!m__isPrimed){
			m__activeParticles.p_Remove4(t_p);
		}
		m__particlePool.p_Add6(t_p);
		m_liveParticleCount-=1;
		t_p.m_emitter=null;
	}
}
