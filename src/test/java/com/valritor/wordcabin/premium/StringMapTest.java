/*
 * Checks c_StringMap's red-black tree through insertion and removal. fill inserts keys in a given
 * order, each with a c_JSONString value equal to the key. check compares the count, the
 * enumeration order and every lookup against a TreeSet of the keys, then checks the root's colour
 * and, through blackHeight, the tree's shape. A colour of -1 is treated as red and 1 as black.
 */
package com.valritor.wordcabin.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.TreeSet;
import org.junit.Test;

/** c_Map (as c_StringMap): removal keeps every other key, the count, the order and the balance. */
public class StringMapTest{
	static String key(int t_i){
		// Padding to three digits makes string order match number order up to 999, e.g. "k009"
		// sorts before "k010".
		return String.format("k%03d",t_i);
	}

	/** The black height of the subtree, after checking its red-black rules and parent links. */
	static int blackHeight(c_Node t_node,c_Node t_parent){
		if(t_node==null){
			// An empty subtree counts as one black level.
			return 1;
		}
		assertTrue(t_node.m_parent==t_parent);
		if(t_node.m_color==-1){
			assertFalse("red child of a red node",t_parent!=null && t_parent.m_color==-1);
		}
		int t_left=blackHeight(t_node.m_left,t_node);
		// The left and right sides must give equal black heights; the node adds one level only
		// when it is black.
		assertEquals("black heights differ at "+t_node.m_key,t_left,blackHeight(t_node.m_right,t_node));
		return t_left+(t_node.m_color==1 ? 1 : 0);
	}

	static void check(c_StringMap t_map,TreeSet<String> t_keys){
		assertEquals(t_keys.size(),t_map.p_Count());
		List<String> t_walk=new ArrayList<String>();
		c_NodeEnumerator t_e=t_map.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_Node t_node=t_e.p_NextObject();
			t_walk.add(t_node.m_key);
			assertEquals(t_node.m_key,t_node.m_value.p_ToString());
		}
		assertEquals(new ArrayList<String>(t_keys),t_walk);
		for(String t_key : t_keys){
			assertEquals(t_key,t_map.p_Get(t_key).p_ToString());
		}
		// The root has to be black whenever the map holds more than one key.
		if(t_map.m_root!=null && t_keys.size()>1){
			assertEquals(1,t_map.m_root.m_color);
		}
		blackHeight(t_map.m_root,null);
	}

	static c_StringMap fill(List<Integer> t_order,TreeSet<String> t_keys){
		c_StringMap t_map=new c_StringMap().m_StringMap_new();
		for(int t_i : t_order){
			assertTrue(t_map.p_Set(key(t_i),new c_JSONString().m_JSONString_new(key(t_i))));
			t_keys.add(key(t_i));
		}
		// Setting a key that is already present returns false.
		assertFalse(t_map.p_Set(key(t_order.get(0)),new c_JSONString().m_JSONString_new(key(t_order.get(0)))));
		check(t_map,t_keys);
		return t_map;
	}

	@Test
	public void removingNodesWithTwoChildrenKeepsEveryOtherKeyAndTheirValues(){
		List<Integer> t_order=new ArrayList<Integer>();
		for(int t_i=0;t_i<64;t_i=t_i+1){
			t_order.add(t_i);
		}
		TreeSet<String> t_keys=new TreeSet<String>();
		c_StringMap t_map=fill(t_order,t_keys);
		// the root of a tree this size has two children; take it out until few are left
		while(t_keys.size()>2){
			c_Node t_root=t_map.m_root;
			assertNotNull(t_root.m_left);
			assertNotNull(t_root.m_right);
			String t_key=t_root.m_key;
			assertEquals(1,t_map.p_Remove(t_key));
			t_keys.remove(t_key);
			assertNull(t_map.p_Get(t_key));
			assertEquals(0,t_map.p_Remove(t_key));
			check(t_map,t_keys);
		}
	}

	@Test
	public void removingKeysInAnyOrderEmptiesTheMapCleanly(){
		List<Integer> t_order=new ArrayList<Integer>();
		for(int t_i=0;t_i<200;t_i=t_i+1){
			t_order.add(t_i);
		}
		// The fixed seed 5 makes both shuffles, and so the insertion and removal orders of the 200
		// keys, the same on every run.
		Random t_random=new Random(5);
		Collections.shuffle(t_order,t_random);
		TreeSet<String> t_keys=new TreeSet<String>();
		c_StringMap t_map=fill(t_order,t_keys);
		// Removing a key that was never inserted returns 0.
		assertEquals(0,t_map.p_Remove("absent"));
		Collections.shuffle(t_order,t_random);
		for(int t_i : t_order){
			assertEquals(1,t_map.p_Remove(key(t_i)));
			t_keys.remove(key(t_i));
			check(t_map,t_keys);
		}
		assertNull(t_map.m_root);
		assertEquals(0,t_map.p_Count());
	}
}
