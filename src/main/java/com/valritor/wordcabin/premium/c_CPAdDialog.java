package com.valritor.wordcabin.premium;

/**
 * A plain stand-in: this premium build shows no ads, fetches nothing and gives no coins. It is an
 * empty c_ModalDialog so that c_PuzzleScene.m_inhouseAdDialog (never set) has a type.
 */
class c_CPAdDialog extends c_ModalDialog{
}
