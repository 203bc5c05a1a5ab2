package com.valritor.wordcabin.premium;

/**
 * Base64 with the standard alphabet m_ALPHABET and '=' padding. m_toInt maps a character of the
 * alphabet to its 6-bit value; it is made on first use.
 */
class c_Base64{
	static String m_ALPHABET="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
	static int[] m_toInt=new int[0];
	public static void m_makeToInt(){
		int[] t_table=new int[256];
		for(int t_i=0;t_i<m_ALPHABET.length();t_i=t_i+1){
			t_table[m_ALPHABET.charAt(t_i)]=t_i;
		}
		m_toInt=t_table;
	}
	/**
	 * Encodes bytes (only the low 8 bits of each int count), four characters per three bytes,
	 * the last group padded with '='.
	 */
	public static String m_encode(int[] t_data){
		java.lang.StringBuilder t_out=new java.lang.StringBuilder((t_data.length+2)/3*4);
		int t_i=0;
		while(t_i<t_data.length){
			int t_left=t_data.length-t_i;
			int t_b0=t_data[t_i]&255;
			int t_b1=t_left>1?t_data[t_i+1]&255:0;
			int t_b2=t_left>2?t_data[t_i+2]&255:0;
			int t_bits=(t_b0<<16)|(t_b1<<8)|t_b2;
			t_out.append(m_ALPHABET.charAt((t_bits>>18)&63));
			t_out.append(m_ALPHABET.charAt((t_bits>>12)&63));
			t_out.append(t_left>1?m_ALPHABET.charAt((t_bits>>6)&63):'=');
			t_out.append(t_left>2?m_ALPHABET.charAt(t_bits&63):'=');
			t_i+=3;
		}
		return t_out.toString();
	}
	/**
	 * Decodes to bytes 0..255. The text holds only characters of the alphabet and the '='
	 * padding; the first '=' ends the data; bits left over that do not fill a byte are dropped.
	 */
	public static int[] m_decode(String t_s){
		if(m_toInt.length==0){
			m_makeToInt();
		}
		int[] t_out=new int[t_s.length()*3/4+1];
		int t_n=0;
		int t_bits=0;
		int t_count=0;
		for(int t_i=0;t_i<t_s.length();t_i=t_i+1){
			char t_c=t_s.charAt(t_i);
			if(t_c=='='){
				break;
			}
			t_bits=(t_bits<<6)|m_toInt[t_c];
			t_count+=6;
			if(t_count>=8){
				t_count-=8;
				t_out[t_n]=(t_bits>>t_count)&255;
				t_n+=1;
				t_bits&=(1<<t_count)-1;
			}
		}
		int[] t_result=new int[t_n];
		System.arraycopy(t_out,0,t_result,0,t_n);
		return t_result;
	}
}
