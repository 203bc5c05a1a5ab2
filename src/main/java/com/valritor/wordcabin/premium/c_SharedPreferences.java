package com.valritor.wordcabin.premium;

/**
 * The saved settings: a JSON object whose text is kept under the key m_KEY of the Android
 * SharedPreferences file m_NAME of the game's Activity. Changes stay in memory until p_commit.
 */
class c_SharedPreferences extends c_JSONObject{
	static final String m_NAME="wordcabin";
	static final String m_KEY="prefs";
	public final c_SharedPreferences m_SharedPreferences_new(){
		super.m_JSONObject_new();
		return this;
	}
	/**
	 * The Activity's preferences file.
	 */
	public static android.content.SharedPreferences m_androidPreferences(){
		return BBGame.Game().Activity().getSharedPreferences(m_NAME,android.content.Context.MODE_PRIVATE);
	}
	/**
	 * Reads the saved object; an empty one when nothing is saved.
	 */
	public static c_SharedPreferences m_init(){
		c_SharedPreferences t_prefs=(new c_SharedPreferences()).m_SharedPreferences_new();
		String t_json=m_androidPreferences().getString(m_KEY,null);
		if(t_json==null){
			return t_prefs;
		}
		t_prefs.m_values=((c_JSONObject)c_JSONData.m_ReadJSON(t_json)).m_values;
		return t_prefs;
	}
	/**
	 * Writes the object's JSON text back, synchronously.
	 */
	public final void p_commit(){
		m_androidPreferences().edit().putString(m_KEY,p_ToJSONString()).commit();
	}
}
