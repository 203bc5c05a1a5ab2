package com.valritor.wordcabin.premium;

/**
 * Base of c_Thread; the game starts no threads of its own.
 */
class BBThread{
}
