/*
 * Binds a single welfare line, a FrameLayout wrapping one TextView. inflate creates it, optionally
 * adds it to the parent and then calls bind. bind looks up the text view and throws a
 * NullPointerException with its resource name if it is absent.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yifen.shouye0326yfgame.R;

/**
 * Holds the views of view_community_post_welfare_item.xml: one welfare line.
 */
public final class ViewCommunityPostWelfareItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvCommunityPostWelfareItem;

    private ViewCommunityPostWelfareItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCommunityPostWelfareItem) {
        this.rootView = rootView;
        this.tvCommunityPostWelfareItem = tvCommunityPostWelfareItem;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCommunityPostWelfareItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false with a given parent: the line gets that parent's LayoutParams but is
        // attached only by addView below.
        View root = inflater.inflate(R.layout.view_community_post_welfare_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCommunityPostWelfareItemBinding bind(@NonNull View rootView) {
        // A single required child, so the same id serves both the lookup and the error message.
        TextView text = rootView.findViewById(R.id.tv_community_post_welfare_item);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.tv_community_post_welfare_item));
        }
        // The root must be a FrameLayout or this cast throws ClassCastException.
        return new ViewCommunityPostWelfareItemBinding((FrameLayout) rootView, text);
    }
}
