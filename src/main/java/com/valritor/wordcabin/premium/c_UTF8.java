/*
 * Decodes UTF-8 bytes, one int per byte, into code points.
 */
package com.valritor.wordcabin.premium;

class c_UTF8{
	public static int[] m_decode(int[] bytes){
		boolean err=false;
		// A sequence yields at most one code point, so the input length is an upper bound. The
		// result is trimmed to p at the end.
		int[] ret=new int[bb_std_lang.length(bytes)];
		int i=0;
		int p=0;
		// A sequence cut off by the end of the input is an error
		while(i<bb_std_lang.length(bytes)){
			// The lead byte alone decides the sequence length, and each following byte adds its
			// low six bits. For example, 0xC3 0xA9 gives (3<<6)|41 = 233.
			if((bytes[i]&128)==0){
				ret[p]=bytes[i];
				i+=1;
				p+=1;
			}else{
				if((bytes[i]&224)==192){
					if(i+1<bb_std_lang.length(bytes)){
						ret[p]=(bytes[i]&31)<<6|bytes[i+1]&63;
						i+=2;
						p+=1;
					}else{
						err=true;
						break;
					}
				}else{
					if((bytes[i]&240)==224){
						if(i+2<bb_std_lang.length(bytes)){
							ret[p]=(bytes[i]&15)<<12|(bytes[i+1]&63)<<6|bytes[i+2]&63;
							i+=3;
							p+=1;
						}else{
							err=true;
							break;
						}
					}else{
						if((bytes[i]&248)==240){
							if(i+3<bb_std_lang.length(bytes)){
								ret[p]=(bytes[i]&7)<<18|(bytes[i+1]&63)<<12|(bytes[i+2]&63)<<6|bytes[i+3]&63;
								i+=4;
								p+=1;
							}else{
								err=true;
								break;
							}
						}else{
							if((bytes[i]&252)==248){
								if(i+4<bb_std_lang.length(bytes)){
									ret[p]=(bytes[i]&3)<<24|(bytes[i+1]&63)<<18|(bytes[i+2]&63)<<12|(bytes[i+3]&63)<<6|bytes[i+4]&63;
									i+=5;
									p+=1;
								}else{
									err=true;
									break;
								}
							}else{
								// Any lead byte not matched above, including one of the form
								// 10xxxxxx, is read as the start of a six-byte sequence.
								if(i+5<bb_std_lang.length(bytes)){
									ret[p]=(bytes[i]&3)<<30|(bytes[i+1]&63)<<24|(bytes[i+2]&63)<<18|(bytes[i+3]&63)<<12|(bytes[i+4]&63)<<6|bytes[i+5]&63;
									i+=6;
									p+=1;
								}else{
									err=true;
									break;
								}
							}
						}
					}
				}
			}
		}
		// On error, any code points already decoded are dropped and an empty array is returned.
		// Empty input skips the loop and gives an empty array.
		if(err){
			bb_std_lang.print("ERROR: invalid UTF in UTF8.decode");
			return bb_std_lang.emptyIntArray;
		}
		return (int[])bb_std_lang.resize(ret,p,int.class);
	}
}
