package com.example.wanfengyu.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;

import org.robolectric.shadows.ShadowToast;

/** How the VIP, points and share tests get around: a bottom tab of the home screen, a toast. */
public final class VipJobs {
    /**
     * Only static helpers; never instantiated.
     */
    private VipJobs() {}

    /** Taps the bottom tab with this title and answers its fragment once it has a view. */
    public static <T extends Fragment> T tab(HomeActivity home, String title, Class<T> type) {
        // The bottom tab row (the bar's last child): a page may show the same title.
        ViewGroup row = (ViewGroup) home.binding.easyBars.getChildAt(home.binding.easyBars.getChildCount() - 1);
        // A one-element array, because a lambda cannot assign a local variable.
        View[] tab = new View[1];
        Await.until("the tabs", () -> (tab[0] = Screens.find(row, title)) != null);
        // The match is the title view; its parent is the clickable tab cell.
        View cell = (View) tab[0].getParent();
        cell.performClick();
        // The cell's index in the row must equal the bar's position once selected.
        int index = row.indexOfChild(cell);
        Await.until("the tab selected", () -> home.binding.easyBars.getCurrentPosition() == index);
        Object[] found = new Object[1];
        Await.until("the tab's page", () -> {
            // Keeps the last fragment of the type that already has a view.
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Waits until the latest toast says this. */
    public static void toast(String text) {
        // Checks for a toast first; Await.toast(0) then reads the latest one's text.
        Await.until("toast " + text, () -> ShadowToast.getLatestToast() != null && text.equals(Await.toast(0)));
    }
}
