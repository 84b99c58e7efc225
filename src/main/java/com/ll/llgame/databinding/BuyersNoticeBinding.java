/*
 * Binds the buyers_notice layout: a close control, the notice text, a check box and an agree
 * control. The close and agree controls are held as plain View, so any view type with those ids
 * fits. Only inflate and bind create an instance, and getRoot returns the LinearLayout root.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.yifen.shouye0326yfgame.R;

/** Binding for buyers_notice. */
public final class BuyersNoticeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View buyersNoticeClose;
    public final TextView buyerNotice;
    public final CheckBox buyersNoticeNoMoreCheckBox;
    public final View buyersNoticeAgree;

    private BuyersNoticeBinding(LinearLayout rootView, View buyersNoticeClose, TextView buyerNotice, CheckBox buyersNoticeNoMoreCheckBox, View buyersNoticeAgree) {
        this.rootView = rootView;
        this.buyersNoticeClose = buyersNoticeClose;
        this.buyerNotice = buyerNotice;
        this.buyersNoticeNoMoreCheckBox = buyersNoticeNoMoreCheckBox;
        this.buyersNoticeAgree = buyersNoticeAgree;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BuyersNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attach false, the inflater uses the parent just for layout params. addView follows only
     * when attachToParent is true, which requires the parent to be non-null.
     */
    public static BuyersNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.buyers_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The four views are required in the order close, notice text, check box, agree. The first one
     * missing throws a NullPointerException naming its id, for example one ending in
     * id/buyer_notice, and the rest are skipped.
     */
    public static BuyersNoticeBinding bind(View rootView) {
        View buyersNoticeClose = rootView.findViewById(R.id.buyers_notice_close);
        if (buyersNoticeClose == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buyers_notice_close));
        }
        TextView buyerNotice = rootView.findViewById(R.id.buyer_notice);
        if (buyerNotice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buyer_notice));
        }
        // Declared as CheckBox, so a view with this id of another type fails with
        // ClassCastException at this assignment.
        CheckBox buyersNoticeNoMoreCheckBox = rootView.findViewById(R.id.buyers_notice_no_more_check_box);
        if (buyersNoticeNoMoreCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buyers_notice_no_more_check_box));
        }
        View buyersNoticeAgree = rootView.findViewById(R.id.buyers_notice_agree);
        if (buyersNoticeAgree == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buyers_notice_agree));
        }
        return new BuyersNoticeBinding((LinearLayout) rootView, buyersNoticeClose, buyerNotice, buyersNoticeNoMoreCheckBox, buyersNoticeAgree);
    }
}
