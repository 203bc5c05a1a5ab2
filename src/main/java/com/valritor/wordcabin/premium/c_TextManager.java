/*
 * Declares four static string tables, one of them two-dimensional, and no code.
 */
package com.valritor.wordcabin.premium;

class c_TextManager extends c_UIText{
    static String[]  m_extraWordBonus ;
    static String[]  m_extraWords ;
    static String[]  m_extraWordsInfo ;
    static String[][]  m_buttonCaptions ;
}
