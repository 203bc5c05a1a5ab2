package com.valritor.wordcabin.premium;

/**
 * JSON settings, reader and string writer. m_humanReadable puts each member and element on its
 * own line, indented by one tab per level (m_tabCount is the writer's current level);
 * m_escapeUnicode writes every character past ASCII as \\uXXXX, so the text stays ASCII;
 * m_escapeForwardSlash writes '/' as "\/". m_ReadJSON reads any JSON text: objects, arrays,
 * strings with escapes, integers, floats, true, false and null.
 */
class c_JSONData{
	static boolean m_humanReadable=false;
	static int m_tabCount=0;
	static boolean m_escapeUnicode=true;
	static boolean m_escapeForwardSlash=true;
	String m_text="";
	int m_index=0;
	public final c_JSONData m_JSONData_new(String t_json){
		m_text=t_json!=null?t_json:"";
		m_index=0;
		return this;
	}
	/**
	 * The value the text holds, or null (with a message printed) when it is not JSON or has
	 * anything but white space after the value.
	 */
	public static c_JSONDataItem m_ReadJSON(String t_json){
		c_JSONData t_reader=new c_JSONData().m_JSONData_new(t_json);
		c_JSONDataItem t_item=t_reader.p_ReadValue(t_reader.p_NextToken());
		if(t_item==null){
			return null;
		}
		if(t_reader.p_NextToken().m_tokenType!=c_JSONToken.m_TOKEN_END){
			t_reader.p_Error("text after the value");
			return null;
		}
		return t_item;
	}
	public final void p_Error(String t_what){
		bb_std_lang.print("JSON error at "+String.valueOf(m_index)+": "+t_what);
	}
	/**
	 * Reads the value that starts with this token. Returns null on an error.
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
		case c_JSONToken.m_TOKEN_NULL:
			return new c_JSONNull().m_JSONNull_new();
		case c_JSONToken.m_TOKEN_END:
			p_Error("unexpected end");
			return null;
		}
		p_Error("unexpected token");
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
			if(t_token.m_tokenType!=c_JSONToken.m_TOKEN_STRING){
				p_Error("expected a member name");
				return null;
			}
			String t_name=(String)t_token.m_value;
			if(p_NextToken().m_tokenType!=c_JSONToken.m_TOKEN_COLON){
				p_Error("expected ':'");
				return null;
			}
			c_JSONDataItem t_value=p_ReadValue(p_NextToken());
			if(t_value==null){
				return null;
			}
			t_object.p_AddItem(t_name,t_value);
			t_token=p_NextToken();
			if(t_token.m_tokenType==c_JSONToken.m_TOKEN_CLOSE_CURLY){
				return t_object;
			}
			if(t_token.m_tokenType!=c_JSONToken.m_TOKEN_COMMA){
				p_Error("expected ',' or '}'");
				return null;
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
			c_JSONDataItem t_value=p_ReadValue(t_token);
			if(t_value==null){
				return null;
			}
			t_array.p_AddItem(t_value);
			t_token=p_NextToken();
			if(t_token.m_tokenType==c_JSONToken.m_TOKEN_CLOSE_SQUARE){
				return t_array;
			}
			if(t_token.m_tokenType!=c_JSONToken.m_TOKEN_COMMA){
				p_Error("expected ',' or ']'");
				return null;
			}
			t_token=p_NextToken();
		}
	}
	/**
	 * The next token after white space (m_TOKEN_END at the end of the text, m_TOKEN_UNKNOWN for
	 * anything that is not JSON).
	 */
	public final c_JSONToken p_NextToken(){
		int t_len=m_text.length();
		while(m_index<t_len){
			char t_c=m_text.charAt(m_index);
			if(t_c!=' ' && t_c!='\t' && t_c!='\n' && t_c!='\r'){
				break;
			}
			m_index+=1;
		}
		if(m_index>=t_len){
			return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_END,null);
		}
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
			return p_ReadWordToken("true",c_JSONToken.m_TOKEN_TRUE);
		case 'f':
			return p_ReadWordToken("false",c_JSONToken.m_TOKEN_FALSE);
		case 'n':
			return p_ReadWordToken("null",c_JSONToken.m_TOKEN_NULL);
		}
		if(t_c=='-' || (t_c>='0' && t_c<='9')){
			return p_ReadNumberToken();
		}
		return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_UNKNOWN,null);
	}
	public final c_JSONToken p_ReadWordToken(String t_word,int t_type){
		if(m_text.startsWith(t_word,m_index)){
			m_index+=t_word.length();
			return c_JSONToken.m_CreateToken(t_type,null);
		}
		return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_UNKNOWN,null);
	}
	/**
	 * A number: -?digits, then an optional fraction and exponent. Without either it is an
	 * integer, unless it does not fit in an int.
	 */
	public final c_JSONToken p_ReadNumberToken(){
		int t_start=m_index;
		int t_len=m_text.length();
		boolean t_isFloat=false;
		if(m_text.charAt(m_index)=='-'){
			m_index+=1;
		}
		int t_digits=p_SkipDigits();
		if(t_digits==0){
			return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_UNKNOWN,null);
		}
		if(m_index<t_len && m_text.charAt(m_index)=='.'){
			t_isFloat=true;
			m_index+=1;
			if(p_SkipDigits()==0){
				return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_UNKNOWN,null);
			}
		}
		if(m_index<t_len && (m_text.charAt(m_index)=='e' || m_text.charAt(m_index)=='E')){
			t_isFloat=true;
			m_index+=1;
			if(m_index<t_len && (m_text.charAt(m_index)=='+' || m_text.charAt(m_index)=='-')){
				m_index+=1;
			}
			if(p_SkipDigits()==0){
				return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_UNKNOWN,null);
			}
		}
		String t_number=m_text.substring(t_start,m_index);
		if(!t_isFloat){
			try{
				return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_INTEGER,Integer.valueOf(Integer.parseInt(t_number)));
			}catch(NumberFormatException t_e){
				// Too large for an int: kept as a float.
			}
		}
		return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_FLOAT,Float.valueOf(Float.parseFloat(t_number)));
	}
	public final int p_SkipDigits(){
		int t_start=m_index;
		while(m_index<m_text.length() && m_text.charAt(m_index)>='0' && m_text.charAt(m_index)<='9'){
			m_index+=1;
		}
		return m_index-t_start;
	}
	/**
	 * A string from its opening quote, with the escapes \" \\ \/ \b \f \n \r \t and \\uXXXX.
	 */
	public final c_JSONToken p_ReadStringToken(){
		int t_len=m_text.length();
		java.lang.StringBuilder t_out=new java.lang.StringBuilder();
		m_index+=1;
		while(m_index<t_len){
			char t_c=m_text.charAt(m_index);
			m_index+=1;
			if(t_c=='"'){
				return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_STRING,t_out.toString());
			}
			if(t_c!='\\'){
				t_out.append(t_c);
				continue;
			}
			if(m_index>=t_len){
				break;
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
				if(m_index+4>t_len){
					return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_UNKNOWN,null);
				}
				int t_code=0;
				for(int t_i=0;t_i<4;t_i=t_i+1){
					int t_d=Character.digit(m_text.charAt(m_index+t_i),16);
					if(t_d<0){
						return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_UNKNOWN,null);
					}
					t_code=t_code*16+t_d;
				}
				m_index+=4;
				t_out.append((char)t_code);
				break;
			default:
				return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_UNKNOWN,null);
			}
		}
		// No closing quote.
		return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_UNKNOWN,null);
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
				// Control characters always, and with m_escapeUnicode everything past ASCII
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
	/**
	 * With m_humanReadable, a line break and m_tabCount tabs; otherwise nothing.
	 */
	public static void m_WriteIndent(java.lang.StringBuilder t_out){
		if(!m_humanReadable){
			return;
		}
		t_out.append('\n');
		for(int t_i=0;t_i<m_tabCount;t_i=t_i+1){
			t_out.append('\t');
		}
	}
}
