package com.valritor.wordcabin.premium;

/**
 * The Android side of BBGame: it holds the game view, starts the game once the view has its
 * size, runs frames at the update rate on the main looper (UpdateGame, then a redraw, whose
 * onDraw calls RenderGame) and passes touches, suspend and resume on to the delegate.
 */
class BBAndroidGame extends BBGame{
	BBGameView m_view;
	android.os.Handler m_handler=new android.os.Handler(android.os.Looper.getMainLooper());
	boolean m_startPosted;
	boolean m_started;
	boolean m_suspended;
	/**
	 * When the next frame is due, in uptime milliseconds (kept fractional so 30 Hz stays 30 Hz).
	 */
	double m_nextFrame;
	final Runnable m_frame=new Runnable(){
		public void run(){
			Frame();
		}
	};
	BBAndroidGame(android.app.Activity t_activity){
		super(t_activity);
		m_view=new BBGameView(t_activity,this);
	}
	public android.view.View View(){
		return m_view;
	}
	public int DeviceWidth(){
		return m_view.getWidth();
	}
	public int DeviceHeight(){
		return m_view.getHeight();
	}
	public void SetUpdateRate(int t_hertz){
		super.SetUpdateRate(t_hertz);
		PostFrame(android.os.SystemClock.uptimeMillis());
	}
	/**
	 * The view knows its size: the first time, StartGame is posted to the main looper.
	 */
	void SizeChanged(int t_width,int t_height){
		if(m_startPosted || t_width<=0 || t_height<=0){
			return;
		}
		m_startPosted=true;
		m_handler.post(new Runnable(){
			public void run(){
				StartGame();
			}
		});
	}
	void StartGame(){
		m_started=true;
		m_delegate.StartGame();
		PostFrame(android.os.SystemClock.uptimeMillis());
		m_view.invalidate();
	}
	/**
	 * One frame: update, ask for a redraw, and post the next one period after this one was due
	 * (or at once when running late).
	 */
	void Frame(){
		double t_due=m_nextFrame;
		m_delegate.UpdateGame();
		m_view.invalidate();
		PostFrame(t_due);
	}
	void PostFrame(double t_from){
		m_handler.removeCallbacks(m_frame);
		if(!m_started || m_updateRate<=0){
			return;
		}
		double t_at=Math.max(t_from+1000.0/m_updateRate,(double)android.os.SystemClock.uptimeMillis());
		m_nextFrame=t_at;
		m_handler.postAtTime(m_frame,(long)Math.ceil(t_at));
	}
	/**
	 * Draws a frame of a started game on the view's canvas.
	 */
	void Render(android.graphics.Canvas t_canvas){
		if(!m_started){
			return;
		}
		m_canvas=t_canvas;
		try{
			m_delegate.RenderGame();
		}finally{
			m_canvas=null;
		}
	}
	/**
	 * Down (0), move (1) and up (2) of each pointer, by pointer id, in view pixels.
	 */
	boolean Touch(android.view.MotionEvent t_event){
		if(!m_started){
			return true;
		}
		int t_index=t_event.getActionIndex();
		switch(t_event.getActionMasked()){
		case android.view.MotionEvent.ACTION_DOWN:
		case android.view.MotionEvent.ACTION_POINTER_DOWN:
			m_delegate.TouchEvent(0,t_event.getPointerId(t_index),t_event.getX(t_index),t_event.getY(t_index));
			break;
		case android.view.MotionEvent.ACTION_MOVE:
			for(int t_i=0;t_i<t_event.getPointerCount();t_i=t_i+1){
				m_delegate.TouchEvent(1,t_event.getPointerId(t_i),t_event.getX(t_i),t_event.getY(t_i));
			}
			break;
		case android.view.MotionEvent.ACTION_UP:
		case android.view.MotionEvent.ACTION_POINTER_UP:
			m_delegate.TouchEvent(2,t_event.getPointerId(t_index),t_event.getX(t_index),t_event.getY(t_index));
			break;
		case android.view.MotionEvent.ACTION_CANCEL:
			for(int t_i=0;t_i<t_event.getPointerCount();t_i=t_i+1){
				m_delegate.TouchEvent(2,t_event.getPointerId(t_i),t_event.getX(t_i),t_event.getY(t_i));
			}
			break;
		}
		return true;
	}
	/**
	 * A key event (1 down, 2 up) for a started game.
	 */
	void Key(int t_event,int t_key){
		if(m_started){
			m_delegate.KeyEvent(t_event,t_key);
		}
	}
	public void SuspendGame(){
		if(m_started && !m_suspended){
			m_suspended=true;
			m_delegate.SuspendGame();
		}
	}
	public void ResumeGame(){
		if(m_started && m_suspended){
			m_suspended=false;
			m_delegate.ResumeGame();
		}
	}
	/**
	 * No more frames (the Activity is gone).
	 */
	void Stop(){
		m_started=false;
		m_handler.removeCallbacksAndMessages(null);
	}
}
