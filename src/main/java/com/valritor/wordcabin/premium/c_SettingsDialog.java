/*
 * Runs a modal settings dialog with sound and music volume sliders above two credit lines. The
 * constructor places the credit lines at the bottom and splits 90% of the space above them into
 * two label-plus-slider blocks separated by equal gaps. p_show loads the current volumes into the
 * sliders, and p_receiveInput passes input to the base dialog first and then to each slider,
 * writing slider values to the sound manager. Volumes are saved only when a slider reports a final
 * value.
 */
package com.valritor.wordcabin.premium;

class c_SettingsDialog extends c_ModalDialog implements c_ISliderCallback{
	c_Slider m_soundSlider=null;
	c_Slider m_musicSlider=null;
	public final c_Slider p_makeSlider(float t_width,float t_height){
		c_Node2d t_slide=new c_Node2d().m_Node2d_new();
		// The track is shorter than the slider by its height, which equals the knob size, and is
		// 0.35 of the height tall.
		t_slide.p_setSize(t_width-t_height,t_height*0.35f,true,true);
		c_RoundedRectangle t_groove=new c_RoundedRectangle();
		t_groove.m_RoundedRectangle_new(t_slide.p_width(),t_height*0.3f,t_height*0.15f,c_ImageManager.m_COLOR_SLIDER_GROOVE_SHADE,false);
		t_groove.p_setAnchorPoint(0.5f,0.0f);
		t_groove.p_setPosition(t_slide.p_width()*0.5f,0.0f);
		// The shaded groove sits at the top of the track and the white one at the bottom. Each is
		// 0.3h tall on a track 0.35h tall, so they overlap except for strips 0.05h high.
		t_slide.p_addChild2(t_groove,-1);
		// An empty colour array leaves this groove white, because p_setColor2 only tints 3-element
		// colours.
		t_groove=new c_RoundedRectangle().m_RoundedRectangle_new(t_slide.p_width(),t_height*0.3f,t_height*0.15f,bb_std_lang.emptyIntArray,false);
		t_groove.p_setAnchorPoint(0.5f,1.0f);
		t_groove.p_setPosition(t_slide.p_width()*0.5f,t_slide.p_height());
		t_slide.p_addChild(t_groove);
		c_Sprite t_knob=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/slider_knob.png","",1,c_Image.m_DefaultFlags));
		t_knob.p_setSize(t_height,t_height,true,true);
		return new c_Slider().m_Slider_new(t_width,t_height,t_slide,t_knob,1,this,t_knob.p_height()*0.25f);
	}
	public final c_SettingsDialog m_SettingsDialog_new(float t_w,float t_h,c_IDialogCallback t_callback){
		super.m_ModalDialog_new(t_w,t_h,c_UIText.m_settings[bb_director.g_uiLanguageId],t_callback);
		p_addButton("ok",new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/btn_confirm.png","",1,c_Image.m_DefaultFlags)));
		// The scale is the target height (1.8% of the safe height) divided by the font's pixel
		// height.
		c_Label t_label=new c_Label().m_Label_new("\"Lobby Time\"\nKevin MacLeod (incompetech.com)",bb_uigraphics.g_smallFont,c_UIGraphics.m_SAFE_HEIGHT()*0.018f/(float)bb_uigraphics.g_smallFont.p_GetFontHeight(),2,false,false,this.m_content.p_width(),0.0f,"");
		t_label.p_setAnchorPoint(0.5f,1.0f);
		t_label.p_setColor2(c_ImageManager.m_COLOR_DLG_TEXT);
		this.m_content.p_addChild(t_label);
		c_Label t_label2=new c_Label().m_Label_new("Licensed under Creative Commons: By Attribution 3.0 License",bb_uigraphics.g_smallFont,c_UIGraphics.m_SAFE_HEIGHT()*0.015f/(float)bb_uigraphics.g_smallFont.p_GetFontHeight(),2,false,false,this.m_content.p_width(),0.0f,"");
		t_label2.p_setAnchorPoint(0.5f,1.0f);
		t_label2.p_setColor2(c_ImageManager.m_COLOR_DLG_TEXT);
		t_label2.p_setPosition(this.m_content.p_width()*0.5f,this.m_content.p_height());
		this.m_content.p_addChild(t_label2);
		// The credit line can only be placed once the license line's height is known, because it
		// sits directly above that line.
		t_label.p_setPosition(this.m_content.p_width()*0.5f,this.m_content.p_height()-t_label2.p_height());
		// The layout works in the area above the credit line. For example, a top of 500 gives a
		// work height of 450, blocks of 157.5 each and three gaps of 45.
		float t_workHeight=t_label.p_top()*0.9f;
		float t_blockHeight=t_workHeight*0.35f;
		float t_totalPitchHeight=t_workHeight-t_blockHeight*2.0f;
		float t_contentPitch=t_totalPitchHeight/3.0f;
		float t_sliderHeight=c_UIGraphics.m_SAFE_HEIGHT()*0.085f*0.75f;
		c_Label t_label3=new c_Label().m_Label_new(c_UIText.m_soundVolume[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		// The label is rescaled so its height becomes 3.5% of the safe height.
		t_label3.p_resizeBy2(c_UIGraphics.m_SAFE_HEIGHT()*0.035f/t_label3.p_height(),true,true);
		t_label3.p_setColor2(c_ImageManager.m_COLOR_DLG_TEXT);
		t_label3.p_setAnchorPoint(0.5f,0.0f);
		this.m_content.p_addChild(t_label3);
		this.m_soundSlider=p_makeSlider(this.m_content.p_width(),t_sliderHeight);
		this.m_soundSlider.p_setAnchorPoint(0.0f,1.0f);
		this.m_content.p_addChild(this.m_soundSlider);
		// This offset centres the label and slider pair within its block. It is half of the space
		// the pair leaves unused.
		float t_offset=(t_blockHeight-(this.m_soundSlider.p_height()+t_label3.p_height()))*0.5f;
		t_label3.p_setPosition(this.m_content.p_width()*0.5f,t_contentPitch+t_offset);
		// The slider is anchored at its bottom, so its bottom edge sits the same offset above the
		// block's end.
		this.m_soundSlider.p_setPosition(0.0f,t_contentPitch+t_blockHeight-t_offset);
		t_label3=new c_Label().m_Label_new(c_UIText.m_musicVolume[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_label3.p_resizeBy2(c_UIGraphics.m_SAFE_HEIGHT()*0.035f/t_label3.p_height(),true,true);
		t_label3.p_setColor2(c_ImageManager.m_COLOR_DLG_TEXT);
		t_label3.p_setAnchorPoint(0.5f,0.0f);
		this.m_content.p_addChild(t_label3);
		this.m_musicSlider=p_makeSlider(this.m_content.p_width(),t_sliderHeight);
		this.m_musicSlider.p_setAnchorPoint(0.0f,1.0f);
		this.m_content.p_addChild(this.m_musicSlider);
		float t_offset2=(t_blockHeight-(this.m_musicSlider.p_height()+t_label3.p_height()))*0.5f;
		// The music block starts after two gaps and the first block.
		t_label3.p_setPosition(this.m_content.p_width()*0.5f,t_contentPitch*2.0f+t_blockHeight+t_offset2);
		this.m_musicSlider.p_setPosition(0.0f,t_contentPitch*2.0f+t_blockHeight*2.0f-t_offset2);
		return this;
	}
	public final c_SettingsDialog m_SettingsDialog_new2(){
		super.m_ModalDialog_new2();
		return this;
	}
	public final void p_show(boolean t_showing){
		if(t_showing){
			// The sliders are refreshed from the sound manager every time the dialog is shown, so
			// they reflect changes made elsewhere.
			this.m_soundSlider.p_value2(bb_director.g_soundManager.p_masterSoundVolume2());
			this.m_musicSlider.p_value2(bb_director.g_soundManager.p_masterMusicVolume2());
		}
		super.p_show(t_showing);
	}
	public final boolean p_receiveInput(){
		// The base dialog, which holds the buttons, gets the input first. A slider sees input only
		// if the base dialog does not take it.
		if(super.p_receiveInput()){
			return true;
		}
		if(this.m_soundSlider.p_receiveInput()){
			bb_director.g_soundManager.p_masterSoundVolume(this.m_soundSlider.p_value());
			// The enabled flag follows the volume, so dragging to zero disables sound.
			bb_director.g_soundManager.p_soundEnabled(bb_director.g_soundManager.p_masterSoundVolume2()>0.0f);
			return true;
		}else{
			if(this.m_musicSlider.p_receiveInput()){
				bb_director.g_soundManager.p_masterMusicVolume(this.m_musicSlider.p_value());
				bb_director.g_soundManager.p_musicEnabled(bb_director.g_soundManager.p_masterMusicVolume2()>0.0f);
				// p_playMusic is called every time the music slider takes input while music is
				// enabled, not only when music is switched on.
				if(bb_director.g_soundManager.p_musicEnabled2()){
					bb_director.g_soundManager.p_playMusic(bb_.g_MUSIC_FILE,1);
				}
				return true;
			}
		}
		return false;
	}
	public final void p_onSliderValueFinalized(c_Slider t_slider){
		// Saving happens only here, when a slider reports a final value, not on every drag step.
		bb_director.g_soundManager.p_saveMasterVolume();
	}
}
