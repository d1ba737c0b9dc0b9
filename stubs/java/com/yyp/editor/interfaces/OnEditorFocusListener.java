package com.yyp.editor.interfaces;

/** Replacement for the rich editor's focus listener: the editor gained or lost the focus. */
public interface OnEditorFocusListener {
    void onEditorFocus(boolean hasFocus);
}
