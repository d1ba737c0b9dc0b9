package com.yyp.editor.interfaces;

/** Replacement for the rich editor's change listener: the editor's HTML after an edit. */
public interface OnTextChangeListener {
    void onTextChange(String html);
}
