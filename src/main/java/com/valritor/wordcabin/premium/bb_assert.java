package com.valritor.wordcabin.premium;

/**
 * Failed assertions of the collections.
 */
class bb_assert{
	public static void g_AssertError(String t_msg){
		throw new IllegalStateException(t_msg);
	}
}
