/*
 * An interface with no members, used only as a type marker.
 */
package com.valritor.wordcabin.premium;

interface c_Font{
}
