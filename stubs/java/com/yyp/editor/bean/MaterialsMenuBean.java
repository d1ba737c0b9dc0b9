package com.yyp.editor.bean;

import com.yyp.editor.config.MaterialsMenuType;

/** Replacement for the rich editor's materials menu entry: which kind of material was chosen. */
public class MaterialsMenuBean {

    private final MaterialsMenuType id;

    public MaterialsMenuBean(MaterialsMenuType id) {
        this.id = id;
    }

    public MaterialsMenuType getId() {
        return id;
    }
}
