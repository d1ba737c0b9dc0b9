package com.yyp.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.yyp.editor.interfaces.OnEditorFocusListener;
import com.yyp.editor.interfaces.OnTextChangeListener;

/**
 * Replacement for the rich text editor: a WebView showing an editable HTML body. The editor keeps
 * the HTML itself: getHtml() returns what setHtml() set, plus what was inserted and what the
 * user typed (the page reports each edit back). Inserted images, videos and HTML go at the end.
 */
public class RichEditor extends WebView {

    private volatile String html = "";
    private String placeholder = "";
    private int fontSize;
    private boolean editable = true;
    private boolean alignFull;
    private OnTextChangeListener textChangeListener;
    private OnEditorFocusListener focusListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "RichEditorBridge");
        render();
    }

    /** Receives the page's HTML after each edit the user types (on a page thread). */
    private class Bridge {
        @JavascriptInterface
        public void onInput(final String newHtml) {
            post(new Runnable() {
                @Override
                public void run() {
                    changed(newHtml);
                }
            });
        }
    }

    private void changed(String newHtml) {
        html = newHtml == null ? "" : newHtml;
        if (textChangeListener != null) {
            textChangeListener.onTextChange(html);
        }
    }

    private void render() {
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width\"><style>"
                + "body{margin:0;" + (fontSize > 0 ? "font-size:" + fontSize + "px;" : "")
                + (alignFull ? "text-align:justify;" : "") + "}"
                + "#editor{outline:0;min-height:100%;word-wrap:break-word;}"
                + "#editor:empty:before{content:attr(data-placeholder);color:#999;}"
                + "img,video{max-width:100%;}</style></head><body>"
                + "<div id=\"editor\" contenteditable=\"" + editable + "\" data-placeholder=\"" + attr(placeholder) + "\">"
                + html + "</div><script>var e=document.getElementById('editor');"
                + "e.addEventListener('input',function(){RichEditorBridge.onInput(e.innerHTML);});"
                + "</script></body></html>";
        loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }

    private static String attr(String s) {
        return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }

    public void setHtml(String contents) {
        html = contents == null ? "" : contents;
        render();
    }

    public String getHtml() {
        return html;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder == null ? "" : placeholder;
        render();
    }

    /** Text size of the body, in CSS pixels. */
    public void setEditorFontSize(int size) {
        this.fontSize = size;
        render();
    }

    /** Justified text. */
    public void setAlignFull() {
        alignFull = true;
        render();
    }

    /** Shows the HTML read-only. */
    public void disableEdit() {
        editable = false;
        render();
    }

    public void insertHtml(String fragment) {
        append(fragment);
    }

    public void insertImage(String url, String alt) {
        append("<img src=\"" + attr(url) + "\" alt=\"" + attr(alt == null ? "" : alt) + "\"><br>");
    }

    /**
     * A video with its poster. The two numbers are accepted as given: an HTML video element
     * needs only the address and the poster.
     */
    public void insertVideoFrame(String poster, long first, String url, long second) {
        append("<video src=\"" + attr(url) + "\"" + (poster == null || poster.isEmpty() ? "" : " poster=\"" + attr(poster) + "\"")
                + " controls></video><br>");
    }

    private void append(String fragment) {
        html = html + fragment;
        render();
        changed(html);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.textChangeListener = listener;
    }

    public void setOnEditorFocusListener(OnEditorFocusListener listener) {
        this.focusListener = listener;
    }

    /** When the given view takes the focus, the editor reports that it lost it. */
    public void hideWhenViewFocused(View view) {
        view.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && focusListener != null) {
                    focusListener.onEditorFocus(false);
                }
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focusListener != null) {
            focusListener.onEditorFocus(focused);
        }
    }
}
