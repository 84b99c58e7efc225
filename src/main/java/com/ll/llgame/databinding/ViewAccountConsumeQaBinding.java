/*
 * Binds view_account_consume_qa, a LinearLayout with a content text view and a close view kept as
 * plain View. inflate creates the root, optionally attaching it, and hands it to bind. bind checks
 * the content view first and then the close view, throwing a NullPointerException with the
 * resource name of whichever is missing.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.yifen.shouye0326yfgame.R;

/** Binding for view_account_consume_qa. */
public final class ViewAccountConsumeQaBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView accountConsumeContent;
    public final View accountConsumeClose;

    private ViewAccountConsumeQaBinding(LinearLayout rootView, TextView accountConsumeContent, View accountConsumeClose) {
        this.rootView = rootView;
        this.accountConsumeContent = accountConsumeContent;
        this.accountConsumeClose = accountConsumeClose;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewAccountConsumeQaBinding inflate(LayoutInflater inflater) {
        // No parent here, so the inflated root carries no container LayoutParams and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static ViewAccountConsumeQaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root matching LayoutParams while
        // leaving attachment to addView.
        View root = inflater.inflate(R.layout.view_account_consume_qa, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewAccountConsumeQaBinding bind(View rootView) {
        TextView accountConsumeContent = rootView.findViewById(R.id.account_consume_content);
        if (accountConsumeContent == null) {
            // The content view is checked first, so if both views are missing only its id appears
            // in the message.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.account_consume_content));
        }
        View accountConsumeClose = rootView.findViewById(R.id.account_consume_close);
        if (accountConsumeClose == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.account_consume_close));
        }
        // Throws ClassCastException unless the root is a LinearLayout.
        return new ViewAccountConsumeQaBinding((LinearLayout) rootView, accountConsumeContent, accountConsumeClose);
    }
}
