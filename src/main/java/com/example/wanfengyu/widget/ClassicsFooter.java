package com.example.wanfengyu.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's load-more footer: SmartRefreshLayout's classic footer (arrow, progress and state
 * text), set as the default in AppLication.
 */
public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {

    /**
     * Both constructors are kept so the footer can be made in code and from XML.
     */
    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
