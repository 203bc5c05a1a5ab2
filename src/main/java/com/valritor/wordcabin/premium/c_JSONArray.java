/*
 * Keeps a JSON array's elements in a c_List in insertion order, adds them (ints wrapped as
 * c_JSONInteger), searches them by integer value and writes them back as bracketed,
 * comma-separated JSON.
 */
package com.valritor.wordcabin.premium;

/**
 * A JSON array: its elements in order in m_values.
 */
class c_JSONArray extends c_JSONDataItem{
	c_List m_values=(new c_List()).m_List_new();
	public final c_JSONArray m_JSONArray_new(){
		super.m_JSONDataItem_new();
		return this;
	}
	public final void p_AddItem(c_JSONDataItem t_item){
		m_values.p_AddLast(t_item);
	}
	public final void p_AddPrim6(int t_value){
		p_AddItem((new c_JSONInteger()).m_JSONInteger_new(t_value));
	}
	/**
	 * True when an element equals t_value.
	 */
	public final boolean p_Contains3(int t_value){
		c_Enumerator t_it=m_values.p_ObjectEnumerator();
		while(t_it.p_HasNext()){
			c_JSONDataItem t_item=t_it.p_NextObject();
			// Elements that are not integers give 0 from p_ToInt, so searching for 0 also matches
			// any string, float, bool or object element.
			if(t_item.p_ToInt()==t_value){
				return true;
			}
		}
		return false;
	}
	public final void p_WriteJSON(java.lang.StringBuilder t_out){
		t_out.append('[');
		boolean t_first=true;
		c_Enumerator t_it=m_values.p_ObjectEnumerator();
		while(t_it.p_HasNext()){
			c_JSONDataItem t_item=t_it.p_NextObject();
			if(!t_first){
				t_out.append(',');
			}
			t_first=false;
			t_item.p_WriteJSON(t_out);
		}
		t_out.append(']');
	}
}
