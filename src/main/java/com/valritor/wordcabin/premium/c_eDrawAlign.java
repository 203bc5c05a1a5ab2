/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.valritor.wordcabin.premium;

abstract class c_eDrawAlign{
}
