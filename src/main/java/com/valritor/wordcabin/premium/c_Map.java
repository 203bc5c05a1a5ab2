/*
 * A string-keyed map of JSON data items held in a red-black tree, where colour -1 marks red and 1
 * marks black; subclasses define key order through p_Compare. p_Set inserts or overwrites, then
 * p_InsertFixup restores the colour rules by recolouring and the two rotations. p_Remove splices
 * out one node, and p_DeleteFixup rebalances when a black node was removed. Lookups descend from
 * m_root by the sign of p_Compare, and iteration starts at the leftmost node.
 */
package com.valritor.wordcabin.premium;

abstract class c_Map
{
	c_Node m_root;
	public final c_Map m_Map_new(){
		m_root=null;
		return this;
	}
	/**
	 * Must return a negative, zero or positive value for lhs before, equal to, or after rhs; every
	 * descent relies only on the sign.
	 */
	public abstract int p_Compare(String t_lhs,String t_rhs);
	/**
	 * Lifts the right child into t_node's place and makes t_node its left child. The child's old
	 * left subtree becomes t_node's right subtree, and m_root is updated when t_node was the root.
	 * p_RotateRight is the mirror image.
	 */
	public final int p_RotateLeft(c_Node t_node){
		c_Node t_child=t_node.m_right;
		t_node.m_right=t_child.m_left;
		if((t_child.m_left)!=null){
			t_child.m_left.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if((t_node.m_parent)!=null){
			if(t_node==t_node.m_parent.m_left){
				t_node.m_parent.m_left=t_child;
			}else{
				t_node.m_parent.m_right=t_child;
			}
		}else{
			m_root=t_child;
		}
		t_child.m_left=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	public final int p_RotateRight(c_Node t_node){
		c_Node t_child=t_node.m_left;
		t_node.m_left=t_child.m_right;
		if((t_child.m_right)!=null){
			t_child.m_right.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if((t_node.m_parent)!=null){
			if(t_node==t_node.m_parent.m_right){
				t_node.m_parent.m_right=t_child;
			}else{
				t_node.m_parent.m_left=t_child;
			}
		}else{
			m_root=t_child;
		}
		t_child.m_right=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	public final int p_InsertFixup(c_Node t_node){
		// Runs while the parent is red, meaning two reds in a row. A red uncle is fixed by making
		// parent and uncle black and the grandparent red, then repeating two levels up. A black or
		// missing uncle is fixed with at most two rotations, which ends the loop.
		while(((t_node.m_parent)!=null) && t_node.m_parent.m_color==-1 && ((t_node.m_parent.m_parent)!=null)){
			if(t_node.m_parent==t_node.m_parent.m_parent.m_left){
				c_Node t_uncle=t_node.m_parent.m_parent.m_right;
				if(((t_uncle)!=null) && t_uncle.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				}else{
					// An inner-side child is first rotated to the outer side so the single
					// rotation on the grandparent below can balance it.
					if(t_node==t_node.m_parent.m_right){
						t_node=t_node.m_parent;
						p_RotateLeft(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateRight(t_node.m_parent.m_parent);
				}
			}else{
				c_Node t_uncle2=t_node.m_parent.m_parent.m_left;
				if(((t_uncle2)!=null) && t_uncle2.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle2.m_color=1;
					t_uncle2.m_parent.m_color=-1;
					t_node=t_uncle2.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_left){
						t_node=t_node.m_parent;
						p_RotateRight(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateLeft(t_node.m_parent.m_parent);
				}
			}
		}
		// The root is always made black, which also covers the case where recolouring turned the
		// top node red.
		m_root.m_color=1;
		return 0;
	}
	public final boolean p_Set(String t_key,c_JSONDataItem t_value){
		c_Node t_node=m_root;
		c_Node t_parent=null;
		int t_cmp=0;
		while((t_node)!=null){
			t_parent=t_node;
			t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					t_node.m_value=t_value;
					// An existing key only has its value replaced; false tells the caller nothing
					// was added.
					return false;
				}
			}
		}
		// New nodes start red (-1), so the black count along every path is unchanged and only a
		// red-red conflict can need fixing. The first node becomes the root without fixup.
		t_node=new c_Node().m_Node_new(t_key,t_value,-1,t_parent);
		if((t_parent)!=null){
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
			p_InsertFixup(t_node);
		}else{
			m_root=t_node;
		}
		return true;
	}
	public final c_Node p_FindNode(String t_key){
		c_Node t_node=m_root;
		while((t_node)!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					return t_node;
				}
			}
		}
		// This is reached only when the descent ran off the tree, so the result is null for a
		// missing key.
		return t_node;
	}
	public final c_JSONDataItem p_Get(String t_key){
		c_Node t_node=p_FindNode(t_key);
		if((t_node)!=null){
			return t_node.m_value;
		}
		return null;
	}
	public final boolean p_Contains(String t_key){
		return (p_FindNode(t_key)!=null);
	}
	public final int p_Count(){
		if((m_root)!=null){
			return m_root.p_Count2(0);
		}
		return 0;
	}
	public final c_Node p_FirstNode(){
		if(!((m_root)!=null)){
			return null;
		}
		c_Node t_node=m_root;
		while((t_node.m_left)!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
	public final c_NodeEnumerator p_ObjectEnumerator(){
		return new c_NodeEnumerator().m_NodeEnumerator_new(p_FirstNode());
	}
	public final int p_DeleteFixup(c_Node t_node,c_Node t_parent){
		// A null t_node counts as black, which is why t_parent is passed separately: the removed
		// position may have no node to ask for its parent.
		while(t_node!=m_root && (((t_node)!=null)?t_node.m_color:1)==1){
			if(t_node==t_parent.m_left){
				c_Node t_sib=t_parent.m_right;
				// A red sibling is rotated into the parent's place so that the new sibling is
				// black and the remaining cases apply.
				if(t_sib.m_color==-1){
					t_sib.m_color=1;
					t_parent.m_color=-1;
					p_RotateLeft(t_parent);
					t_sib=t_parent.m_right;
				}
				// With both nephews black, the sibling turns red and the extra black moves up to
				// the parent. Otherwise one or two rotations settle it, and t_node is set to
				// m_root to end the loop.
				if(((((t_sib.m_left)!=null)?t_sib.m_left.m_color:1)==1) && ((((t_sib.m_right)!=null)?t_sib.m_right.m_color:1)==1)){
					t_sib.m_color=-1;
					t_node=t_parent;
					t_parent=t_parent.m_parent;
				}else{
					if(((((t_sib.m_right)!=null)?t_sib.m_right.m_color:1)==1)){
						t_sib.m_left.m_color=1;
						t_sib.m_color=-1;
						p_RotateRight(t_sib);
						t_sib=t_parent.m_right;
					}
					t_sib.m_color=t_parent.m_color;
					t_parent.m_color=1;
					t_sib.m_right.m_color=1;
					p_RotateLeft(t_parent);
					t_node=m_root;
				}
			}else{
				c_Node t_sib2=t_parent.m_left;
				if(t_sib2.m_color==-1){
					t_sib2.m_color=1;
					t_parent.m_color=-1;
					p_RotateRight(t_parent);
					t_sib2=t_parent.m_left;
				}
				if(((((t_sib2.m_right)!=null)?t_sib2.m_right.m_color:1)==1) && ((((t_sib2.m_left)!=null)?t_sib2.m_left.m_color:1)==1)){
					t_sib2.m_color=-1;
					t_node=t_parent;
					t_parent=t_parent.m_parent;
				}else{
					if(((((t_sib2.m_left)!=null)?t_sib2.m_left.m_color:1)==1)){
						t_sib2.m_right.m_color=1;
						t_sib2.m_color=-1;
						p_RotateLeft(t_sib2);
						t_sib2=t_parent.m_left;
					}
					t_sib2.m_color=t_parent.m_color;
					t_parent.m_color=1;
					t_sib2.m_left.m_color=1;
					p_RotateRight(t_parent);
					t_node=m_root;
				}
			}
		}
		if((t_node)!=null){
			t_node.m_color=1;
		}
		return 0;
	}
	public final int p_RemoveNode(c_Node t_node){
		c_Node t_splice=null;
		c_Node t_child=null;
		if((t_node.m_left)==null){
			t_splice=t_node;
			t_child=t_node.m_right;
		}else{
			if(!((t_node.m_right)!=null)){
				t_splice=t_node;
				t_child=t_node.m_left;
			}else{
				// With two children, the largest key in the left subtree is copied into t_node,
				// and that node, which has no right child, is removed instead.
				t_splice=t_node.m_left;
				while((t_splice.m_right)!=null){
					t_splice=t_splice.m_right;
				}
				t_child=t_splice.m_left;
				t_node.m_key=t_splice.m_key;
				t_node.m_value=t_splice.m_value;
			}
		}
		c_Node t_parent=t_splice.m_parent;
		if((t_child)!=null){
			t_child.m_parent=t_parent;
		}
		// Splicing out the root just makes its child the new root, with no rebalancing.
		if(!((t_parent)!=null)){
			m_root=t_child;
			return 0;
		}
		if(t_splice==t_parent.m_left){
			t_parent.m_left=t_child;
		}else{
			t_parent.m_right=t_child;
		}
		// Removing a red node keeps every path's black count, so only a black splice needs
		// p_DeleteFixup.
		if(t_splice.m_color==1){
			p_DeleteFixup(t_child,t_parent);
		}
		return 0;
	}
	/**
	 * Returns 1 when a node was removed and 0 when the key was absent.
	 */
	public final int p_Remove(String t_key){
		c_Node t_node=p_FindNode(t_key);
		if(!((t_node)!=null)){
			return 0;
		}
		p_RemoveNode(t_node);
		return 1;
	}
}
