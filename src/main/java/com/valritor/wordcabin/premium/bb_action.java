/*
 * Declares an empty package-private class with no members.
 */
package com.valritor.wordcabin.premium;

class bb_action{
}
