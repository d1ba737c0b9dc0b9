package com.yyp.editor.config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Replacement for the rich editor's material kinds: the entries of the materials menu (image,
 * video, text) and the menu set showing image and video.
 */
public enum MaterialsMenuType {
    MATERIALS_IMAGE, MATERIALS_VIDEO, MATERIALS_TXT;

    public static final List<MaterialsMenuType> TYPE_IMAGE_AND_VIDEO =
            Collections.unmodifiableList(Arrays.asList(MATERIALS_IMAGE, MATERIALS_VIDEO));
}
