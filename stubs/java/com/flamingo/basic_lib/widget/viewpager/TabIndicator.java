// Stands in for the basic library's tab strip (com.flamingo.basic_lib.widget.viewpager.TabIndicator).
package com.flamingo.basic_lib.widget.viewpager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

/** One tab per title over a ViewPager: a tap shows its page, the current page's tab is highlighted. */
public class TabIndicator extends LinearLayout {
    private ViewPager viewPager;
    private String[] titles = new String[0];

    public TabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void bindViewPager(ViewPager viewPager, String[] titles, Activity activity, Fragment[] fragments) {
        this.viewPager = viewPager;
        this.titles = titles;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                highlight(position);
            }
        });
    }

    /** Builds the tabs again from the bound titles. */
    public void refreshTabs() {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(15);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        highlight(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    private void highlight(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? Color.parseColor("#FFFF7A00") : Color.parseColor("#FF666666"));
        }
    }

    /** A tab: its id, title and page. */
    public static class TabInfo {
        public final int id;
        public final String title;
        public final boolean showRedDot;
        public final Fragment fragment;

        public TabInfo(int id, String title, boolean showRedDot, Fragment fragment) {
            this.id = id;
            this.title = title;
            this.showRedDot = showRedDot;
            this.fragment = fragment;
        }
    }
}
