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
	 * The Activity's preferences file, or null when there is no game or Activity yet.
	 */
	public static android.content.SharedPreferences m_androidPreferences(){
		BBGame t_game=BBGame.Game();
		if(t_game==null || t_game.Activity()==null){
			return null;
		}
		return t_game.Activity().getSharedPreferences(m_NAME,android.content.Context.MODE_PRIVATE);
	}
	/**
	 * Reads the saved object; an empty one when nothing is saved or the text is not a JSON
	 * object.
	 */
	public static c_SharedPreferences m_init(){
		c_SharedPreferences t_prefs=(new c_SharedPreferences()).m_SharedPreferences_new();
		android.content.SharedPreferences t_android=m_androidPreferences();
		if(t_android==null){
			return t_prefs;
		}
		String t_json=t_android.getString(m_KEY,null);
		if(t_json==null || t_json.length()==0){
			return t_prefs;
		}
		c_JSONDataItem t_item=c_JSONData.m_ReadJSON(t_json);
		if(t_item instanceof c_JSONObject){
			t_prefs.m_values=((c_JSONObject)t_item).m_values;
		}
		return t_prefs;
	}
	/**
	 * Writes the object's JSON text back, synchronously.
	 */
	public final void p_commit(){
		android.content.SharedPreferences t_android=m_androidPreferences();
		if(t_android==null){
			return;
		}
		t_android.edit().putString(m_KEY,p_ToJSONString()).commit();
	}
}
