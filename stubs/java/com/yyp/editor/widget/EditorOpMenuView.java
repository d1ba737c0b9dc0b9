package com.yyp.editor.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yyp.editor.RichEditor;
import com.yyp.editor.bean.MaterialsMenuBean;
import com.yyp.editor.config.MaterialsMenuType;
import com.yyp.editor.interfaces.OnMaterialsItemClickListener;

import java.util.List;

/**
 * Replacement for the rich editor's tool bar: a "+" button that opens the materials menu (one
 * entry per material kind given to initMaterialsMenuView) and a "完成" button that ends editing
 * (the editor gives up the focus and the keyboard closes). Tapping an entry closes the menu and
 * tells the listener.
 */
public class EditorOpMenuView extends LinearLayout {

    private final LinearLayout materials;
    private RichEditor editor;
    private OnMaterialsItemClickListener materialsListener;

    public EditorOpMenuView(Context context) {
        this(context, null);
    }

    public EditorOpMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFF2F2F2);
        LinearLayout bar = new LinearLayout(context);
        TextView more = button("+");
        more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                displayMaterialsMenuView(materials.getVisibility() != VISIBLE);
            }
        });
        TextView done = button("完成");
        done.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                displayMaterialsMenuView(false);
                if (editor != null) {
                    editor.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(editor.getWindowToken(), 0);
                    }
                }
            }
        });
        bar.addView(more);
        bar.addView(new View(context), new LayoutParams(0, 1, 1f));
        bar.addView(done);
        addView(bar);
        materials = new LinearLayout(context);
        materials.setVisibility(GONE);
        addView(materials);
    }

    public void initMaterialsMenuView(List<MaterialsMenuType> types) {
        materials.removeAllViews();
        for (final MaterialsMenuType type : types) {
            TextView entry = button(type == MaterialsMenuType.MATERIALS_IMAGE ? "图片"
                    : type == MaterialsMenuType.MATERIALS_VIDEO ? "视频" : "文字");
            entry.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    displayMaterialsMenuView(false);
                    if (materialsListener != null) {
                        materialsListener.onMaterialsItemClick(new MaterialsMenuBean(type));
                    }
                }
            });
            materials.addView(entry);
        }
    }

    public void displayMaterialsMenuView(boolean show) {
        materials.setVisibility(show ? VISIBLE : GONE);
    }

    public void setRichEditor(RichEditor editor) {
        this.editor = editor;
    }

    public void setOnMaterialsItemClickListener(OnMaterialsItemClickListener listener) {
        this.materialsListener = listener;
    }

    private TextView button(String text) {
        TextView t = new TextView(getContext());
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        t.setGravity(Gravity.CENTER);
        t.setTextColor(Color.DKGRAY);
        t.setText(text);
        return t;
    }
}
