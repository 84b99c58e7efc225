/*
 * Gives typed access to the twelve views of the account pay-method holder: a time text, balance
 * views, three check boxes, a tips text, Alipay and WeChat views, a divider and two price views.
 * inflate builds the view tree and hands it to bind. bind looks up each view by ID in a fixed
 * order, throws on the first one that is absent, and passes them all to the private constructor.
 * All fields are final, so a binding stays tied to the tree it was bound to.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.ll.llgame.view.widget.PriceTextView;
import com.yifen.shouye0326yfgame.R;

/** Binding for holder_account_pay_method. */
public final class HolderAccountPayMethodBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which is typed as LinearLayout because bind
     * casts the root to that class.
     */
    private final LinearLayout rootView;
    public final TextView accountPayMethodTvTime;
    /**
     * Held as a plain View, so only View methods such as visibility changes apply to it without a
     * cast.
     */
    public final View balanceView;
    public final TextView accountPayMethodTvBalance;
    public final PriceTextView accountPayMethodPtvBalance;
    /**
     * All three check boxes are held under their concrete CheckBox type, so callers can read or
     * set their checked state directly.
     */
    public final CheckBox accountPayMethodCb66;
    public final TextView accountPayMethodTips;
    public final View accountPayMethodAlipayView;
    public final CheckBox accountPayMethodCbAlipay;
    public final View accountPayMethodDivider;
    public final View accountPayMethodWechatView;
    public final CheckBox accountPayMethodCbWechat;
    public final PriceTextView accountPayMethodPtvAmount;

    /**
     * Private, so bind is the only way to build an instance. Several parameters share a type
     * (TextView, View, CheckBox, PriceTextView), so swapping two of them in the call at the end of
     * bind would still compile but wire up the wrong widget.
     */
    private HolderAccountPayMethodBinding(LinearLayout rootView, TextView accountPayMethodTvTime, View balanceView, TextView accountPayMethodTvBalance, PriceTextView accountPayMethodPtvBalance, CheckBox accountPayMethodCb66, TextView accountPayMethodTips, View accountPayMethodAlipayView, CheckBox accountPayMethodCbAlipay, View accountPayMethodDivider, View accountPayMethodWechatView, CheckBox accountPayMethodCbWechat, PriceTextView accountPayMethodPtvAmount) {
        this.rootView = rootView;
        this.accountPayMethodTvTime = accountPayMethodTvTime;
        this.balanceView = balanceView;
        this.accountPayMethodTvBalance = accountPayMethodTvBalance;
        this.accountPayMethodPtvBalance = accountPayMethodPtvBalance;
        this.accountPayMethodCb66 = accountPayMethodCb66;
        this.accountPayMethodTips = accountPayMethodTips;
        this.accountPayMethodAlipayView = accountPayMethodAlipayView;
        this.accountPayMethodCbAlipay = accountPayMethodCbAlipay;
        this.accountPayMethodDivider = accountPayMethodDivider;
        this.accountPayMethodWechatView = accountPayMethodWechatView;
        this.accountPayMethodCbWechat = accountPayMethodCbWechat;
        this.accountPayMethodPtvAmount = accountPayMethodPtvAmount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HolderAccountPayMethodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated detached, taking layout params from parent when one is given,
     * and is added by addView only if attachToParent is set. A null parent with attachToParent
     * true throws NullPointerException there.
     */
    public static HolderAccountPayMethodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_account_pay_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findViewById searches the whole tree under rootView, including rootView itself. Its
     * generic result is cast to the declared local type, so a view found under an ID but of
     * another class raises ClassCastException instead of the missing-view error.
     */
    public static HolderAccountPayMethodBinding bind(View rootView) {
        TextView accountPayMethodTvTime = rootView.findViewById(R.id.account_pay_method_tv_time);
        if (accountPayMethodTvTime == null) {
            // The message carries the ID's resource name, in the package:type/entry form.
            // getResourceName throws Resources.NotFoundException if the ID is unknown to these
            // resources.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.account_pay_method_tv_time));
        }
        View balanceView = rootView.findViewById(R.id.balance_view);
        if (balanceView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.balance_view));
        }
        TextView accountPayMethodTvBalance = rootView.findViewById(R.id.account_pay_method_tv_balance);
        if (accountPayMethodTvBalance == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.account_pay_method_tv_balance));
        }
        PriceTextView accountPayMethodPtvBalance = rootView.findViewById(R.id.account_pay_method_ptv_balance);
        if (accountPayMethodPtvBalance == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.account_pay_method_ptv_balance));
        }
        CheckBox accountPayMethodCb66 = rootView.findViewById(R.id.account_pay_method_cb_66);
        if (accountPayMethodCb66 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.account_pay_method_cb_66));
        }
        TextView accountPayMethodTips = rootView.findViewById(R.id.account_pay_method_tips);
        if (accountPayMethodTips == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.account_pay_method_tips));
        }
        View accountPayMethodAlipayView = rootView.findViewById(R.id.account_pay_method_alipay_view);
        if (accountPayMethodAlipayView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.account_pay_method_alipay_view));
        }
        CheckBox accountPayMethodCbAlipay = rootView.findViewById(R.id.account_pay_method_cb_alipay);
        if (accountPayMethodCbAlipay == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.account_pay_method_cb_alipay));
        }
        View accountPayMethodDivider = rootView.findViewById(R.id.account_pay_method_divider);
        if (accountPayMethodDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.account_pay_method_divider));
        }
        View accountPayMethodWechatView = rootView.findViewById(R.id.account_pay_method_wechat_view);
        if (accountPayMethodWechatView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.account_pay_method_wechat_view));
        }
        CheckBox accountPayMethodCbWechat = rootView.findViewById(R.id.account_pay_method_cb_wechat);
        if (accountPayMethodCbWechat == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.account_pay_method_cb_wechat));
        }
        PriceTextView accountPayMethodPtvAmount = rootView.findViewById(R.id.account_pay_method_ptv_amount);
        if (accountPayMethodPtvAmount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.account_pay_method_ptv_amount));
        }
        // Reached only when all twelve lookups succeeded. The cast requires the layout root to be
        // a LinearLayout; otherwise it throws ClassCastException.
        return new HolderAccountPayMethodBinding((LinearLayout) rootView, accountPayMethodTvTime, balanceView, accountPayMethodTvBalance, accountPayMethodPtvBalance, accountPayMethodCb66, accountPayMethodTips, accountPayMethodAlipayView, accountPayMethodCbAlipay, accountPayMethodDivider, accountPayMethodWechatView, accountPayMethodCbWechat, accountPayMethodPtvAmount);
    }
}
