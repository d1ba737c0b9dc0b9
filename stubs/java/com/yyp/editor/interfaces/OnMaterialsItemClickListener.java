package com.yyp.editor.interfaces;

import com.yyp.editor.bean.MaterialsMenuBean;

/** Replacement for the rich editor's materials menu listener: an entry was tapped. */
public interface OnMaterialsItemClickListener {
    void onMaterialsItemClick(MaterialsMenuBean menuBean);
}
