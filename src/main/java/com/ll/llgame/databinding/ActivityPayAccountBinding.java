/*
 * Wraps the inflated activity_pay_account layout. inflate builds the view tree, then bind looks up
 * the title bar, the recycler view and the button by id and keeps them in final fields. The
 * constructor is private, so callers go through inflate or bind and use getRoot as the content
 * view.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ll.llgame.view.widget.GPGameTitleBar;
import com.yifen.shouye0326yfgame.R;

/** Binding for activity_pay_account. */
public final class ActivityPayAccountBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final GPGameTitleBar titleBar;
    public final RecyclerView accountPayRcyView;
    public final TextView accountPayButton;

    private ActivityPayAccountBinding(LinearLayout rootView, GPGameTitleBar titleBar, RecyclerView accountPayRcyView, TextView accountPayButton) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.accountPayRcyView = accountPayRcyView;
        this.accountPayButton = accountPayButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPayAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater only so the root gets layout params that fit that
     * parent. Attaching is done separately, so attachToParent true with a null parent fails at
     * addView with a NullPointerException.
     */
    public static ActivityPayAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pay_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are checked in layout order, and the first missing one stops the lookup with a
     * NullPointerException naming its resource, for example a name ending in id/title_bar. A root
     * that is not a LinearLayout fails the cast with ClassCastException.
     */
    public static ActivityPayAccountBinding bind(View rootView) {
        GPGameTitleBar titleBar = rootView.findViewById(R.id.title_bar);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title_bar));
        }
        RecyclerView accountPayRcyView = rootView.findViewById(R.id.account_pay_rcy_view);
        if (accountPayRcyView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.account_pay_rcy_view));
        }
        TextView accountPayButton = rootView.findViewById(R.id.account_pay_button);
        if (accountPayButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.account_pay_button));
        }
        return new ActivityPayAccountBinding((LinearLayout) rootView, titleBar, accountPayRcyView, accountPayButton);
    }
}
