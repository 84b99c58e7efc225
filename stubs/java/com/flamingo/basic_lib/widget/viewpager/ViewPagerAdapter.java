// Stands in for the basic library's fragment pager adapter (com.flamingo.basic_lib.widget.viewpager.ViewPagerAdapter).
package com.flamingo.basic_lib.widget.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** The pages of a ViewPager: one fragment per tab. */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<TabIndicator.TabInfo> tabs;

    public ViewPagerAdapter(FragmentManager fragmentManager, List<TabIndicator.TabInfo> tabs) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).fragment;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).title;
    }
}
