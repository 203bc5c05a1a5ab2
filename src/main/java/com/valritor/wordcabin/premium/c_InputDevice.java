package com.valritor.wordcabin.premium;

/**
 * The input device: keeps the delegate's touch and key events. Touch-downs and presses of key 27
 * (the only key the game asks about; back, 416, reaches the app as p_OnBack) arriving between
 * frames are queued and become the hits of the next update, seen during that update only
 * (p_BeginUpdate .. p_EndUpdate).
 */
class c_InputDevice extends Object{
	int[] m_touchDown=new int[32];
	float[] m_touchX=new float[32];
	float[] m_touchY=new float[32];
	int[] m_touchQueue=new int[32];
	int[] m_touchHits=new int[32];
	int m_escapeQueue=0;
	int m_escapeHits=0;
	public final c_InputDevice m_InputDevice_new(){
		return this;
	}
	public final void p_BeginUpdate(){
		for(int t_i=0;t_i<32;t_i=t_i+1){
			m_touchHits[t_i]=m_touchQueue[t_i];
			m_touchQueue[t_i]=0;
		}
		m_escapeHits=m_escapeQueue;
		m_escapeQueue=0;
	}
	public final void p_EndUpdate(){
		java.util.Arrays.fill(m_touchHits,0);
		m_escapeHits=0;
	}
	/**
	 * event 1 down, 2 up; data is the key.
	 */
	public final void p_KeyEvent(int t_event,int t_data){
		if(t_event==1 && t_data==27){
			m_escapeQueue+=1;
		}
	}
	public final void p_MouseEvent(int t_event,int t_data,float t_x,float t_y){
	}
	/**
	 * event 0 down, 1 move, 2 up; data is the pointer id.
	 */
	public final void p_TouchEvent(int t_event,int t_data,float t_x,float t_y){
		if(t_data<0 || t_data>=32){
			return;
		}
		m_touchX[t_data]=t_x;
		m_touchY[t_data]=t_y;
		if(t_event==0){
			m_touchDown[t_data]=1;
			m_touchQueue[t_data]+=1;
		}else{
			if(t_event==2){
				m_touchDown[t_data]=0;
			}
		}
	}
	public final void p_MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
	}
	public final int p_TouchHit(int t_index){
		return t_index>=0 && t_index<32?m_touchHits[t_index]:0;
	}
	public final int p_TouchDown(int t_index){
		return t_index>=0 && t_index<32?m_touchDown[t_index]:0;
	}
	public final float p_TouchX(int t_index){
		return t_index>=0 && t_index<32?m_touchX[t_index]:0.0f;
	}
	public final float p_TouchY(int t_index){
		return t_index>=0 && t_index<32?m_touchY[t_index]:0.0f;
	}
	public final int p_KeyHit(int t_key){
		return t_key==27?m_escapeHits:0;
	}
}
