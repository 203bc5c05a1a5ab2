package com.valritor.wordcabin.premium;

/**
 * Small helpers: upper case for word lists, wrapping, distances, angles, text templates and the
 * browser.
 */
class bb_utilities{
	/**
	 * Upper case; with t_german set, ß stays ß instead of becoming SS.
	 */
	public static String g_toUpperWithEszett(String t_s,boolean t_german){
		if(!t_german){
			return t_s.toUpperCase(java.util.Locale.ROOT);
		}
		String[] t_parts=bb_std_lang.split(t_s,"\u00df");
		for(int t_i=0;t_i<t_parts.length;t_i=t_i+1){
			t_parts[t_i]=t_parts[t_i].toUpperCase(java.util.Locale.ROOT);
		}
		return bb_std_lang.join("\u00df",t_parts);
	}
	/**
	 * Wraps t_n into t_min..t_max, both included: one past t_max gives t_min, one below t_min
	 * gives t_max.
	 */
	public static int g_wrapNumber(int t_n,int t_min,int t_max){
		int t_range=t_max-t_min+1;
		return ((t_n-t_min)%t_range+t_range)%t_range+t_min;
	}
	public static float g_distanceBetween(float t_x1,float t_y1,float t_x2,float t_y2){
		float t_dx=t_x2-t_x1;
		float t_dy=t_y2-t_y1;
		return (float)Math.sqrt((double)(t_dx*t_dx+t_dy*t_dy));
	}
	/**
	 * The same angle in degrees within [0, 360).
	 */
	public static float g_normalizeAngle(float t_angle){
		float t_a=t_angle%360.0f;
		if(t_a<0.0f){
			t_a+=360.0f;
		}
		return t_a>=360.0f ? 0.0f : t_a;
	}
	/**
	 * The template with %1, %2 … replaced by the first, second … argument.
	 */
	public static String g_formatString(String t_fmt,String[] t_args){
		StringBuilder t_b=new StringBuilder();
		int t_i=0;
		while(t_i<t_fmt.length()){
			char t_c=t_fmt.charAt(t_i);
			int t_j=t_i+1;
			while(t_c=='%' && t_j<t_fmt.length() && Character.isDigit(t_fmt.charAt(t_j))){
				t_j+=1;
			}
			if(t_j>t_i+1 && t_j-t_i<=9){
				int t_n=Integer.parseInt(t_fmt.substring(t_i+1,t_j));
				if(t_n>=1 && t_n<=bb_std_lang.length(t_args)){
					t_b.append(t_args[t_n-1]);
					t_i=t_j;
					continue;
				}
			}
			t_b.append(t_c);
			t_i+=1;
		}
		return t_b.toString();
	}
	/**
	 * Opens the address with an Android VIEW intent; nothing happens when no app can show it.
	 */
	public static void g_launchBrowser(String t_url){
		try{
			BBGame.Game().Activity().startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,android.net.Uri.parse(t_url)));
		}catch(RuntimeException t_e){
			bb_std_lang.print("Cannot open "+t_url+": "+t_e);
		}
	}
}
