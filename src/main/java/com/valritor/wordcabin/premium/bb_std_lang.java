package com.valritor.wordcabin.premium;

/**
 * The language runtime of the translated code: checked casts, array lengths and copies, string
 * slices, splits and joins, code points, the log and errors.
 */
class bb_std_lang{
	static final float D2R=0.017453292f;
	static final float R2D=57.29578f;
	static int[] emptyIntArray=new int[0];
	static float[] emptyFloatArray=new float[0];
	/**
	 * The object as that class, or null when it is not one.
	 */
	public static <T> T as(Class<T> t_class,Object t_obj){
		return t_class.isInstance(t_obj) ? t_class.cast(t_obj) : null;
	}
	public static int length(Object[] t_arr){
		return t_arr==null ? 0 : t_arr.length;
	}
	public static int length(int[] t_arr){
		return t_arr==null ? 0 : t_arr.length;
	}
	public static int length(float[] t_arr){
		return t_arr==null ? 0 : t_arr.length;
	}
	public static String slice(String t_str,int t_from){
		return slice(t_str,t_from,t_str.length());
	}
	/**
	 * Characters from t_from up to, not including, t_term; both are clamped into the string, and
	 * "" comes back when nothing is left.
	 */
	public static String slice(String t_str,int t_from,int t_term){
		int t_len=t_str.length();
		t_from=Math.max(0,Math.min(t_from,t_len));
		t_term=Math.max(0,Math.min(t_term,t_len));
		return t_term<=t_from ? "" : t_str.substring(t_from,t_term);
	}
	/**
	 * Splits at each occurrence of the literal separator and keeps every empty part, so
	 * "A*,,B" split at "," gives three parts.
	 */
	public static String[] split(String t_str,String t_sep){
		if(t_sep.length()==0){
			return new String[]{t_str};
		}
		java.util.ArrayList<String> t_parts=new java.util.ArrayList<String>();
		int t_start=0;
		int t_at;
		while((t_at=t_str.indexOf(t_sep,t_start))!=-1){
			t_parts.add(t_str.substring(t_start,t_at));
			t_start=t_at+t_sep.length();
		}
		t_parts.add(t_str.substring(t_start));
		return t_parts.toArray(new String[0]);
	}
	public static String join(String t_sep,String[] t_parts){
		StringBuilder t_b=new StringBuilder();
		for(int t_i=0;t_i<length(t_parts);t_i=t_i+1){
			if(t_i>0){
				t_b.append(t_sep);
			}
			t_b.append(t_parts[t_i]);
		}
		return t_b.toString();
	}
	/**
	 * The string of these code points; a value that is no code point becomes U+FFFD.
	 */
	public static String fromChars(int[] t_chars){
		StringBuilder t_b=new StringBuilder();
		for(int t_i=0;t_i<length(t_chars);t_i=t_i+1){
			t_b.appendCodePoint(Character.isValidCodePoint(t_chars[t_i]) ? t_chars[t_i] : 0xfffd);
		}
		return t_b.toString();
	}
	public static int[] toChars(String t_str){
		return t_str.codePoints().toArray();
	}
	/**
	 * A string array of that length, filled with "".
	 */
	public static String[] stringArray(int t_len){
		String[] t_arr=new String[t_len];
		java.util.Arrays.fill(t_arr,"");
		return t_arr;
	}
	/**
	 * A copy cut or grown to that length; new places hold "".
	 */
	public static String[] resize(String[] t_arr,int t_len){
		int t_old=length(t_arr);
		String[] t_res=t_old==0 ? new String[t_len] : java.util.Arrays.copyOf(t_arr,t_len);
		if(t_len>t_old){
			java.util.Arrays.fill(t_res,t_old,t_len,"");
		}
		return t_res;
	}
	/**
	 * A copy of an array of t_elemType cut or grown to that length (new places hold the type's
	 * default); a null array counts as empty.
	 */
	public static Object resize(Object t_arr,int t_len,Class<?> t_elemType){
		Object t_res=java.lang.reflect.Array.newInstance(t_elemType,t_len);
		if(t_arr!=null){
			System.arraycopy(t_arr,0,t_res,0,Math.min(t_len,java.lang.reflect.Array.getLength(t_arr)));
		}
		return t_res;
	}
	/**
	 * The elements from t_from up to, not including, t_term, in a new array of the same type;
	 * both bounds are clamped into the array.
	 */
	public static Object sliceArray(Object t_arr,int t_from,int t_term){
		int t_len=java.lang.reflect.Array.getLength(t_arr);
		t_from=Math.max(0,Math.min(t_from,t_len));
		t_term=Math.max(t_from,Math.min(t_term,t_len));
		Object t_res=java.lang.reflect.Array.newInstance(t_arr.getClass().getComponentType(),t_term-t_from);
		System.arraycopy(t_arr,t_from,t_res,0,t_term-t_from);
		return t_res;
	}
	public static void print(String t_msg){
		android.util.Log.i("wordcabin",t_msg);
	}
	public static void error(String t_msg){
		throw new RuntimeException(t_msg);
	}
}
