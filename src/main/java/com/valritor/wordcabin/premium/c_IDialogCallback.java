/*
 * Callback for modal dialogs: it toggles a shade and receives named button presses.
 */
package com.valritor.wordcabin.premium;

interface c_IDialogCallback{
	void p_showDialogShade(boolean t_show);
	void p_onButtonPressed(c_ModalDialog t_dialog,String t_name);
}
