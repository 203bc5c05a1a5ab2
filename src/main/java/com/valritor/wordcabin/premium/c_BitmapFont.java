package com.valritor.wordcabin.premium;

/**
 * A bitmap font read from a plain text descriptor of our own in the assets (UTF-8, one entry a
 * line, fields separated by spaces; blank lines and lines starting with # are skipped):
 * <pre>
 * page fonts/roboto/roboto_regular_35.png   (the page image, a path inside the assets)
 * height 42                                 (the line height)
 * 65 0 0 22 35 0 3 22                       (one line per character, see below)
 * </pre>
 * A character line is {@code <code point> <x> <y> <w> <h> <xoffset> <yoffset> <advance>}, all
 * decimal integers: the glyph's rectangle on the page, where it is drawn relative to the pen
 * (x to the right, y from the top of the line), and how far the pen then moves. A glyph with an
 * empty rectangle (the space) takes its advance and draws nothing. A character the font lacks
 * takes no room and draws nothing. Kerning x is added between two characters of a line,
 * kerning y between two lines.
 */
class c_BitmapFont implements c_Font{
	c_Image m_page=null;
	int m_lineHeight=0;
	// code point -> {x, y, w, h, xoffset, yoffset, advance}
	java.util.HashMap<Integer,int[]> m_glyphs=new java.util.HashMap<Integer,int[]>();
	c_DrawingPoint m__kerning=null;
	boolean m__drawBorder=false;
	boolean m__drawShadow=false;
	public final c_BitmapFont m_BitmapFont_new(){
		m__kerning=(new c_DrawingPoint()).m_DrawingPoint_new2();
		return this;
	}
	/**
	 * Reads the descriptor at t_path and loads its page image. A missing descriptor gives a font
	 * without characters (height 0); a missing page draws nothing. The flag (load pages on
	 * demand) is accepted and not needed: the single page is loaded at once.
	 */
	public static c_BitmapFont m_Load(String t_path,boolean t_dynamic){
		c_BitmapFont t_font=(new c_BitmapFont()).m_BitmapFont_new();
		String t_text=bb_app.g_LoadString(t_path);
		String t_pagePath="";
		String[] t_lines=t_text.split("\n");
		for(int t_i=0;t_i<t_lines.length;t_i=t_i+1){
			String t_line=t_lines[t_i].trim();
			if(t_line.length()==0 || t_line.startsWith("#")){
				continue;
			}
			String[] t_f=t_line.split("\\s+");
			if(t_f[0].equals("page")){
				t_pagePath=t_line.substring(4).trim();
			}else if(t_f[0].equals("height")){
				t_font.m_lineHeight=Integer.parseInt(t_f[1]);
			}else if(t_f.length>=8){
				int[] t_g=new int[7];
				for(int t_j=0;t_j<7;t_j=t_j+1){
					t_g[t_j]=Integer.parseInt(t_f[t_j+1]);
				}
				t_font.m_glyphs.put(Integer.parseInt(t_f[0]),t_g);
			}
		}
		if(t_pagePath.length()!=0){
			t_font.m_page=bb_graphics.g_LoadImage(t_pagePath,1,c_Image.m_DefaultFlags);
		}
		return t_font;
	}
	public int p_GetFontHeight(){
		return m_lineHeight;
	}
	/**
	 * The width of one line: the advances of the characters the font has, plus kerning x between
	 * them.
	 */
	public final float p_GetLineWidth(String t_line){
		float t_w=0.0f;
		int t_count=0;
		for(int t_i=0;t_i<t_line.length();){
			int t_cp=t_line.codePointAt(t_i);
			t_i+=Character.charCount(t_cp);
			int[] t_g=m_glyphs.get(t_cp);
			if(t_g==null){
				continue;
			}
			if(t_count>0){
				t_w+=m__kerning.m_x;
			}
			t_w+=t_g[6];
			t_count+=1;
		}
		return t_w;
	}
	/**
	 * The width of the widest line.
	 */
	public float p_GetTxtWidth2(String t_text){
		float t_max=0.0f;
		String[] t_lines=t_text.split("\n",-1);
		for(int t_i=0;t_i<t_lines.length;t_i=t_i+1){
			float t_w=p_GetLineWidth(t_lines[t_i]);
			if(t_w>t_max){
				t_max=t_w;
			}
		}
		return t_max;
	}
	/**
	 * Every line's height plus kerning y between lines; "" is one line.
	 */
	public float p_GetTxtHeight(String t_text){
		int t_lines=1;
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			if(t_text.charAt(t_i)=='\n'){
				t_lines+=1;
			}
		}
		return (float)(t_lines*m_lineHeight)+(float)(t_lines-1)*m__kerning.m_y;
	}
	public c_DrawingPoint p_Kerning(){
		return m__kerning;
	}
	public void p_Kerning2(c_DrawingPoint t_kerning){
		m__kerning=t_kerning;
	}
	/**
	 * Border and shadow are kept as flags only; the placeholder art has no outline to draw.
	 */
	public boolean p_DrawBorder(){
		return m__drawBorder;
	}
	public void p_DrawBorder2(boolean t_v){
		m__drawBorder=t_v;
	}
	public boolean p_DrawShadow(){
		return m__drawShadow;
	}
	public void p_DrawShadow2(boolean t_v){
		m__drawShadow=t_v;
	}
	/**
	 * Draws the text with the current matrix, colour and alpha, its first line's top at t_y and
	 * each further line lower by the line height plus kerning y. Align 2 centres each line on t_x,
	 * 3 ends it at t_x, anything else (1) starts it at t_x.
	 */
	public void p_DrawText3(String t_text,float t_x,float t_y,int t_align){
		if(m_page==null){
			return;
		}
		float t_lineY=t_y;
		String[] t_lines=t_text.split("\n",-1);
		for(int t_l=0;t_l<t_lines.length;t_l=t_l+1){
			String t_line=t_lines[t_l];
			float t_penX=t_x;
			if(t_align==2){
				t_penX=t_x-p_GetLineWidth(t_line)*0.5f;
			}else if(t_align==3){
				t_penX=t_x-p_GetLineWidth(t_line);
			}
			int t_count=0;
			for(int t_i=0;t_i<t_line.length();){
				int t_cp=t_line.codePointAt(t_i);
				t_i+=Character.charCount(t_cp);
				int[] t_g=m_glyphs.get(t_cp);
				if(t_g==null){
					continue;
				}
				if(t_count>0){
					t_penX+=m__kerning.m_x;
				}
				if(t_g[2]>0 && t_g[3]>0){
					bb_graphics.g_DrawImageRect(m_page,t_penX+(float)t_g[4],t_lineY+(float)t_g[5],t_g[0],t_g[1],t_g[2],t_g[3],0);
				}
				t_penX+=t_g[6];
				t_count+=1;
			}
			t_lineY+=(float)m_lineHeight+m__kerning.m_y;
		}
	}
}
