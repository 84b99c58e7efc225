/*
 * Gives typed access to a pay-tip holder layout with a title and a content TextView. inflate hands
 * the new tree to bind, which checks the title first and then the content, and throws
 * NullPointerException naming whichever is absent first.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.yifen.shouye0326yfgame.R;

/** Binding for holder_account_pay_tip. */
public final class HolderAccountPayTipBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tipTitle;
    public final TextView tipContent;

    /**
     * Private, so only bind creates instances, and only after both lookups have passed.
     */
    private HolderAccountPayTipBinding(LinearLayout rootView, TextView tipTitle, TextView tipContent) {
        this.rootView = rootView;
        this.tipTitle = tipTitle;
        this.tipContent = tipContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HolderAccountPayTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderAccountPayTipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and attached afterwards only when asked, so parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.holder_account_pay_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderAccountPayTipBinding bind(View rootView) {
        TextView tipTitle = rootView.findViewById(R.id.tip_title);
        if (tipTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tip_title));
        }
        TextView tipContent = rootView.findViewById(R.id.tip_content);
        if (tipContent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tip_content));
        }
        // The root must be a LinearLayout, because this cast fails with ClassCastException for any
        // other class.
        return new HolderAccountPayTipBinding((LinearLayout) rootView, tipTitle, tipContent);
    }
}
