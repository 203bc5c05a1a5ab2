/*
 * Drives the app lifecycle. It registers itself as bb_director.g_activity, loads sound settings
 * from shared preferences on create, and forwards update, render, resize and back events to the
 * active scene. Pause and resume ask the scene first and only switch state, music and update rate
 * if the scene agrees. Each update feeds input to the scene even while paused, then advances the
 * scene by elapsed time scaled by m__accelerator.
 */
package com.valritor.wordcabin.premium;

class c_MainActivity extends c_App
{
	boolean m__isPaused;
	int m__lastUpdateTime;
	boolean m__isBackPressed;
	float m__accelerator;
	int m__drawCount;
	public final c_MainActivity m_MainActivity_new(){
		super.m_App_new();
		m__isPaused=false;
		m__lastUpdateTime=0;
		m__isBackPressed=false;
		m__accelerator=1.0f;
		m__drawCount=0;
		bb_director.g_activity=this;
		return this;
	}
	public int p_OnCreate(){
		bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		bb_director.g_soundManager=new c_SoundManager().m_SoundManager_new();
		bb_director.g_soundManager.p_soundEnabled(bb_director.g_sharedPreferences.p_GetItem5("sound_enabled",true));
		bb_director.g_soundManager.p_musicEnabled(bb_director.g_sharedPreferences.p_GetItem5("music_enabled",true));
		bb_director.g_soundManager.p_masterSoundVolume(bb_director.g_sharedPreferences.p_GetItem4("sound_volume",1.0f));
		bb_director.g_soundManager.p_masterMusicVolume(bb_director.g_sharedPreferences.p_GetItem4("music_volume",1.0f));
		// The scroll threshold is 1% of the longer screen side, for example 19.2 on a 1920×1080
		// display.
		bb_director.g_scrollThreshold=bb_math.g_Max(bb_app.g_DeviceHeight(),bb_app.g_DeviceWidth())*0.01f;
		return 0;
	}
	public final void p_pause(boolean t_saveSoundPlayStates){
		// A second pause while already paused does nothing. If the scene's p_onPause returns
		// false, the app stays unpaused at the normal rate.
		if(!m__isPaused){
			boolean t_ok=true;
			if(bb_director.g_activeScene!=null){
				t_ok=bb_director.g_activeScene.p_onPause();
			}
			if(t_ok){
				m__isPaused=true;
				if(bb_director.g_soundManager!=null){
					// Music state is synced and then paused; p_resume(true) calls p_resumeMusic to
					// restart it.
					if(t_saveSoundPlayStates){
						bb_director.g_soundManager.p_syncMusicState();
						bb_director.g_soundManager.p_pauseMusic();
					}
				}
				bb_app.g_SetUpdateRate(bb_director.g_PAUSED_FPS);
			}
		}
	}
	public final int p_OnSuspend(){
		p_pause(true);
		return 0;
	}
	public final void p_resume(boolean t_restoreSoundPlayStates){
		if(m__isPaused){
			boolean t_ok=true;
			if(bb_director.g_activeScene!=null){
				t_ok=bb_director.g_activeScene.p_onResume();
			}
			if(t_ok){
				m__isPaused=false;
				if(bb_director.g_soundManager!=null){
					if(t_restoreSoundPlayStates){
						bb_director.g_soundManager.p_resumeMusic();
					}
				}
				bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
			}
			// Set even when the scene refuses to resume, so the next render still draws.
			bb_director.g_invalidated=true;
		}
	}
	public final int p_OnResume(){
		// Resets the clock so the first update after resuming does not count the suspended time as
		// one large delta.
		m__lastUpdateTime=bb_app.g_Millisecs();
		p_resume(true);
		bb_director.g_invalidated=true;
		return 0;
	}
	public final int p_OnResize(){
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_onLayoutChanged();
		}
		if(bb_director.g_sceneStack!=null){
			for(int t_i=0;t_i<bb_director.g_sceneStack.p_Size();t_i=t_i+1){
				bb_director.g_sceneStack.p_Get2(t_i).p_onLayoutChanged();
			}
		}
		return 0;
	}
	public final void p_exitApp(){
		bb_director.g_soundManager.p_stopMusic();
		bb_app.g_EndApp();
	}
	public final int p_OnClose(){
		p_exitApp();
		return 0;
	}
	public final int p_OnBack(){
		if(bb_director.g_activeScene!=null){
			m__isBackPressed=true;
		}else{
			p_exitApp();
		}
		return 0;
	}
	public final int p_OnUpdate(){
		bb_asyncevent.g_UpdateAsyncEvents();
		int t_currentUpdateTime=bb_app.g_Millisecs();
		// Elapsed milliseconds are scaled by m__accelerator; for example, 16 ms at 2.0 gives a
		// delta of 32.
		int t_delta=(int)((float)(t_currentUpdateTime-m__lastUpdateTime)*m__accelerator);
		m__lastUpdateTime=t_currentUpdateTime;
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_receiveInput();
		}
		// The back flag is cleared right after the scene reads input, so a press recorded by
		// p_OnBack is visible only during that one p_receiveInput call.
		m__isBackPressed=false;
		if(m__isPaused){
			return 0;
		}
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_update(t_delta);
		}
		return 0;
	}
	public final int p_OnRender(){
		if(bb_director.g_activeScene!=null){
			boolean t_draw=true;
			if(bb_director.g_onlyDrawInvalidated){
				// keep drawing for up to 300 frames after the last invalidation
				t_draw=bb_director.g_invalidated || m__drawCount<300;
				// An invalidation resets the counter to 0. Otherwise the counter climbs to 300 and
				// stops there, and drawing is then skipped until the next invalidation.
				if(bb_director.g_invalidated){
					m__drawCount=0;
				}else{
					if(m__drawCount<300){
						m__drawCount+=1;
					}
				}
			}
			if(t_draw){
				bb_director.g_activeScene.p_draw();
				bb_director.g_invalidated=false;
			}
		}
		return 0;
	}
	/**
	 * With t_dontReset true, the flag is read without clearing it, so a later caller can still see
	 * it.
	 */
	public final boolean p_isBackPressed(boolean t_dontReset){
		boolean t_pressed=m__isBackPressed;
		if(!t_dontReset){
			m__isBackPressed=false;
		}
		return t_pressed;
	}
}
