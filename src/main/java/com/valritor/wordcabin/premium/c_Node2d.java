package com.valritor.wordcabin.premium;

/**
 * Scene-graph node: a box of m__width x m__height whose anchor point (m__anchorX, m__anchorY, 0..1
 * of the box, centre by default) sits at (m__x, m__y) in the parent's box space (origin at the
 * parent's top-left corner), turned by m__angle degrees about that anchor. Children are kept in
 * ascending z order (equal z keeps insertion order) and are drawn and updated in that order.
 *
 * Drawing: Translate(x,y), Rotate(angle), Translate(-w*anchorX,-h*anchorY), own content in the box
 * (0,0)-(w,h), then the children. p_toScene/p_toLocal use the same transform, so a point maps
 * from a node's box space to its parent's as (x,y) + R(angle)(px-w*ax, py-h*ay) with
 * R(a)(u,v) = (u*cos a + v*sin a, -u*sin a + v*cos a), the matrix of bb_graphics.g_Rotate.
 * "Scene space" is the box space of the root of the tree (the c_Scene). p_containsPoint takes
 * screen (touch) coordinates and maps them into scene space first, undoing the root's own
 * transform and the viewport offset that c_Scene.p_draw applies.
 */
class c_Node2d{
	float m__x=0.0f;
	float m__y=0.0f;
	float m__width=0.0f;
	float m__height=0.0f;
	float m__anchorX=0.5f;
	float m__anchorY=0.5f;
	float m__angle=0.0f;
	float m__alpha=1.0f;
	boolean m__visible=true;
	boolean m__hasColor=false;
	int[] m__color=new int[]{255,255,255};
	int m__zOrder=0;
	c_Node2d m__parent=null;
	c_Scene m__scene=null;
	c_ArrayList4 m_children=new c_ArrayList4().m_ArrayList_new();
	c_ArrayList3 m_actions=new c_ArrayList3().m_ArrayList_new();
	public c_Node2d m_Node2d_new(){
		return this;
	}
	/**
	 * Sets the box size. With t_scaleChildren every child is resized by the same factors (through
	 * its own p_setSize, so its subtree follows); with t_repositionChildren every child's position
	 * is multiplied by them. An axis whose old size is 0 is not scaled (factor 1).
	 */
	public void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
		float t_fx=1.0f;
		float t_fy=1.0f;
		if(m__width!=0.0f){
			t_fx=t_width/m__width;
		}
		if(m__height!=0.0f){
			t_fy=t_height/m__height;
		}
		m__width=t_width;
		m__height=t_height;
		if((t_scaleChildren || t_repositionChildren) && (t_fx!=1.0f || t_fy!=1.0f)){
			c_Node2d[] t_kids=p_childrenSnapshot();
			for(int t_i=0;t_i<t_kids.length;t_i=t_i+1){
				c_Node2d t_c=t_kids[t_i];
				if(t_repositionChildren){
					t_c.p_setPosition(t_c.m__x*t_fx,t_c.m__y*t_fy);
				}
				if(t_scaleChildren){
					t_c.p_setSize(t_c.m__width*t_fx,t_c.m__height*t_fy,true,true);
				}
			}
		}
		bb_director.g_invalidated=true;
	}
	public void p_resizeBy2(float t_factor,boolean t_scaleChildren,boolean t_repositionChildren){
		p_setSize(m__width*t_factor,m__height*t_factor,t_scaleChildren,t_repositionChildren);
	}
	/**
	 * Position of the anchor point in the parent's box space.
	 */
	public void p_setPosition(float t_x,float t_y){
		m__x=t_x;
		m__y=t_y;
		bb_director.g_invalidated=true;
	}
	/**
	 * 0..1 of the box; 0,0 is the top-left corner, 0.5,0.5 (the default) the centre.
	 */
	public void p_setAnchorPoint(float t_x,float t_y){
		m__anchorX=t_x;
		m__anchorY=t_y;
		bb_director.g_invalidated=true;
	}
	public float p_x(){
		return m__x;
	}
	public float p_y(){
		return m__y;
	}
	public float p_width(){
		return m__width;
	}
	public float p_height(){
		return m__height;
	}
	public float p_anchorX(){
		return m__anchorX;
	}
	public float p_anchorY(){
		return m__anchorY;
	}
	/**
	 * Edges of the unrotated box in the parent's space.
	 */
	public float p_left(){
		return m__x-m__width*m__anchorX;
	}
	public float p_right(){
		return p_left()+m__width;
	}
	public float p_top(){
		return m__y-m__height*m__anchorY;
	}
	public float p_bottom(){
		return p_top()+m__height;
	}
	public float p_centerY(){
		return p_top()+m__height*0.5f;
	}
	/**
	 * Degrees; positive turns counter-clockwise on screen, as bb_graphics.g_Rotate.
	 */
	public float p_angle(){
		return m__angle;
	}
	public void p_setAngle(float t_angle){
		m__angle=t_angle;
		bb_director.g_invalidated=true;
	}
	/**
	 * Absolute alpha the node draws with (not multiplied by the parent's).
	 */
	public float p_alpha(){
		return m__alpha;
	}
	/**
	 * Clamped to 0..1. With t_recursive the whole subtree gets the same alpha.
	 */
	public void p_setAlpha(float t_alpha,boolean t_recursive){
		if(t_alpha<0.0f){
			t_alpha=0.0f;
		}else{
			if(t_alpha>1.0f){
				t_alpha=1.0f;
			}
		}
		m__alpha=t_alpha;
		if(t_recursive){
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				m_children.p_Get2(t_i).p_setAlpha(t_alpha,true);
			}
		}
		bb_director.g_invalidated=true;
	}
	public boolean p_visible(){
		return m__visible;
	}
	/**
	 * An invisible node draws nothing, children included; it still updates and can be hit-tested.
	 */
	public void p_visible2(boolean t_visible){
		m__visible=t_visible;
		bb_director.g_invalidated=true;
	}
	/**
	 * 0..255 each; the node's own content (a sprite's image) is drawn tinted with it.
	 */
	public void p_setColor(int t_r,int t_g,int t_b){
		m__hasColor=true;
		m__color[0]=t_r;
		m__color[1]=t_g;
		m__color[2]=t_b;
		bb_director.g_invalidated=true;
	}
	/**
	 * The colour as an array of three.
	 */
	public void p_setColor2(int[] t_rgb){
		p_setColor(t_rgb[0],t_rgb[1],t_rgb[2]);
	}
	/**
	 * Maps t_p from this node's box space to its parent's box space, in place.
	 */
	final void p_localToParent(c_Point t_p){
		float t_u=t_p.m_x-m__width*m__anchorX;
		float t_v=t_p.m_y-m__height*m__anchorY;
		double t_r=Math.toRadians((double)m__angle);
		float t_cos=(float)Math.cos(t_r);
		float t_sin=(float)Math.sin(t_r);
		t_p.m_x=m__x+t_u*t_cos+t_v*t_sin;
		t_p.m_y=m__y-t_u*t_sin+t_v*t_cos;
	}
	/**
	 * Maps t_p from the parent's box space to this node's box space, in place.
	 */
	final void p_parentToLocal(c_Point t_p){
		float t_dx=t_p.m_x-m__x;
		float t_dy=t_p.m_y-m__y;
		double t_r=Math.toRadians((double)m__angle);
		float t_cos=(float)Math.cos(t_r);
		float t_sin=(float)Math.sin(t_r);
		t_p.m_x=t_dx*t_cos-t_dy*t_sin+m__width*m__anchorX;
		t_p.m_y=t_dx*t_sin+t_dy*t_cos+m__height*m__anchorY;
	}
	/**
	 * A point of this node's box space (children's positions are in it) in scene space, through
	 * every parent up to the root.
	 */
	public c_Point p_toScene(float t_x,float t_y){
		c_Point t_p=new c_Point().m_Point_new2(t_x,t_y);
		c_Node2d t_n=this;
		while(t_n.m__parent!=null){
			t_n.p_localToParent(t_p);
			t_n=t_n.m__parent;
		}
		return t_p;
	}
	/**
	 * A point of scene space in this node's box space; the inverse of p_toScene.
	 */
	public c_Point p_toLocal(float t_x,float t_y){
		if(m__parent==null){
			return new c_Point().m_Point_new2(t_x,t_y);
		}
		c_Point t_p=m__parent.p_toLocal(t_x,t_y);
		p_parentToLocal(t_p);
		return t_p;
	}
	/**
	 * A screen (touch) point in this node's box space: the viewport offset that c_Scene.p_draw
	 * subtracts is added back, the root's own transform is undone, then p_toLocal.
	 */
	final c_Point p_screenToLocal(float t_x,float t_y){
		c_Node2d t_root=this;
		while(t_root.m__parent!=null){
			t_root=t_root.m__parent;
		}
		c_Point t_p=new c_Point().m_Point_new2(t_x,t_y);
		if(t_root instanceof c_Scene){
			c_Viewport t_vp=((c_Scene)t_root).m_viewport;
			if(t_vp!=null){
				t_p.m_x+=t_vp.p_x();
				t_p.m_y+=t_vp.p_y();
			}
		}
		t_root.p_parentToLocal(t_p);
		if(t_root==this){
			return t_p;
		}
		return p_toLocal(t_p.m_x,t_p.m_y);
	}
	/**
	 * Whether a screen (touch) point lies in this node's box, rotation included.
	 */
	public boolean p_containsPoint(float t_x,float t_y){
		return p_containsPoint2(t_x,t_y,0.0f,0.0f);
	}
	/**
	 * As p_containsPoint, with the box grown by t_marginX on the left and right and t_marginY at
	 * the top and bottom.
	 */
	public boolean p_containsPoint2(float t_x,float t_y,float t_marginX,float t_marginY){
		c_Point t_p=p_screenToLocal(t_x,t_y);
		return t_p.m_x>=-t_marginX && t_p.m_x<=m__width+t_marginX && t_p.m_y>=-t_marginY && t_p.m_y<=m__height+t_marginY;
	}
	/**
	 * The children as an array, so a walk survives children being added or removed meanwhile.
	 */
	final c_Node2d[] p_childrenSnapshot(){
		int t_n=m_children.p_Size();
		c_Node2d[] t_arr=new c_Node2d[t_n];
		for(int t_i=0;t_i<t_n;t_i=t_i+1){
			t_arr[t_i]=m_children.p_Get2(t_i);
		}
		return t_arr;
	}
	public void p_addChild(c_Node2d t_child){
		p_addChild2(t_child,0);
	}
	/**
	 * Adds t_child after every child of equal or lower z (taking it from its old parent first) and
	 * hands this node's scene down its subtree.
	 */
	public void p_addChild2(c_Node2d t_child,int t_zOrder){
		if(t_child.m__parent!=null){
			t_child.m__parent.p_removeChild(t_child);
		}
		t_child.m__zOrder=t_zOrder;
		int t_n=m_children.p_Size();
		int t_at=t_n;
		for(int t_i=0;t_i<t_n;t_i=t_i+1){
			if(m_children.p_Get2(t_i).m__zOrder>t_zOrder){
				t_at=t_i;
				break;
			}
		}
		if(t_at==t_n){
			m_children.p_Add3(t_child);
		}else{
			m_children.p_Insert2(t_at,t_child);
		}
		t_child.p_parent(this);
		if(m__scene!=null){
			t_child.p_setScene(m__scene);
		}
		bb_director.g_invalidated=true;
	}
	/**
	 * Detaches t_child; it loses its parent and its scene.
	 */
	public void p_removeChild(c_Node2d t_child){
		t_child.p_parent(null);
		// the child's p_parent override (c_Emitter) may have removed other children meanwhile
		int t_i=m_children.p_IndexOf2(t_child);
		if(t_i>=0){
			m_children.p_RemoveAt(t_i);
		}
		t_child.p_clearScene();
		bb_director.g_invalidated=true;
	}
	public void p_removeAllChildren(){
		c_Node2d[] t_kids=p_childrenSnapshot();
		for(int t_i=0;t_i<t_kids.length;t_i=t_i+1){
			p_removeChild(t_kids[t_i]);
		}
	}
	public c_Node2d p_parent2(){
		return m__parent;
	}
	/**
	 * Only records the parent; p_addChild2 and p_removeChild call it.
	 */
	public void p_parent(c_Node2d t_parent){
		m__parent=t_parent;
	}
	public int p_zOrder(){
		return m__zOrder;
	}
	public c_Scene p_scene(){
		return m__scene;
	}
	/**
	 * Sets the scene of this node and its whole subtree.
	 */
	public void p_setScene(c_Scene t_scene){
		m__scene=t_scene;
		c_Node2d[] t_kids=p_childrenSnapshot();
		for(int t_i=0;t_i<t_kids.length;t_i=t_i+1){
			t_kids[t_i].p_setScene(t_scene);
		}
	}
	final void p_clearScene(){
		m__scene=null;
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_clearScene();
		}
	}
	/**
	 * Adds the action (once) and activates it on this node.
	 */
	public void p_addAction(c_Action t_action){
		t_action.m_isDead=false;
		if(!m_actions.p_Contains7(t_action)){
			m_actions.p_Add2(t_action);
		}
		t_action.p_onActivated(this);
	}
	public void p_removeAction(c_Action t_action){
		if(m_actions.p_Contains7(t_action)){
			m_actions.p_Remove2(t_action);
			t_action.m_isDead=true;
		}
	}
	public void p_removeAllActions(){
		for(int t_i=0;t_i<m_actions.p_Size();t_i=t_i+1){
			m_actions.p_Get2(t_i).m_isDead=true;
		}
		m_actions.p_Clear();
	}
	public boolean p_hasAction(c_Action t_action){
		return m_actions.p_Contains7(t_action);
	}
	/**
	 * Steps the actions (a finished one, p_isDone true, is removed; otherwise p_doStep), then
	 * updates the children. Actions and children added during the walk wait for the next update;
	 * ones removed during it are skipped.
	 */
	public void p_update(int t_deltaMs){
		int t_na=m_actions.p_Size();
		if(t_na>0){
			c_Action[] t_acts=new c_Action[t_na];
			for(int t_i=0;t_i<t_na;t_i=t_i+1){
				t_acts[t_i]=m_actions.p_Get2(t_i);
			}
			for(int t_i2=0;t_i2<t_na;t_i2=t_i2+1){
				c_Action t_a=t_acts[t_i2];
				if(t_a.m_isDead || !m_actions.p_Contains7(t_a)){
					continue;
				}
				if(t_a.p_isDone(this,t_deltaMs)){
					p_removeAction(t_a);
				}else{
					if(!t_a.m_isDead && m_actions.p_Contains7(t_a)){
						t_a.p_doStep(this,t_deltaMs);
					}
				}
			}
		}
		if(m_children.p_Size()>0){
			c_Node2d[] t_kids=p_childrenSnapshot();
			for(int t_i3=0;t_i3<t_kids.length;t_i3=t_i3+1){
				if(t_kids[t_i3].m__parent==this){
					t_kids[t_i3].p_update(t_deltaMs);
				}
			}
		}
	}
	/**
	 * Draws this node's own content in its box (0,0)-(w,h), current matrix, colour and alpha set.
	 * A plain node has none.
	 */
	public void p_drawContent(){
	}
	public void p_draw(){
		if(!m__visible){
			return;
		}
		bb_graphics.g_PushMatrix();
		float t_savedAlpha=bb_graphics.g_GetAlpha();
		bb_graphics.g_SetAlpha(m__alpha);
		bb_graphics.g_Translate(m__x,m__y);
		bb_graphics.g_Rotate(m__angle);
		bb_graphics.g_Translate(-m__width*m__anchorX,-m__height*m__anchorY);
		p_drawContent();
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_draw();
		}
		bb_graphics.g_SetAlpha(t_savedAlpha);
		bb_graphics.g_PopMatrix();
	}
}
