/*
 * Holds the account-sale screen's views so a caller looks them up once instead of calling
 * findViewById again and again. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an existing root straight to bind. bind checks the
 * five required views one after another and builds the instance only when all of them are present.
 * After that, every public field refers to a view inside the root that getRoot returns.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ll.llgame.view.widget.GPGameTitleBar;
import com.yifen.shouye0326yfgame.R;

/** Binding for activity_account_sale. */
public final class ActivityAccountSaleBinding implements ViewBinding {
    /**
     * This is the layout's root itself. bind casts it to FrameLayout, so a root of any other type
     * fails there with a ClassCastException.
     */
    private final FrameLayout rootView;
    public final GPGameTitleBar accountSaleTitleBar;
    public final RecyclerView accountForSaleRecyclerView;
    public final View accountSaleQuestion;
    public final View accountSaleRecord;
    public final ViewGroup accountSaleContainer;

    private ActivityAccountSaleBinding(FrameLayout rootView, GPGameTitleBar accountSaleTitleBar, RecyclerView accountForSaleRecyclerView, View accountSaleQuestion, View accountSaleRecord, ViewGroup accountSaleContainer) {
        this.rootView = rootView;
        this.accountSaleTitleBar = accountSaleTitleBar;
        this.accountForSaleRecyclerView = accountForSaleRecyclerView;
        this.accountSaleQuestion = accountSaleQuestion;
        this.accountSaleRecord = accountSaleRecord;
        this.accountSaleContainer = accountSaleContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not applied until something
     * adds it to a container.
     */
    public static ActivityAccountSaleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAccountSaleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToParent false so the inflater can build layout
        // parameters from it, and the root is then added by hand below. If attachToParent is true
        // and the parent is null, the call fails at addView.
        View root = inflater.inflate(R.layout.activity_account_sale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAccountSaleBinding bind(View rootView) {
        // Each lookup searches the root and its descendants. The first missing id stops bind with
        // a NullPointerException naming that resource, and the later views are not looked up.
        GPGameTitleBar accountSaleTitleBar = rootView.findViewById(R.id.account_sale_title_bar);
        if (accountSaleTitleBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.account_sale_title_bar));
        }
        RecyclerView accountForSaleRecyclerView = rootView.findViewById(R.id.account_for_sale_recycler_view);
        if (accountForSaleRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.account_for_sale_recycler_view));
        }
        View accountSaleQuestion = rootView.findViewById(R.id.account_sale_question);
        if (accountSaleQuestion == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.account_sale_question));
        }
        View accountSaleRecord = rootView.findViewById(R.id.account_sale_record);
        if (accountSaleRecord == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.account_sale_record));
        }
        ViewGroup accountSaleContainer = rootView.findViewById(R.id.account_sale_container);
        if (accountSaleContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.account_sale_container));
        }
        return new ActivityAccountSaleBinding((FrameLayout) rootView, accountSaleTitleBar, accountForSaleRecyclerView, accountSaleQuestion, accountSaleRecord, accountSaleContainer);
    }
}
