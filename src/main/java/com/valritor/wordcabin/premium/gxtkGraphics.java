package com.valritor.wordcabin.premium;

/**
 * The graphics device: draws Bitmaps on the canvas of the frame being drawn
 * (BBGame.Game().Canvas()) with the current matrix, colour and alpha.
 */
class gxtkGraphics{
	android.graphics.Canvas m_canvas=null;
	android.graphics.Matrix m_matrix=new android.graphics.Matrix();
	float[] m_values=new float[9];
	android.graphics.Paint m_paint=new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG|android.graphics.Paint.ANTI_ALIAS_FLAG);
	int m_color=0xffffff;
	android.graphics.Rect m_src=new android.graphics.Rect();
	android.graphics.RectF m_dst=new android.graphics.RectF();
	java.util.HashMap<String,android.graphics.Bitmap> m_surfaces=new java.util.HashMap<String,android.graphics.Bitmap>();
	/**
	 * Takes the canvas of the frame being drawn; 1: the frame is drawn on it.
	 */
	public int BeginRender(){
		m_canvas=BBGame.Game().Canvas();
		return 1;
	}
	public void EndRender(){
		m_canvas=null;
	}
	/**
	 * Forgets the cached surfaces; images already loaded keep theirs.
	 */
	public void DiscardGraphics(){
		m_surfaces.clear();
	}
	/**
	 * A point (x,y) is drawn at (x*ix+y*jx+tx, x*iy+y*jy+ty).
	 */
	public void SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		m_values[0]=t_ix;
		m_values[1]=t_jx;
		m_values[2]=t_tx;
		m_values[3]=t_iy;
		m_values[4]=t_jy;
		m_values[5]=t_ty;
		m_values[6]=0.0f;
		m_values[7]=0.0f;
		m_values[8]=1.0f;
		m_matrix.setValues(m_values);
	}
	/**
	 * Tint for the following drawing, 0..255 each; white draws bitmaps unchanged.
	 */
	public void SetColor(float t_r,float t_g,float t_b){
		int t_c=(m_clampToColorRange((int)t_r)<<16)|(m_clampToColorRange((int)t_g)<<8)|m_clampToColorRange((int)t_b);
		if(t_c==m_color){
			return;
		}
		m_color=t_c;
		if(t_c==0xffffff){
			m_paint.setColorFilter(null);
		}else{
			m_paint.setColorFilter(new android.graphics.LightingColorFilter(t_c,0));
		}
	}
	/**
	 * Opacity for the following drawing, 0..1.
	 */
	public void SetAlpha(float t_alpha){
		m_paint.setAlpha(m_clampToColorRange((int)(t_alpha*255.0f+0.5f)));
	}
	public void Cls(float t_r,float t_g,float t_b){
		m_canvas.drawRGB(m_clampToColorRange((int)t_r),m_clampToColorRange((int)t_g),m_clampToColorRange((int)t_b));
	}
	/**
	 * The rectangle (srcX,srcY,srcW,srcH) of the surface at its natural size, top-left at (x,y).
	 */
	public void DrawSurface2(android.graphics.Bitmap t_surface,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcW,int t_srcH){
		m_src.set(t_srcX,t_srcY,t_srcX+t_srcW,t_srcY+t_srcH);
		m_dst.set(t_x,t_y,t_x+t_srcW,t_y+t_srcH);
		int t_n=m_canvas.save();
		m_canvas.concat(m_matrix);
		m_canvas.drawBitmap(t_surface,m_src,m_dst,m_paint);
		m_canvas.restoreToCount(t_n);
	}
	/**
	 * The asset decoded at its pixel size, once per path; null when it is missing.
	 */
	public android.graphics.Bitmap LoadSurface(String t_path){
		android.graphics.Bitmap t_b=m_surfaces.get(t_path);
		if(t_b!=null){
			return t_b;
		}
		android.graphics.BitmapFactory.Options t_opts=new android.graphics.BitmapFactory.Options();
		t_opts.inScaled=false;
		try(java.io.InputStream t_in=BBGame.Game().Activity().getAssets().open(t_path)){
			t_b=android.graphics.BitmapFactory.decodeStream(t_in,null,t_opts);
		}catch(java.io.IOException t_e){
			return null;
		}
		if(t_b!=null){
			m_surfaces.put(t_path,t_b);
		}
		return t_b;
	}
	static int m_clampToColorRange(int t_v){
		return t_v<0?0:(t_v>255?255:t_v);
	}
}
