/*
 * Adapts one title string to the CustomTabEntity interface of com.flyco.tablayout; the title is
 * fixed at construction and returned unchanged each time the layout asks for it.
 */
package com.example.wanfengyu.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/** A text-only tab: no icons (0 = no resource). */
public class TabTitle implements CustomTabEntity {
    private String title;

    public TabTitle(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
