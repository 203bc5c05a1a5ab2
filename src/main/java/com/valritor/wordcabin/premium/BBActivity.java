package com.valritor.wordcabin.premium;

/**
 * The launcher Activity: full screen, it makes the game and its view, runs bb_.bbInit() and
 * bb_.bbMain(), suspends and resumes the started game, and sends the back key to the game as
 * key 416 (down 1, up 2); the game ends the Activity itself (bb_app.g_EndApp).
 */
public class BBActivity extends android.app.Activity{
	BBAndroidGame m_game;
	@Override
	protected void onCreate(android.os.Bundle t_state){
		super.onCreate(t_state);
		requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		m_game=new BBAndroidGame(this);
		setContentView(m_game.View());
		bb_.bbInit();
		bb_.bbMain();
	}
	@Override
	protected void onPause(){
		super.onPause();
		m_game.SuspendGame();
	}
	@Override
	protected void onResume(){
		super.onResume();
		m_game.ResumeGame();
	}
	@Override
	protected void onDestroy(){
		m_game.Stop();
		super.onDestroy();
	}
	@Override
	public boolean onKeyDown(int t_keyCode,android.view.KeyEvent t_event){
		if(t_keyCode!=android.view.KeyEvent.KEYCODE_BACK){
			return super.onKeyDown(t_keyCode,t_event);
		}
		m_game.Key(1,416);
		return true;
	}
	@Override
	public boolean onKeyUp(int t_keyCode,android.view.KeyEvent t_event){
		if(t_keyCode!=android.view.KeyEvent.KEYCODE_BACK){
			return super.onKeyUp(t_keyCode,t_event);
		}
		m_game.Key(2,416);
		return true;
	}
}
