/*
 * Builds a modal dialog inviting the player to rate the game, with a message and two buttons
 * stacked at the bottom of its content area. The message promises 25 coins only when the global
 * invitation mode is 0. A touch on a button hides the dialog and forwards that button's id ("rate"
 * or "close") to the callback.
 */
package com.valritor.wordcabin.premium;

class c_RateUsDialog extends c_ModalDialog{
	c_Label m_msgLabel=null;
	c_NineSliceButton[] m_contentButtons=new c_NineSliceButton[2];
	public final c_RateUsDialog m_RateUsDialog_new(float t_w,float t_h,String t_title,c_IDialogCallback t_callback){
		super.m_ModalDialog_new(t_w,t_h,t_title,t_callback);
		// Scales the thin font so a line is 3.5% of the safe height, adjusted by the global font
		// height multiplier.
		float t_textSize=(0.035f*c_UIGraphics.m_SAFE_HEIGHT()*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER)/(float)bb_.g_thinFont.p_GetFontHeight();
		String t_bodyText=c_UIText.m_rateInvitationStart[bb_director.g_uiLanguageId];
		if(bb_.g_ratingInvitationMode==0){
			t_bodyText=t_bodyText+bb_utilities.g_formatString(c_UIText.m_rateInvitationWithCoins[bb_director.g_uiLanguageId],new String[]{"25"});
		}else{
			t_bodyText=t_bodyText+c_UIText.m_rateInvitationFree[bb_director.g_uiLanguageId];
			p_setHeaderText(c_UIText.m_rate[bb_director.g_uiLanguageId]);
		}
		this.m_msgLabel=new c_Label().m_Label_new(t_bodyText,bb_.g_thinFont,t_textSize,2,false,false,this.m_content.p_width()*0.9f,0.0f,"");
		this.m_msgLabel.p_setColor2(c_ImageManager.m_COLOR_DLG_TEXT);
		this.m_content.p_addChild(this.m_msgLabel);
		String[] t_buttonTxt=new String[]{c_UIText.m_rate[bb_director.g_uiLanguageId],c_UIText.m_close[bb_director.g_uiLanguageId]};
		String[] t_buttons=new String[]{"rate","close"};
		String[] t_buttonImages=new String[]{"images/btn_bg_red.png","images/btn_bg_green.png"};
		float t_btnH=c_UIGraphics.m_SAFE_HEIGHT()*0.085f;
		// Buttons are four times as wide as tall; if that exceeds 80% of the content width, the
		// width is capped and the height recomputed to keep the ratio.
		float t_btnW=t_btnH/0.25f;
		if(t_btnW>this.m_content.p_width()*0.8f){
			t_btnW=this.m_content.p_width()*0.8f;
			t_btnH=t_btnW*0.25f;
		}
		for(int t_i=0;t_i<bb_std_lang.length(this.m_contentButtons);t_i=t_i+1){
			this.m_contentButtons[t_i]=new c_NineSliceButton().m_NineSliceButton_new(t_buttonTxt[t_i],bb_uigraphics.g_boldFont,bb_std_lang.emptyIntArray,c_UIGraphics.m_COLOR_BLACK,bb_director.g_imagePool.p_getCached(t_buttonImages[t_i],"",1,c_Image.m_DefaultFlags),c_ImageManager.m_BTN_BG_SLICES,true,0.52f,0.5f);
			this.m_contentButtons[t_i].p_setSize(t_btnW,t_btnH,true,true);
			// Buttons stack upward from the bottom edge: with btnH=50 and content height 400,
			// "close" is centred at 370 and "rate" at 310.
			float t_posY=this.m_content.p_height()-(float)(bb_std_lang.length(this.m_contentButtons)-t_i-1)*t_btnH*1.2f-t_btnH*0.6f;
			this.m_contentButtons[t_i].p_setPosition(this.m_content.p_width()*0.5f,t_posY);
			this.m_contentButtons[t_i].m_id=t_buttons[t_i];
			this.m_content.p_addChild(this.m_contentButtons[t_i]);
		}
		// The message is centred halfway between the content top and the top of the upper button.
		this.m_msgLabel.p_setPosition(this.m_content.p_width()*0.5f,this.m_contentButtons[0].p_top()*0.5f);
		return this;
	}
	public final c_RateUsDialog m_RateUsDialog_new2(){
		super.m_ModalDialog_new2();
		return this;
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			int t_i=0;
			while(t_i<bb_std_lang.length(this.m_contentButtons)){
				if(this.m_contentButtons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
					// The dialog is hidden before the callback runs, so a callback that opens
					// another dialog is not covered by this one.
					p_show(false);
					this.m_callback.p_onButtonPressed(this,this.m_contentButtons[t_i].m_id);
					return true;
				}
				t_i=t_i+1;
			}
		}
		return false;
	}
}
