package com.valritor.wordcabin.premium;

/**
 * The game's view: its size starts the game, its onDraw renders a frame and its touches reach
 * the game.
 */
class BBGameView extends android.view.View{
	BBAndroidGame m_game;
	BBGameView(android.content.Context t_context,BBAndroidGame t_game){
		super(t_context);
		m_game=t_game;
	}
	@Override
	protected void onSizeChanged(int t_w,int t_h,int t_oldw,int t_oldh){
		super.onSizeChanged(t_w,t_h,t_oldw,t_oldh);
		m_game.SizeChanged(t_w,t_h);
	}
	@Override
	protected void onDraw(android.graphics.Canvas t_canvas){
		m_game.Render(t_canvas);
	}
	@Override
	public boolean onTouchEvent(android.view.MotionEvent t_event){
		return m_game.Touch(t_event);
	}
}
