package com.valritor.wordcabin.premium;

/**
 * The comparator that the collections sort with when given none.
 */
class bb_collections{
	static c_IComparator g_DEFAULT_COMPARATOR;
}
