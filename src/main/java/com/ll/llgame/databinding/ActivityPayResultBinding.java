/*
 * Binds activity_pay_result: after inflation it holds the title bar, the success tip text and two
 * clickable areas. The two clickable areas are kept as plain View, so any view type with those ids
 * will do. Only inflate and bind build an instance, and getRoot returns the LinearLayout root for
 * use as the screen's content.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.ll.llgame.view.widget.GPGameTitleBar;
import com.yifen.shouye0326yfgame.R;

/** Binding for activity_pay_result. */
public final class ActivityPayResultBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final GPGameTitleBar titleBar;
    public final TextView paySucceedTips;
    public final View orderDetailButton;
    public final View exchangeButton;

    private ActivityPayResultBinding(LinearLayout rootView, GPGameTitleBar titleBar, TextView paySucceedTips, View orderDetailButton, View exchangeButton) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.paySucceedTips = paySucceedTips;
        this.orderDetailButton = orderDetailButton;
        this.exchangeButton = exchangeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPayResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent with attach false gives the root layout params from that parent without
     * adding it. addView runs only when attachToParent is true, which then needs a non-null
     * parent.
     */
    public static ActivityPayResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order title_bar, pay_succeed_tips, order_detail_button, exchange_button,
     * and each throws at once when absent. So a layout missing both buttons reports only
     * order_detail_button.
     */
    public static ActivityPayResultBinding bind(View rootView) {
        GPGameTitleBar titleBar = rootView.findViewById(R.id.title_bar);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title_bar));
        }
        TextView paySucceedTips = rootView.findViewById(R.id.pay_succeed_tips);
        if (paySucceedTips == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.pay_succeed_tips));
        }
        View orderDetailButton = rootView.findViewById(R.id.order_detail_button);
        if (orderDetailButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.order_detail_button));
        }
        View exchangeButton = rootView.findViewById(R.id.exchange_button);
        if (exchangeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.exchange_button));
        }
        // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException
        // after all four lookups have passed.
        return new ActivityPayResultBinding((LinearLayout) rootView, titleBar, paySucceedTips, orderDetailButton, exchangeButton);
    }
}
