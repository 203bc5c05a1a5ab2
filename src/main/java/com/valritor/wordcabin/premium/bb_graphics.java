package com.valritor.wordcabin.premium;

/**
 * Graphics functions: images, the matrix stack, colour and alpha, on the current
 * c_GraphicsContext and the graphics device.
 */
class bb_graphics{
	static gxtkGraphics g_device;
	static c_GraphicsContext g_context;
	static gxtkGraphics g_renderDevice;
	public static void g_SetGraphicsDevice(gxtkGraphics t_dev){
		g_device=t_dev;
	}
	/**
	 * Text is drawn with c_BitmapFont; nothing reads this font, so it is not kept.
	 */
	public static void g_SetFont(c_Image t_font,int t_firstChar){
	}
	/**
	 * Starts a frame: identity matrix, white, alpha 1, the screen cleared black.
	 */
	public static void g_BeginRender(){
		g_renderDevice=g_device;
		g_context.m_matrixSp=0;
		g_context.m_ix=1.0f;
		g_context.m_iy=0.0f;
		g_context.m_jx=0.0f;
		g_context.m_jy=1.0f;
		g_context.m_tx=0.0f;
		g_context.m_ty=0.0f;
		g_context.m_matDirty=1;
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetAlpha(1.0f);
		g_device.Cls(0.0f,0.0f,0.0f);
	}
	public static void g_EndRender(){
		g_renderDevice=null;
	}
	/**
	 * frameCount frames side by side; null when the asset is missing.
	 */
	public static c_Image g_LoadImage(String t_path,int t_frameCount,int t_flags){
		android.graphics.Bitmap t_surface=g_device.LoadSurface(t_path);
		if(t_surface==null){
			return null;
		}
		return g_LoadImage2(t_path,t_surface.getWidth()/t_frameCount,t_surface.getHeight(),t_frameCount,t_flags);
	}
	/**
	 * frameCount frames of frameWidth x frameHeight, left to right, then on the next row when a
	 * row is full; null when the asset is missing.
	 */
	public static c_Image g_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount,int t_flags){
		android.graphics.Bitmap t_surface=g_device.LoadSurface(t_path);
		if(t_surface==null){
			return null;
		}
		c_Image t_img=(new c_Image()).m_Image_new();
		t_img.m_surface=t_surface;
		t_img.m_width=t_frameWidth;
		t_img.m_height=t_frameHeight;
		t_img.m_frames=new c_Frame[t_frameCount];
		int t_x=0;
		int t_y=0;
		for(int t_i=0;t_i<t_frameCount;t_i=t_i+1){
			if(t_x>0 && t_x+t_frameWidth>t_surface.getWidth()){
				t_x=0;
				t_y+=t_frameHeight;
			}
			t_img.m_frames[t_i]=(new c_Frame()).m_Frame_new(t_x,t_y);
			t_x+=t_frameWidth;
		}
		return t_img;
	}
	public static void g_PushMatrix(){
		c_GraphicsContext t_c=g_context;
		float[] t_s=t_c.m_matrixStack;
		int t_sp=t_c.m_matrixSp;
		t_s[t_sp]=t_c.m_ix;
		t_s[t_sp+1]=t_c.m_iy;
		t_s[t_sp+2]=t_c.m_jx;
		t_s[t_sp+3]=t_c.m_jy;
		t_s[t_sp+4]=t_c.m_tx;
		t_s[t_sp+5]=t_c.m_ty;
		t_c.m_matrixSp=t_sp+6;
	}
	public static void g_PopMatrix(){
		c_GraphicsContext t_c=g_context;
		float[] t_s=t_c.m_matrixStack;
		int t_sp=t_c.m_matrixSp-6;
		t_c.m_ix=t_s[t_sp];
		t_c.m_iy=t_s[t_sp+1];
		t_c.m_jx=t_s[t_sp+2];
		t_c.m_jy=t_s[t_sp+3];
		t_c.m_tx=t_s[t_sp+4];
		t_c.m_ty=t_s[t_sp+5];
		t_c.m_matrixSp=t_sp;
		t_c.m_matDirty=1;
	}
	/**
	 * Multiplies the current matrix by (ix,iy,jx,jy,tx,ty): the new transform is applied first.
	 */
	public static void g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		c_GraphicsContext t_c=g_context;
		float t_ix2=t_ix*t_c.m_ix+t_iy*t_c.m_jx;
		float t_iy2=t_ix*t_c.m_iy+t_iy*t_c.m_jy;
		float t_jx2=t_jx*t_c.m_ix+t_jy*t_c.m_jx;
		float t_jy2=t_jx*t_c.m_iy+t_jy*t_c.m_jy;
		float t_tx2=t_tx*t_c.m_ix+t_ty*t_c.m_jx+t_c.m_tx;
		float t_ty2=t_tx*t_c.m_iy+t_ty*t_c.m_jy+t_c.m_ty;
		t_c.m_ix=t_ix2;
		t_c.m_iy=t_iy2;
		t_c.m_jx=t_jx2;
		t_c.m_jy=t_jy2;
		t_c.m_tx=t_tx2;
		t_c.m_ty=t_ty2;
		t_c.m_matDirty=1;
	}
	public static void g_Translate(float t_x,float t_y){
		g_Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
	}
	public static void g_Scale(float t_x,float t_y){
		g_Transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
	}
	/**
	 * Degrees; a positive angle turns counter-clockwise on screen.
	 */
	public static void g_Rotate(float t_angle){
		double t_r=Math.toRadians(t_angle);
		float t_cos=(float)Math.cos(t_r);
		float t_sin=(float)Math.sin(t_r);
		g_Transform(t_cos,-t_sin,t_sin,t_cos,0.0f,0.0f);
	}
	/**
	 * 0..255 each; white is the default.
	 */
	public static void g_SetColor(float t_r,float t_g,float t_b){
		g_device.SetColor(t_r,t_g,t_b);
	}
	/**
	 * 0..1, absolute.
	 */
	public static void g_SetAlpha(float t_alpha){
		g_context.m_alpha=t_alpha;
		g_device.SetAlpha(t_alpha);
	}
	public static float g_GetAlpha(){
		return g_context.m_alpha;
	}
	/**
	 * That frame at its natural size, top-left at (x,y) in the current matrix.
	 */
	public static void g_DrawImage(c_Image t_image,float t_x,float t_y,int t_frame){
		c_Frame t_f=t_image.m_frames[t_frame];
		g_DrawSurfaceRect(t_image,t_x,t_y,t_f.m_x,t_f.m_y,t_image.m_width,t_image.m_height);
	}
	/**
	 * The rectangle (srcX,srcY,srcWidth,srcHeight) inside that frame at natural size, top-left at (x,y).
	 */
	public static void g_DrawImageRect(c_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcWidth,int t_srcHeight,int t_frame){
		c_Frame t_f=t_image.m_frames[t_frame];
		g_DrawSurfaceRect(t_image,t_x,t_y,t_f.m_x+t_srcX,t_f.m_y+t_srcY,t_srcWidth,t_srcHeight);
	}
	static void g_DrawSurfaceRect(c_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcWidth,int t_srcHeight){
		g_context.p_Validate();
		g_renderDevice.DrawSurface2(t_image.m_surface,t_x,t_y,t_srcX,t_srcY,t_srcWidth,t_srcHeight);
	}
}
