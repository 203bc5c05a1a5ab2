/*
 * A modal dialog with an OK button that lists the extra words already solved above a localised
 * info note. p_setWords fills the list and fits both labels into the content area.
 */
package com.valritor.wordcabin.premium;

class c_ExtraWordsDialog extends c_ModalDialog{
	float m_fontScale=.0F;
	c_Label m_wordsLabel=null;
	c_Label m_infoLabel=null;
	public c_ExtraWordsDialog(){
	}
	public final c_ExtraWordsDialog m_ExtraWordsDialog_new(float t_width,float t_height,String t_title,c_IDialogCallback t_receiver){
		super.m_ModalDialog_new(t_width,t_height,t_title,t_receiver);
		p_addButton("ok",new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/btn_confirm.png","",1,c_Image.m_DefaultFlags)));
		// The font scale makes line height 4.375% of the safe screen height, which is 0.035 times
		// 1.25; the info text uses 2.8%.
		m_fontScale=(c_UIGraphics.m_SAFE_HEIGHT()*0.035F*1.25F)/bb_uigraphics.g_boldFont.p_GetFontHeight();
		m_wordsLabel=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,m_fontScale,2,false,false,m_content.p_width()*0.8F,0.0F,"");
		m_wordsLabel.p_setAnchorPoint(0.5F,0.0F);
		m_content.p_addChild(m_wordsLabel);
		float t_infoFontScale=(c_UIGraphics.m_SAFE_HEIGHT()*0.035F*0.8F)/bb_uigraphics.g_smallFont.p_GetFontHeight();
		m_infoLabel=new c_Label().m_Label_new(c_TextManager.m_extraWordsInfo[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,t_infoFontScale,2,false,false,m_content.p_width()*0.9F,0.0F,"");
		m_infoLabel.p_setAnchorPoint(0.5F,0.0F);
		m_content.p_addChild(m_infoLabel);
		return this;
	}
	public final c_ExtraWordsDialog m_ExtraWordsDialog_new2(){
		super.m_ModalDialog_new2();
		return this;
	}
	/**
	 * Only entries flagged as extra words and already solved are joined, space-separated, so an
	 * empty result shows no words.
	 */
	public final void p_setWords(c_ArrayList6 t_wordList){
		String t_txt="";
		for(int t_i=0;t_i<t_wordList.p_Size();t_i=t_i+1){
			c_WordData t_w=t_wordList.p_Get2(t_i);
			if(t_w.m_isExtraWord && t_w.p_isSolved()){
				if(t_txt.length()>0){
					t_txt=t_txt+(" "+t_w.m_word);
				}else{
					t_txt=t_w.m_word;
				}
			}
		}
		// Restores the base scale first, so a shorter list after an earlier long one is not left
		// shrunk.
		m_wordsLabel.p_setFontScale2(m_fontScale);
		m_wordsLabel.p_setText(t_txt,"");
		float t_totHeight=m_wordsLabel.p_height()+m_infoLabel.p_height();
		// Shrink the word list until both labels fit in the content area
		while(t_totHeight>m_content.p_height()*0.9F){
			// Each pass cuts the scale by 5%. After 5 passes a scale of 1.0 is about 0.77.
			m_wordsLabel.p_setFontScale2(m_wordsLabel.p_getFontScaleY()*0.95F);
			m_wordsLabel.p_setText(t_txt,"");
			t_totHeight=m_wordsLabel.p_height()+m_infoLabel.p_height();
		}
		// Centres the pair vertically, with the info label directly under the words.
		m_wordsLabel.p_setPosition(m_content.p_width()*0.5F,(m_content.p_height()-t_totHeight)*0.5F);
		m_infoLabel.p_setPosition(m_content.p_width()*0.5F,m_wordsLabel.p_bottom());
	}
}
