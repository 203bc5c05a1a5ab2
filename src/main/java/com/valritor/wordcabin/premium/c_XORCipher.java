/*
 * XORs integer arrays with the characters of a key string. Because XOR undoes itself, decoding
 * calls the same encode with the same key, either passed in or taken from the static m_key.
 */
package com.valritor.wordcabin.premium;

class c_XORCipher
{
	static String m_key;
	
	public static int[] m_encode(int[] t_data,String t_key){
		int[] t_result=new int[bb_std_lang.length(t_data)];
		int t_keyIndex=t_key.length();
		// key characters are applied back to front, wrapping around
		for(int t_i=0;t_i<bb_std_lang.length(t_data);t_i=t_i+1){
			t_keyIndex-=1;
			t_result[t_i]=t_data[t_i] ^ t_key.charAt(t_keyIndex);
			// Resetting to the length after index 0 wraps the key, so with a key of length 3 the
			// indexes run 2, 1, 0, 2, 1, 0.
			if(t_keyIndex==0){
				t_keyIndex=t_key.length();
			}
		}
		return t_result;
	}
	public static int[] m_encode2(int[] t_data){
		return m_encode(t_data,m_key);
	}
	public static int[] m_decode(int[] t_data){
		return m_encode2(t_data);
	}
	public static int[] m_decode2(int[] t_data,String t_key){
		return m_encode(t_data,t_key);
	}
}
