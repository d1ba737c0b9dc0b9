package com.example.wanfengyu.adapter;

import android.app.Activity;

/**
 * Article results of the search screen: the same rows as a user's post list (UserInfoAdapter),
 * filled with setData and extended with addData; a tap opens the post.
 */
public class ASearchAdapter extends UserInfoAdapter {

    /**
     * Passes the activity straight to UserInfoAdapter.
     */
    public ASearchAdapter(Activity activity) {
        super(activity);
    }
}
