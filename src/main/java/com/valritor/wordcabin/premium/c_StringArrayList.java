/*
 * Keeps strings in the inherited list by wrapping each one in a c_StringObject, and reads them
 * back by casting the elements to that type.
 */
package com.valritor.wordcabin.premium;

class c_StringArrayList extends c_ArrayList7{
    public final c_StringArrayList m_StringArrayList_new(){
        super.m_ArrayList_new();
        return this;
    }
    public final boolean p_ContainsString(String t_obj){
        for(int t_i=0;t_i<m_size;t_i=t_i+1){
            // Matches only on exact, case-sensitive equality, in a linear scan over the first
            // m_size slots.
            if(bb_std_lang.as(c_StringObject.class, m_elements[t_i]).m_value.compareTo(t_obj)==0){
                return true;
            }
        }
        return false;
    }
    public final boolean p_AddString(String t_str){
        // Storage grows only when full; m_modCount is bumped as for any other list change.
        if(m_size+1>bb_std_lang.length(m_elements)){
            p_EnsureCapacity(m_size+1);
        }
        m_elements[m_size]=new c_StringObject().m_StringObject_new3(t_str);
        m_size=m_size+1;
        m_modCount+=1;
        return true;
    }
    public final String p_GetString(int t_index){
        if(m_rangeChecking){
            p_RangeCheck(t_index);
        }
        return bb_std_lang.as(c_StringObject.class, m_elements[t_index]).m_value;
    }
}
