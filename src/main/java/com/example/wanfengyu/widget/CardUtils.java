package com.example.wanfengyu.widget;

/**
 * Bank card helper, set up with the other libraries once the user has accepted the privacy
 * terms (AppLication.init).
 */
public class CardUtils {

    /**
     * Nothing in the app reads bank card data from here yet (CardActivity and AddCardActivity
     * only show their title bar), so there is nothing to prepare.
     */
    public static void init() {
    }
}
