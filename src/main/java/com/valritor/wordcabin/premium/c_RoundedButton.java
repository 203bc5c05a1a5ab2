/*
 * Declares a node type with no members of its own; all of its behaviour comes from c_Node2d.
 */
package com.valritor.wordcabin.premium;

class c_RoundedButton extends c_Node2d{
}
