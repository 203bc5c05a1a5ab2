/*
 * Builds node trees by hand and checks the hit tests, p_toScene and p_toLocal against points
 * worked out from each node's size, anchor, position and angle. A three-slice test uses a real
 * pooled image to check how pieces are placed when the size is smaller than the ends.
 */
package com.valritor.wordcabin.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** c_Node2d's coordinates: hit tests of rotated children and the scene/local mapping. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w360dp-h640dp-xhdpi")
public class Node2dTest{
	/**
	 * The anchor is a fraction of the size, so (0.5,0.5) puts the node's centre at its position.
	 */
	static c_Node2d node(float t_w,float t_h,float t_ax,float t_ay,float t_x,float t_y,float t_angle){
		c_Node2d t_n=new c_Node2d().m_Node2d_new();
		t_n.p_setSize(t_w,t_h,false,false);
		t_n.p_setAnchorPoint(t_ax,t_ay);
		t_n.p_setPosition(t_x,t_y);
		t_n.p_setAngle(t_angle);
		return t_n;
	}

	@Test
	public void hitTestFollowsTheRotatedBoxAndTheViewportOffset(){
		new Player().launch();
		c_Scene t_scene=new c_Scene().m_Scene_new();
		// A 100x50 box centred at (200,300) spans x 150 to 250 and y 275 to 325.
		c_Node2d t_box=node(100.0f,50.0f,0.5f,0.5f,200.0f,300.0f,0.0f);
		t_scene.p_addChild(t_box);
		assertTrue(t_box.p_containsPoint(240.0f,300.0f));
		// (200,340) lies 15 below the bottom edge.
		assertFalse(t_box.p_containsPoint(200.0f,340.0f));
		// With 0 and 20 as the last two arguments, the point the plain test rejects counts as a
		// hit.
		assertTrue(t_box.p_containsPoint2(200.0f,340.0f,0.0f,20.0f));
		// turned a quarter: 50 wide and 100 high on screen
		t_box.p_setAngle(90.0f);
		// Turned a quarter, the box spans x 175 to 225 and y 250 to 350. (230,300) is 5 past the
		// right edge, and (220,255) is just inside a corner.
		assertFalse(t_box.p_containsPoint(240.0f,300.0f));
		assertTrue(t_box.p_containsPoint(200.0f,340.0f));
		assertTrue(t_box.p_containsPoint(220.0f,255.0f));
		assertFalse(t_box.p_containsPoint(230.0f,300.0f));
		// the scene is drawn shifted up by the viewport's offset
		t_scene.m_viewport.p_setPosition(0.0f,100.0f);
		// With the viewport at y 100, the box shows at y 150 to 250, so 240 hits and 340 misses.
		assertTrue(t_box.p_containsPoint(200.0f,240.0f));
		assertFalse(t_box.p_containsPoint(200.0f,340.0f));
	}

	@Test
	public void toLocalUndoesToSceneThroughTurnedAndAnchoredParents(){
		c_Node2d t_root=node(720.0f,1280.0f,0.0f,0.0f,0.0f,0.0f,0.0f);
		// Anchor (0.25,1.0) of a 300x200 node is local (75,200): the bottom edge, a quarter of the
		// way across.
		c_Node2d t_parent=node(300.0f,200.0f,0.25f,1.0f,360.0f,640.0f,30.0f);
		c_Node2d t_child=node(80.0f,40.0f,0.0f,0.5f,150.0f,20.0f,-75.0f);
		t_root.p_addChild(t_parent);
		t_parent.p_addChild(t_child);
		// the parent's anchor is where it was put
		c_Point t_p=t_parent.p_toScene(75.0f,200.0f);
		assertEquals(360.0f,t_p.m_x,0.001f);
		assertEquals(640.0f,t_p.m_y,0.001f);
		// positive angles turn counter-clockwise on screen: the right edge rises
		t_p=t_parent.p_toScene(175.0f,200.0f);
		assertEquals(360.0f+100.0f*(float)Math.cos(Math.toRadians(30)),t_p.m_x,0.01f);
		assertEquals(640.0f-100.0f*(float)Math.sin(Math.toRadians(30)),t_p.m_y,0.01f);
		// Two corners and a point outside the box, with a negative y, must each map back within
		// 0.01.
		float[][] t_points={{0.0f,0.0f},{80.0f,40.0f},{13.5f,-7.25f}};
		for(float[] t_xy : t_points){
			c_Point t_scenePoint=t_child.p_toScene(t_xy[0],t_xy[1]);
			c_Point t_back=t_child.p_toLocal(t_scenePoint.m_x,t_scenePoint.m_y);
			assertEquals(t_xy[0],t_back.m_x,0.01f);
			assertEquals(t_xy[1],t_back.m_y,0.01f);
		}
	}

	@Test
	public void aThreeSliceTooShortForItsEndsHidesTheMiddleAndJoinsTheEnds(){
		new Player().launch();
		// 640x199, cut at 188 and 207 across, or at 50 and 50 down
		c_Image t_img=bb_director.g_imagePool.p_getCached("images/bg_dialog_header.png","",1,c_Image.m_DefaultFlags);
		c_ThreeSlice t_across=new c_ThreeSlice().m_ThreeSlice_new(t_img,188,207,false);
		t_across.p_setSize(100.0f,100.0f,true,true);
		// The requested width of 100 is smaller than the first piece alone, so the middle is
		// hidden.
		assertFalse(t_across.m_sprites[1].p_visible());
		// The third sprite starts where the first one ends, at its whole-pixel width.
		assertEquals((int)t_across.m_sprites[0].p_width(),t_across.m_sprites[2].p_x(),0.0f);
		c_ThreeSlice t_down=new c_ThreeSlice().m_ThreeSlice_new(t_img,50,50,true);
		// A height of 80 is less than the two 50-pixel ends, so the last piece starts at y 50,
		// right under the first.
		t_down.p_setSize(640.0f,80.0f,true,true);
		assertFalse(t_down.m_sprites[1].p_visible());
		assertEquals(50.0f,t_down.m_sprites[2].p_y(),0.0f);
	}
}
