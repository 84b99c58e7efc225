/*
 * Binds a welfare post row under a LinearLayout: a header bar of icon, title and arrow, a content
 * title, and a custom view for the welfare lines. bind checks the five child ids in layout order
 * and builds the holder only when all of them are present. The first absent id ends the call with
 * an exception that names it.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.ll.llgame.module.community.view.widget.PostWelfareContentView;
import com.yifen.shouye0326yfgame.R;

/** Holds the views of holder_community_post_welfare.xml: a welfare post: column bar, title and the welfare lines. */
public final class HolderCommunityPostWelfareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout communityPostWelfareRoot;
    @NonNull
    public final ImageView ivCommunityPostWelfareTopBar;
    @NonNull
    public final TextView tvCommunityPostWelfareTopBarTitle;
    @NonNull
    public final ImageView ivCommunityPostWelfareTopBarArrow;
    @NonNull
    public final TextView communityPostWelfareContentTitle;
    /**
     * Typed as the custom content view, so callers get it without casting.
     */
    @NonNull
    public final PostWelfareContentView communityPostWelfareContent;

    private HolderCommunityPostWelfareBinding(LinearLayout rootView, ImageView ivCommunityPostWelfareTopBar, TextView tvCommunityPostWelfareTopBarTitle, ImageView ivCommunityPostWelfareTopBarArrow, TextView communityPostWelfareContentTitle, PostWelfareContentView communityPostWelfareContent) {
        this.rootView = rootView;
        // Alias of rootView: the same LinearLayout, reachable either through getRoot or through
        // its id-based field name.
        this.communityPostWelfareRoot = rootView;
        this.ivCommunityPostWelfareTopBar = ivCommunityPostWelfareTopBar;
        this.tvCommunityPostWelfareTopBarTitle = tvCommunityPostWelfareTopBarTitle;
        this.ivCommunityPostWelfareTopBarArrow = ivCommunityPostWelfareTopBarArrow;
        this.communityPostWelfareContentTitle = communityPostWelfareContentTitle;
        this.communityPostWelfareContent = communityPostWelfareContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderCommunityPostWelfareBinding bind(@NonNull View rootView) {
        // Holds the id under test so that, on a null lookup, missing is given that id. The checks
        // run one after another, so a layout lacking both the arrow and the title reports only the
        // title.
        int id;
        id = R.id.iv_community_post_welfare_top_bar;
        ImageView ivCommunityPostWelfareTopBar = rootView.findViewById(id);
        if (ivCommunityPostWelfareTopBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_community_post_welfare_top_bar_title;
        TextView tvCommunityPostWelfareTopBarTitle = rootView.findViewById(id);
        if (tvCommunityPostWelfareTopBarTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.iv_community_post_welfare_top_bar_arrow;
        ImageView ivCommunityPostWelfareTopBarArrow = rootView.findViewById(id);
        if (ivCommunityPostWelfareTopBarArrow == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_post_welfare_content_title;
        TextView communityPostWelfareContentTitle = rootView.findViewById(id);
        if (communityPostWelfareContentTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_post_welfare_content;
        // The generic findViewById result is cast to PostWelfareContentView on assignment. A view
        // of another type with this id throws ClassCastException before the null check is reached.
        PostWelfareContentView communityPostWelfareContent = rootView.findViewById(id);
        if (communityPostWelfareContent == null) {
            throw missing(rootView, id);
        }
        // Arguments follow the constructor's parameter order; the root must be a LinearLayout or
        // the cast throws.
        return new HolderCommunityPostWelfareBinding((LinearLayout) rootView, ivCommunityPostWelfareTopBar, tvCommunityPostWelfareTopBarTitle, ivCommunityPostWelfareTopBarArrow, communityPostWelfareContentTitle, communityPostWelfareContent);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
