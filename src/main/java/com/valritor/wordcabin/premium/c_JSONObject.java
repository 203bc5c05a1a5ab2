/*
 * Builds and reads a JSON object: each p_AddPrim wraps a primitive in the matching c_JSONDataItem
 * and stores it under its name in a c_StringMap. The typed p_GetItem overloads fall back to their
 * default only when the name is missing. p_WriteJSON walks the map to emit the members.
 */
package com.valritor.wordcabin.premium;

/**
 * A JSON object: its members in m_values, by name. The typed getters give the default when the
 * name is absent.
 */
class c_JSONObject extends c_JSONDataItem{
	c_StringMap m_values=(new c_StringMap()).m_StringMap_new();
	public final c_JSONObject m_JSONObject_new(){
		super.m_JSONDataItem_new();
		return this;
	}
	/**
	 * Sets the member, replacing any old value.
	 */
	public final void p_AddItem(String t_name,c_JSONDataItem t_item){
		m_values.p_Set(t_name,t_item);
	}
	public final void p_RemoveItem(String t_name){
		m_values.p_Remove(t_name);
	}
	/**
	 * The member's value, null when absent.
	 */
	public final c_JSONDataItem p_GetItem(String t_name){
		return m_values.p_Get(t_name);
	}
	public final String p_GetItem2(String t_name,String t_default){
		c_JSONDataItem t_item=p_GetItem(t_name);
		if(t_item==null){
			return t_default;
		}
		// A present member of another kind does not get the default: an integer asked for as a
		// string gives "" through the base conversion.
		return t_item.p_ToString();
	}
	public final int p_GetItem3(String t_name,int t_default){
		c_JSONDataItem t_item=p_GetItem(t_name);
		if(t_item==null){
			return t_default;
		}
		// Example: a float member 2.5 read with p_GetItem3 gives 0, not 2 or the default.
		return t_item.p_ToInt();
	}
	public final float p_GetItem4(String t_name,float t_default){
		c_JSONDataItem t_item=p_GetItem(t_name);
		if(t_item==null){
			return t_default;
		}
		return t_item.p_ToFloat();
	}
	public final boolean p_GetItem5(String t_name,boolean t_default){
		c_JSONDataItem t_item=p_GetItem(t_name);
		if(t_item==null){
			return t_default;
		}
		return t_item.p_ToBool();
	}
	public final void p_AddPrim(String t_name,boolean t_value){
		p_AddItem(t_name,(new c_JSONBool()).m_JSONBool_new(t_value));
	}
	public final void p_AddPrim2(String t_name,int t_value){
		p_AddItem(t_name,(new c_JSONInteger()).m_JSONInteger_new(t_value));
	}
	public final void p_AddPrim3(String t_name,float t_value){
		p_AddItem(t_name,(new c_JSONFloat()).m_JSONFloat_new(t_value));
	}
	public final void p_AddPrim4(String t_name,String t_value){
		p_AddItem(t_name,(new c_JSONString()).m_JSONString_new(t_value));
	}
	/**
	 * Members in key order.
	 */
	public final void p_WriteJSON(java.lang.StringBuilder t_out){
		c_NodeEnumerator t_it=m_values.p_ObjectEnumerator();
		t_out.append('{');
		boolean t_first=true;
		while(t_it.p_HasNext()){
			c_Node t_node=t_it.p_NextObject();
			if(!t_first){
				t_out.append(',');
			}
			t_first=false;
			// Keys get the same escaping as string values, so a key a/b is written as "a\/b" under
			// the default settings.
			c_JSONData.m_WriteString(t_out,t_node.m_key);
			t_out.append(':');
			t_node.m_value.p_WriteJSON(t_out);
		}
		t_out.append('}');
	}
}
