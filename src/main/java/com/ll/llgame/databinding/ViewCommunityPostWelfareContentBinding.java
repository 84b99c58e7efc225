/*
 * Binds the welfare content block: a FrameLayout root holding a LinearLayout for the welfare lines
 * and a separate bottom view. The inflate method creates the root and calls bind. bind requires
 * both children and names the missing one in its NullPointerException.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yifen.shouye0326yfgame.R;

/**
 * Holds the views of view_community_post_welfare_content.xml: the welfare lines and the fade at
 * their bottom.
 */
public final class ViewCommunityPostWelfareContentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Unlike several bindings here, this LinearLayout is a child found by id, not the root itself.
     */
    @NonNull
    public final LinearLayout communityPostWelfareContentRoot;

    @NonNull
    public final View bottomDesc;

    private ViewCommunityPostWelfareContentBinding(@NonNull FrameLayout rootView,
                                                   @NonNull LinearLayout communityPostWelfareContentRoot,
                                                   @NonNull View bottomDesc) {
        this.rootView = rootView;
        this.communityPostWelfareContentRoot = communityPostWelfareContentRoot;
        this.bottomDesc = bottomDesc;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCommunityPostWelfareContentBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets a given parent supply LayoutParams while attachment waits for
        // addView below.
        View root = inflater.inflate(R.layout.view_community_post_welfare_content, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCommunityPostWelfareContentBinding bind(@NonNull View rootView) {
        // id is reassigned before the second lookup, so the exception message names whichever
        // child was missing; if content is absent the bottom view is never looked up.
        int id = R.id.community_post_welfare_content_root;
        LinearLayout content = rootView.findViewById(id);
        if (content != null) {
            id = R.id.bottom_desc;
            View bottomDesc = rootView.findViewById(id);
            if (bottomDesc != null) {
                // The cast demands a FrameLayout root.
                return new ViewCommunityPostWelfareContentBinding((FrameLayout) rootView, content, bottomDesc);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
