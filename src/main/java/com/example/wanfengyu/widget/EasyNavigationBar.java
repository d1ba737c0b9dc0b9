package com.example.wanfengyu.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.next.easynavigation.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar of the home screen: a ViewPager holding one fragment per tab above a row of
 * tabs (icon over title). The pages go through ViewPagerAdapter, so each fragment is told through
 * setUserVisibleHint when its tab shows. Pages change only through the tabs, never by swiping.
 * <p>
 * Usage: titleItems(..).normalIconItems(..).selectIconItems(..).fragmentList(..)
 * .fragmentManager(..).onTabClickListener(..).build(), then selectTab(index).
 */
public class EasyNavigationBar extends LinearLayout {

    /**
     * Told of every tap on a tab before it is switched to.
     */
    public interface OnTabClickListener {
        /**
         * @return false to stay on the current tab (for example when the tab needs a login)
         */
        boolean onTabClick(View view, int position);
    }

    private String[] titles = new String[0];
    private int[] normalIcons;
    private int[] selectIcons;
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private OnTabClickListener onTabClickListener;
    private int normalTextColor = Color.parseColor("#666666");
    private int selectTextColor = Color.parseColor("#1E88E5");

    private final ViewPager viewPager;
    private final LinearLayout tabLayout;
    private final List<ImageView> tabIcons = new ArrayList<>();
    private final List<TextView> tabTitles = new ArrayList<>();
    /**
     * Stays -1 until build selects a tab, and stays -1 when no titles were given, because
     * selectTab(0) then does nothing.
     */
    private int currentPosition = -1;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        viewPager = new ViewPager(context) {
            // 禁止左右滑动，只能点底部按钮切换
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                // Not intercepting lets touches reach the fragment's views, and refusing them in
                // onTouchEvent means a swipe can never move the pager.
                return false;
            }

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return false;
            }
        };
        // FragmentPagerAdapter puts the fragments into the pager by its id.
        viewPager.setId(View.generateViewId());
        // Height 0 with weight 1 makes the pager take whatever the divider line and the 54 dp tab
        // row leave.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(HORIZONTAL);
        tabLayout.setBackgroundColor(Color.WHITE);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(54)));
    }

    public EasyNavigationBar titleItems(String[] titles) {
        this.titles = titles;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIcons) {
        this.normalIcons = normalIcons;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIcons) {
        this.selectIcons = selectIcons;
        return this;
    }

    public EasyNavigationBar normalTextColor(int color) {
        this.normalTextColor = color;
        return this;
    }

    public EasyNavigationBar selectTextColor(int color) {
        this.selectTextColor = color;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragments) {
        this.fragments = fragments;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public EasyNavigationBar onTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
        return this;
    }

    /**
     * Makes one tab per title and fills the pager with the fragments; the first tab shows. Every
     * page is kept alive, so switching tabs keeps each fragment's state.
     */
    public EasyNavigationBar build() {
        tabLayout.removeAllViews();
        tabIcons.clear();
        tabTitles.clear();
        // A second build starts from scratch, so tab i, icon i and title i always share the same
        // index.
        currentPosition = -1;
        // Tabs come from titles, not fragments, and tab i shows fragment i, so the two lists are
        // expected to line up by index.
        for (int i = 0; i < titles.length; i++) {
            // This is a final copy for the click listener, so each tab reports its own index.
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams(SizeUtils.dp2px(24), SizeUtils.dp2px(24)));
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener, every tap switches tabs.
                    if (onTabClickListener == null || onTabClickListener.onTabClick(v, position)) {
                        selectTab(position);
                    }
                }
            });
            tabLayout.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tabIcons.add(icon);
            tabTitles.add(title);
        }
        // Setting the limit to the fragment count keeps every page alive. ViewPager treats
        // anything below 1 as 1, so an empty list still gets 1.
        viewPager.setOffscreenPageLimit(Math.max(1, fragments.size()));
        viewPager.setAdapter(new ViewPagerAdapter(fragmentManager, fragments));
        selectTab(0);
        return this;
    }

    /**
     * Shows the given tab's page and marks the tab as selected. No listener is asked.
     */
    public void selectTab(int position) {
        // Out-of-range positions are ignored, including 0 when no tabs have been built.
        if (position < 0 || position >= tabIcons.size()) {
            return;
        }
        // Passing false switches without the paging animation.
        viewPager.setCurrentItem(position, false);
        currentPosition = position;
        for (int i = 0; i < tabIcons.size(); i++) {
            boolean selected = i == position;
            int[] icons = selected ? selectIcons : normalIcons;
            // The icon arrays may be null or shorter than the titles; such a tab keeps its current
            // icon and only its text colour changes.
            if (icons != null && i < icons.length) {
                tabIcons.get(i).setImageResource(icons[i]);
            }
            tabTitles.get(i).setTextColor(selected ? selectTextColor : normalTextColor);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}
