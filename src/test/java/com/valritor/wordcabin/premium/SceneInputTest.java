/*
 * Checks c_Scene's modal input receivers, which it keeps in one list with a parallel list of
 * priorities. Before each test the game is launched through Player and a bare scene is built.
 * order walks both lists index by index, asserts that they are the same length, and prints each
 * receiver as a letter with its priority. The tests cover ordering by priority with ties,
 * re-adding a receiver, removal, and which receiver gets the input.
 */
package com.valritor.wordcabin.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** c_Scene's modal input receivers: kept by priority, removed with their priority, the last gets input. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w360dp-h640dp-xhdpi")
public class SceneInputTest{
	/**
	 * Counts its calls and claims each input by returning true.
	 */
	static class Receiver implements c_IUserInputReceiver{
		int m_calls=0;
		public boolean p_receiveInput(){
			m_calls+=1;
			return true;
		}
	}

	c_Scene m_scene;
	Receiver m_a=new Receiver();
	Receiver m_b=new Receiver();
	Receiver m_c=new Receiver();
	Receiver m_d=new Receiver();

	@Before
	public void makeAScene(){
		new Player().launch();
		m_scene=new c_Scene().m_Scene_new();
	}

	String order(){
		StringBuilder t_b=new StringBuilder();
		Object[] t_receivers=m_scene.m__inputReceivers.p_ToArray();
		assertEquals(t_receivers.length,m_scene.m__priorities.p_Size());
		for(int t_i=0;t_i<t_receivers.length;t_i=t_i+1){
			// Anything that is not a, b or c is printed as d.
			String t_name=t_receivers[t_i]==m_a ? "a" : t_receivers[t_i]==m_b ? "b" : t_receivers[t_i]==m_c ? "c" : "d";
			t_b.append(t_name).append(m_scene.m__priorities.p_GetInt(t_i)).append(' ');
		}
		return t_b.toString().trim();
	}

	@Test
	public void receiversStayInPriorityOrderWithTheNewestOfEqualPriorityLastAndOnceEach(){
		m_scene.p_addAsModalInputReceiver(m_a,5);
		m_scene.p_addAsModalInputReceiver(m_b,1);
		m_scene.p_addAsModalInputReceiver(m_c,5);
		m_scene.p_addAsModalInputReceiver(m_d,3);
		// b is already listed at priority 1, so adding it again at 9 leaves it where it was, and c
		// at the tied priority 5 sits after a, which was added earlier.
		m_scene.p_addAsModalInputReceiver(m_b,9);
		assertEquals("b1 d3 a5 c5",order());
	}

	@Test
	public void removingAReceiverRemovesItsPriorityWithIt(){
		m_scene.p_addAsModalInputReceiver(m_a,1);
		m_scene.p_addAsModalInputReceiver(m_b,5);
		m_scene.p_addAsModalInputReceiver(m_c,9);
		m_scene.p_removeAsModalInputReceiver(m_b);
		// Removing d, which was never added, changes nothing.
		m_scene.p_removeAsModalInputReceiver(m_d);
		assertEquals("a1 c9",order());
		// d, re-added at 5, goes between a at 1 and c at 9.
		m_scene.p_addAsModalInputReceiver(m_d,5);
		assertEquals("a1 d5 c9",order());
	}

	@Test
	public void onlyTheLastReceiverGetsTheInputAndWithNoneTheSceneLetsItPass(){
		// With no receivers the scene returns false, letting the input pass.
		assertFalse(m_scene.p_receiveInput());
		m_scene.p_addAsModalInputReceiver(m_a,5);
		m_scene.p_addAsModalInputReceiver(m_b,2);
		// Only the last in the list, a at priority 5, gets the input; b at 2 is not called.
		assertTrue(m_scene.p_receiveInput());
		assertEquals(1,m_a.m_calls);
		assertEquals(0,m_b.m_calls);
		m_scene.p_removeAsModalInputReceiver(m_a);
		assertTrue(m_scene.p_receiveInput());
		assertEquals(1,m_a.m_calls);
		assertEquals(1,m_b.m_calls);
		m_scene.p_removeAsModalInputReceiver(m_b);
		assertFalse(m_scene.p_receiveInput());
	}
}
