package com.valritor.wordcabin.premium;

/**
 * A token of c_JSONData's reader: a type (the m_TOKEN_ constants) and, for strings and numbers,
 * its value (a String, an Integer or a Float). The reader takes each token before it asks for
 * the next, so one token, m_reusableToken, serves them all.
 */
class c_JSONToken{
	static final int m_TOKEN_COMMA=0;
	static final int m_TOKEN_OPEN_CURLY=1;
	static final int m_TOKEN_CLOSE_CURLY=2;
	static final int m_TOKEN_OPEN_SQUARE=3;
	static final int m_TOKEN_CLOSE_SQUARE=4;
	static final int m_TOKEN_COLON=5;
	static final int m_TOKEN_TRUE=6;
	static final int m_TOKEN_FALSE=7;
	static final int m_TOKEN_STRING=9;
	static final int m_TOKEN_FLOAT=10;
	static final int m_TOKEN_INTEGER=11;
	static c_JSONToken m_reusableToken;
	int m_tokenType=-1;
	Object m_value=null;
	public final c_JSONToken m_JSONToken_new(int t_type,Object t_value){
		m_tokenType=t_type;
		m_value=t_value;
		return this;
	}
	/**
	 * Gives m_reusableToken (made by bb_.bbInit) set to this type and value.
	 */
	public static c_JSONToken m_CreateToken(int t_type,Object t_value){
		return m_reusableToken.m_JSONToken_new(t_type,t_value);
	}
}
