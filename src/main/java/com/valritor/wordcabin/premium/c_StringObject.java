/*
 * Wraps a single string value. The int and float constructors store String.valueOf text, so 3
 * becomes "3" and 2.5f becomes "2.5", while m_StringObject_new4 keeps the empty default.
 */
package com.valritor.wordcabin.premium;

class c_StringObject {
    public final c_StringObject m_StringObject_new(int t_value) {
        this.m_value = String.valueOf(t_value);
        return this;
    }

    public final c_StringObject m_StringObject_new2(float t_value) {
        this.m_value = String.valueOf(t_value);
        return this;
    }

    public final c_StringObject m_StringObject_new3(String t_value) {
        this.m_value = t_value;
        return this;
    }

    public final c_StringObject m_StringObject_new4() {
        return this;
    }

    String m_value = "";

    public final String p_ToString() {
        return this.m_value;
    }
}
