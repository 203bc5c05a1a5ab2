package com.valritor.wordcabin.premium;

/**
 * JSON settings, reader and string writer. The writer puts no white space between tokens
 * (m_humanReadable and m_tabCount are set by bb_.bbInit but not read); m_escapeUnicode writes
 * every character above 0x7E as \\uXXXX, so the text stays ASCII; m_escapeForwardSlash writes
 * '/' as "\/". m_ReadJSON reads back what the writer writes: objects, arrays, strings with
 * escapes, integers, floats, true and false.
 */
class c_JSONData{
	static boolean m_humanReadable=false;
	static int m_tabCount=0;
	static boolean m_escapeUnicode=true;
	static boolean m_escapeForwardSlash=true;
	String m_text="";
	int m_index=0;
	public final c_JSONData m_JSONData_new(String t_json){
		m_text=t_json;
		m_index=0;
		return this;
	}
	public static c_JSONDataItem m_ReadJSON(String t_json){
		c_JSONData t_reader=new c_JSONData().m_JSONData_new(t_json);
		return t_reader.p_ReadValue(t_reader.p_NextToken());
	}
	/**
	 * Reads the value that starts with this token.
	 */
	public final c_JSONDataItem p_ReadValue(c_JSONToken t_token){
		// The token is reused by p_NextToken, so its fields are read first.
		int t_type=t_token.m_tokenType;
		Object t_value=t_token.m_value;
		switch(t_type){
		case c_JSONToken.m_TOKEN_OPEN_CURLY:
			return p_ReadObject();
		case c_JSONToken.m_TOKEN_OPEN_SQUARE:
			return p_ReadArray();
		case c_JSONToken.m_TOKEN_STRING:
			return new c_JSONString().m_JSONString_new((String)t_value);
		case c_JSONToken.m_TOKEN_INTEGER:
			return new c_JSONInteger().m_JSONInteger_new(((Integer)t_value).intValue());
		case c_JSONToken.m_TOKEN_FLOAT:
			return new c_JSONFloat().m_JSONFloat_new(((Float)t_value).floatValue());
		case c_JSONToken.m_TOKEN_TRUE:
			return new c_JSONBool().m_JSONBool_new(true);
		case c_JSONToken.m_TOKEN_FALSE:
			return new c_JSONBool().m_JSONBool_new(false);
		}
		return null;
	}
	/**
	 * Reads an object's members after its '{'.
	 */
	public final c_JSONObject p_ReadObject(){
		c_JSONObject t_object=new c_JSONObject().m_JSONObject_new();
		c_JSONToken t_token=p_NextToken();
		if(t_token.m_tokenType==c_JSONToken.m_TOKEN_CLOSE_CURLY){
			return t_object;
		}
		while(true){
			String t_name=(String)t_token.m_value;
			// The ':'.
			p_NextToken();
			t_object.p_AddItem(t_name,p_ReadValue(p_NextToken()));
			// A '}' or a ','.
			if(p_NextToken().m_tokenType==c_JSONToken.m_TOKEN_CLOSE_CURLY){
				return t_object;
			}
			t_token=p_NextToken();
		}
	}
	/**
	 * Reads an array's elements after its '['.
	 */
	public final c_JSONArray p_ReadArray(){
		c_JSONArray t_array=new c_JSONArray().m_JSONArray_new();
		c_JSONToken t_token=p_NextToken();
		if(t_token.m_tokenType==c_JSONToken.m_TOKEN_CLOSE_SQUARE){
			return t_array;
		}
		while(true){
			t_array.p_AddItem(p_ReadValue(t_token));
			// A ']' or a ','.
			if(p_NextToken().m_tokenType==c_JSONToken.m_TOKEN_CLOSE_SQUARE){
				return t_array;
			}
			t_token=p_NextToken();
		}
	}
	/**
	 * The token that starts at m_index.
	 */
	public final c_JSONToken p_NextToken(){
		char t_c=m_text.charAt(m_index);
		switch(t_c){
		case ',':
			m_index+=1;
			return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_COMMA,null);
		case ':':
			m_index+=1;
			return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_COLON,null);
		case '{':
			m_index+=1;
			return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_OPEN_CURLY,null);
		case '}':
			m_index+=1;
			return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_CLOSE_CURLY,null);
		case '[':
			m_index+=1;
			return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_OPEN_SQUARE,null);
		case ']':
			m_index+=1;
			return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_CLOSE_SQUARE,null);
		case '"':
			return p_ReadStringToken();
		case 't':
			m_index+=4;
			return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_TRUE,null);
		case 'f':
			m_index+=5;
			return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_FALSE,null);
		}
		return p_ReadNumberToken();
	}
	/**
	 * A number: -?digits, then an optional fraction and exponent. Without either it is an
	 * integer.
	 */
	public final c_JSONToken p_ReadNumberToken(){
		int t_start=m_index;
		boolean t_isFloat=false;
		if(m_text.charAt(m_index)=='-'){
			m_index+=1;
		}
		p_SkipDigits();
		if(m_text.charAt(m_index)=='.'){
			t_isFloat=true;
			m_index+=1;
			p_SkipDigits();
		}
		if(m_text.charAt(m_index)=='e' || m_text.charAt(m_index)=='E'){
			t_isFloat=true;
			m_index+=1;
			if(m_text.charAt(m_index)=='+' || m_text.charAt(m_index)=='-'){
				m_index+=1;
			}
			p_SkipDigits();
		}
		String t_number=m_text.substring(t_start,m_index);
		if(!t_isFloat){
			return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_INTEGER,Integer.valueOf(Integer.parseInt(t_number)));
		}
		return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_FLOAT,Float.valueOf(Float.parseFloat(t_number)));
	}
	public final void p_SkipDigits(){
		while(m_text.charAt(m_index)>='0' && m_text.charAt(m_index)<='9'){
			m_index+=1;
		}
	}
	/**
	 * A string from its opening quote, with the escapes \" \\ \/ \b \f \n \r \t and \\uXXXX.
	 */
	public final c_JSONToken p_ReadStringToken(){
		java.lang.StringBuilder t_out=new java.lang.StringBuilder();
		m_index+=1;
		while(true){
			char t_c=m_text.charAt(m_index);
			m_index+=1;
			if(t_c=='"'){
				return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_STRING,t_out.toString());
			}
			if(t_c!='\\'){
				t_out.append(t_c);
				continue;
			}
			char t_e=m_text.charAt(m_index);
			m_index+=1;
			switch(t_e){
			case '"':
			case '\\':
			case '/':
				t_out.append(t_e);
				break;
			case 'b':
				t_out.append('\b');
				break;
			case 'f':
				t_out.append('\f');
				break;
			case 'n':
				t_out.append('\n');
				break;
			case 'r':
				t_out.append('\r');
				break;
			case 't':
				t_out.append('\t');
				break;
			case 'u':
				int t_code=0;
				for(int t_i=0;t_i<4;t_i=t_i+1){
					t_code=t_code*16+Character.digit(m_text.charAt(m_index+t_i),16);
				}
				m_index+=4;
				t_out.append((char)t_code);
				break;
			}
		}
	}
	/**
	 * Appends t_s as a quoted JSON string, escaped as the settings say.
	 */
	public static void m_WriteString(java.lang.StringBuilder t_out,String t_s){
		t_out.append('"');
		for(int t_i=0;t_i<t_s.length();t_i=t_i+1){
			char t_c=t_s.charAt(t_i);
			switch(t_c){
			case '"':
				t_out.append("\\\"");
				break;
			case '\\':
				t_out.append("\\\\");
				break;
			case '/':
				t_out.append(m_escapeForwardSlash?"\\/":"/");
				break;
			case '\b':
				t_out.append("\\b");
				break;
			case '\f':
				t_out.append("\\f");
				break;
			case '\n':
				t_out.append("\\n");
				break;
			case '\r':
				t_out.append("\\r");
				break;
			case '\t':
				t_out.append("\\t");
				break;
			default:
				// Control characters always, and with m_escapeUnicode everything above 0x7E
				// (a character beyond U+FFFF as its two UTF-16 halves).
				if(t_c<0x20 || (m_escapeUnicode && t_c>0x7e)){
					t_out.append("\\u");
					String t_hex=Integer.toHexString(t_c);
					for(int t_p=t_hex.length();t_p<4;t_p=t_p+1){
						t_out.append('0');
					}
					t_out.append(t_hex);
				}else{
					t_out.append(t_c);
				}
			}
		}
		t_out.append('"');
	}
}
