package com.valritor.wordcabin.premium;

/**
 * A dark, half-transparent cover behind a dialog: nuts_square_black_16.png stretched to the
 * node's size, tinted black, at alpha m__shadeAlpha. p_show fades it in or out (every shade fades:
 * the constructor's flag is not kept).
 */
class c_Shade extends c_Sprite implements c_IActionCallback{
	float m__shadeAlpha=0.5f;
	int m__fadeMs=250;
	c_FadeAction m__fadeAction=null;
	boolean m__showing=false;
	public final c_Shade m_Shade_new(boolean t_fades){
		super.m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_black_16.png","",1,c_Image.m_DefaultFlags));
		p_setColor(0,0,0);
		p_setAlpha(m__shadeAlpha,true);
		return this;
	}
	public final void p_show(boolean t_show){
		if(m__fadeAction!=null){
			p_removeAction(m__fadeAction);
			m__fadeAction=null;
		}
		m__showing=t_show;
		if(t_show){
			boolean t_wasVisible=p_visible();
			p_visible2(true);
			// a hidden shade fades in from transparent, one fading out turns back where it is
			if(!t_wasVisible){
				p_setAlpha(0.0f,true);
			}
			m__fadeAction=new c_FadeAction().m_FadeAction_new(m__shadeAlpha,(float)m__fadeMs/1000.0f,this);
			p_addAction(m__fadeAction);
		}else{
			if(p_visible()){
				m__fadeAction=new c_FadeAction().m_FadeAction_new(0.0f,(float)m__fadeMs/1000.0f,this);
				p_addAction(m__fadeAction);
			}else{
				p_visible2(false);
			}
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		if(t_action!=m__fadeAction){
			return;
		}
		m__fadeAction=null;
		if(!m__showing){
			p_visible2(false);
			p_setAlpha(m__shadeAlpha,true);
		}
	}
}
