/*
 * Holds the three views of the exchange-income screen, a title bar, a tab indicator and a view
 * pager, so callers can use the fields directly. Both inflate methods end in bind. bind looks each
 * view up under the root in the order title bar, indicator, pager and throws on the first one that
 * is absent, so only a complete set reaches the private constructor.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.flamingo.basic_lib.widget.viewpager.TabIndicator;
import com.ll.llgame.view.widget.GPGameTitleBar;
import com.yifen.shouye0326yfgame.R;

/** Binding for activity_exchange_income. */
public final class ActivityExchangeIncomeBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to LinearLayout, so binding a root of another type
     * throws a ClassCastException.
     */
    private final LinearLayout rootView;
    public final GPGameTitleBar exchangeIncomeTitleBar;
    public final TabIndicator exchangeIncomeTabIndicator;
    public final ViewPager exchangeIncomeViewPager;

    private ActivityExchangeIncomeBinding(LinearLayout rootView, GPGameTitleBar exchangeIncomeTitleBar, TabIndicator exchangeIncomeTabIndicator, ViewPager exchangeIncomeViewPager) {
        this.rootView = rootView;
        this.exchangeIncomeTitleBar = exchangeIncomeTitleBar;
        this.exchangeIncomeTabIndicator = exchangeIncomeTabIndicator;
        this.exchangeIncomeViewPager = exchangeIncomeViewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityExchangeIncomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against the parent while adding the root separately gives the root the parent's
     * layout parameters and leaves the add to the attachToParent flag. A true flag with a null
     * parent throws at addView.
     */
    public static ActivityExchangeIncomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_exchange_income, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityExchangeIncomeBinding bind(View rootView) {
        GPGameTitleBar exchangeIncomeTitleBar = rootView.findViewById(R.id.exchange_income_title_bar);
        if (exchangeIncomeTitleBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.exchange_income_title_bar));
        }
        // The generic lookup casts the result to TabIndicator, so a view with this id but a
        // different class fails here with a ClassCastException rather than later.
        TabIndicator exchangeIncomeTabIndicator = rootView.findViewById(R.id.exchange_income_tab_indicator);
        if (exchangeIncomeTabIndicator == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.exchange_income_tab_indicator));
        }
        ViewPager exchangeIncomeViewPager = rootView.findViewById(R.id.exchange_income_view_pager);
        if (exchangeIncomeViewPager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.exchange_income_view_pager));
        }
        return new ActivityExchangeIncomeBinding((LinearLayout) rootView, exchangeIncomeTitleBar, exchangeIncomeTabIndicator, exchangeIncomeViewPager);
    }
}
