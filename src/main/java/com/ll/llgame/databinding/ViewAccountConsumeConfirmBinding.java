/*
 * Binds view_account_consume_confirm, a LinearLayout with a text view for the message and a
 * confirm view typed as plain View. The inflate overloads create the root and pass it to bind.
 * bind checks each child in turn and throws a NullPointerException naming the first one absent.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.yifen.shouye0326yfgame.R;

/** Binding for view_account_consume_confirm. */
public final class ViewAccountConsumeConfirmBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView accountConsumeContent;
    public final View accountConsumeConfirm;

    private ViewAccountConsumeConfirmBinding(LinearLayout rootView, TextView accountConsumeContent, View accountConsumeConfirm) {
        this.rootView = rootView;
        this.accountConsumeContent = accountConsumeContent;
        this.accountConsumeConfirm = accountConsumeConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is neither attached nor given parent LayoutParams.
     */
    public static ViewAccountConsumeConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewAccountConsumeConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the view is attached only by the explicit addView below; a
        // given parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.view_account_consume_confirm, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewAccountConsumeConfirmBinding bind(View rootView) {
        TextView accountConsumeContent = rootView.findViewById(R.id.account_consume_content);
        // Each lookup throws with its own id, so a missing content view is reported before the
        // confirm view is checked.
        if (accountConsumeContent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.account_consume_content));
        }
        View accountConsumeConfirm = rootView.findViewById(R.id.account_consume_confirm);
        if (accountConsumeConfirm == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.account_consume_confirm));
        }
        // The cast requires the layout root to be a LinearLayout.
        return new ViewAccountConsumeConfirmBinding((LinearLayout) rootView, accountConsumeContent, accountConsumeConfirm);
    }
}
