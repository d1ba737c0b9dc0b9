package com.example.wanfengyu.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;

import org.robolectric.shadows.ShadowToast;

/** How the VIP, points and share tests get around: a bottom tab of the home screen, a toast. */
public final class VipJobs {
    private VipJobs() {}

    /** Taps the bottom tab with this title and answers its fragment once it has a view. */
    public static <T extends Fragment> T tab(HomeActivity home, String title, Class<T> type) {
        View[] tab = new View[1];
        Await.until("the tabs", () -> (tab[0] = Screens.find(home.binding.easyBars, title)) != null);
        ((View) tab[0].getParent()).performClick();
        Object[] found = new Object[1];
        Await.until("the tab's page", () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Waits until the latest toast says this. */
    public static void toast(String text) {
        Await.until("toast " + text, () -> ShadowToast.getLatestToast() != null && text.equals(Await.toast(0)));
    }
}
