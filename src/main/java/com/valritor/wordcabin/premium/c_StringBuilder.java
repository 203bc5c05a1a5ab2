/*
 * Collects string pieces in a growable array and joins them, in order, into one string in
 * p_ToString.
 */
package com.valritor.wordcabin.premium;

class c_StringBuilder {
    public final c_StringBuilder m_StringBuilder_new(int t_initCapacity) {
        // The floor of 1 stops doubling from leaving a zero-length array; for example, capacity 2
        // grows to 4 on the third add.
        this.m_retStrings = bb_std_lang.stringArray(t_initCapacity < 1 ? 1 : t_initCapacity);
        return this;
    }

    String[] m_retStrings = new String[0];
    int m_index = 0;

    public final void p_AddString(String t_str) {
        if (this.m_index == bb_std_lang.length(this.m_retStrings)) {
            this.m_retStrings = bb_std_lang.resize(this.m_retStrings, bb_std_lang.length(this.m_retStrings) * 2);
        }
        this.m_retStrings[this.m_index] = t_str;
        this.m_index += 1;
    }

    public final String p_ToString() {
        if (this.m_index < 2) {
            // With fewer than two pieces, slot 0 is returned without joining.
            return this.m_retStrings[0];
        }
        return bb_std_lang.join("", (String[]) bb_std_lang.sliceArray(this.m_retStrings, 0, this.m_index));
    }
}
