/*
 * Binds one post row of the collection card: title and content text, a rebate grid, a welfare
 * content view and a nested community image block. inflate creates the row with no parent and goes
 * straight to bind. bind first checks that all five ids resolve, throwing for the first missing
 * one in array order. It then looks each up again, builds the binding and hands the fifth view to
 * ViewCommunityImageBinding.bind.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ll.llgame.module.community.view.widget.PostWelfareContentView;
import com.ll.llgame.module.game_detail.widget.GameDetailRebateView;
import com.yifen.shouye0326yfgame.R;

/** Holds the views of view_collection_post_common.xml: one post row of the official collection card. */
public final class ViewCollectionPostCommonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvPostTitle;
    @NonNull
    public final TextView ctPostContent;
    @NonNull
    public final GameDetailRebateView postRebateContentGrid;
    @NonNull
    public final PostWelfareContentView tvPostWelfareContent;
    /**
     * Nested binding around the view with id community_image; that view must be a FrameLayout
     * holding the image and its play mark.
     */
    @NonNull
    public final ViewCommunityImageBinding communityImage;

    private ViewCollectionPostCommonBinding(LinearLayout rootView, TextView tvPostTitle, TextView ctPostContent,
                                            GameDetailRebateView postRebateContentGrid,
                                            PostWelfareContentView tvPostWelfareContent,
                                            ViewCommunityImageBinding communityImage) {
        this.rootView = rootView;
        this.tvPostTitle = tvPostTitle;
        this.ctPostContent = ctPostContent;
        this.postRebateContentGrid = postRebateContentGrid;
        this.tvPostWelfareContent = tvPostWelfareContent;
        this.communityImage = communityImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCollectionPostCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent LayoutParams; whoever adds it to a container
        // has to supply them.
        return bind(inflater.inflate(R.layout.view_collection_post_common, null, false));
    }

    @NonNull
    public static ViewCollectionPostCommonBinding bind(@NonNull View rootView) {
        // The order here must match the constructor's argument order, because the entries are read
        // back by index below.
        int[] ids = {R.id.tv_post_title, R.id.ct_post_content, R.id.post_rebate_content_grid,
                R.id.tv_post_welfare_content, R.id.community_image};
        for (int id : ids) {
            // Only presence is checked here; a view of the wrong class shows up as a
            // ClassCastException during construction instead.
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        // Each findViewById result type is inferred from the matching constructor parameter, which
        // is why no explicit casts appear.
        return new ViewCollectionPostCommonBinding((LinearLayout) rootView, rootView.findViewById(ids[0]),
                rootView.findViewById(ids[1]), rootView.findViewById(ids[2]), rootView.findViewById(ids[3]),
                ViewCommunityImageBinding.bind(rootView.findViewById(ids[4])));
    }
}
