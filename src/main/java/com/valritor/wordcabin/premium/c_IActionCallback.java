/*
 * Callback told when an action on a node finishes.
 */
package com.valritor.wordcabin.premium;

interface c_IActionCallback{
	void p_onActionComplete(c_Action t_action,c_Node2d t_caller);
}
