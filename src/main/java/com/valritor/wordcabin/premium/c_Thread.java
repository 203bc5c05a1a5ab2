/*
 * The constructor does no setup; m_Strdup returns the same reference it was given.
 */
package com.valritor.wordcabin.premium;

class c_Thread extends BBThread{
    public final c_Thread m_Thread_new(){
        return this;
    }
    public static String m_Strdup(String t_str){
        return t_str;
    }
}
