package com.valritor.wordcabin.premium;

/**
 * What the host calls on the game. Touch events: 0 down, 1 move, 2 up, with the pointer id
 * and view coordinates. Key events: 1 down, 2 up, with the key code (416 is back).
 */
class BBGameDelegate{
	public void StartGame(){
	}
	public void SuspendGame(){
	}
	public void ResumeGame(){
	}
	public void UpdateGame(){
	}
	public void RenderGame(){
	}
	public void KeyEvent(int t_event,int t_data){
	}
	public void TouchEvent(int t_event,int t_data,float t_x,float t_y){
	}
}
