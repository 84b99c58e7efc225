/*
 * Binds a rebate post row under a LinearLayout root: a column header bar with icon, title and
 * arrow, then a content title, a rebate grid view and a bottom tag. bind walks the six required
 * ids in layout order and stops at the first one it cannot find. Otherwise it builds a holder
 * whose final fields give callers direct access without further lookups.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.ll.llgame.module.game_detail.widget.GameDetailRebateView;
import com.yifen.shouye0326yfgame.R;

/** Holds the views of holder_community_post_rebate.xml: a rebate post: column bar, title, the rebate grid and the bottom tag. */
public final class HolderCommunityPostRebateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout communityPostRebateRoot;
    @NonNull
    public final ImageView ivCommunityPostRebateTopBar;
    @NonNull
    public final TextView tvCommunityPostRebateTopBarTitle;
    @NonNull
    public final ImageView ivCommunityPostRebateTopBarArrow;
    @NonNull
    public final TextView communityPostRebateContentTitle;
    @NonNull
    public final GameDetailRebateView communityPostRebateContentGride;
    @NonNull
    public final TextView communityPostRebateContentBottomTag;

    private HolderCommunityPostRebateBinding(LinearLayout rootView, ImageView ivCommunityPostRebateTopBar, TextView tvCommunityPostRebateTopBarTitle, ImageView ivCommunityPostRebateTopBarArrow, TextView communityPostRebateContentTitle, GameDetailRebateView communityPostRebateContentGride, TextView communityPostRebateContentBottomTag) {
        this.rootView = rootView;
        // The same object as rootView; the public field lets callers use the root under the
        // layout's own id name.
        this.communityPostRebateRoot = rootView;
        this.ivCommunityPostRebateTopBar = ivCommunityPostRebateTopBar;
        this.tvCommunityPostRebateTopBarTitle = tvCommunityPostRebateTopBarTitle;
        this.ivCommunityPostRebateTopBarArrow = ivCommunityPostRebateTopBarArrow;
        this.communityPostRebateContentTitle = communityPostRebateContentTitle;
        this.communityPostRebateContentGride = communityPostRebateContentGride;
        this.communityPostRebateContentBottomTag = communityPostRebateContentBottomTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderCommunityPostRebateBinding bind(@NonNull View rootView) {
        // Reused for each lookup so that, on failure, missing receives exactly the id that
        // returned null. For example, if the arrow icon is absent, the first two lookups succeed,
        // id is set to the arrow id, and the thrown message names that resource.
        int id;
        id = R.id.iv_community_post_rebate_top_bar;
        ImageView ivCommunityPostRebateTopBar = rootView.findViewById(id);
        if (ivCommunityPostRebateTopBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_community_post_rebate_top_bar_title;
        TextView tvCommunityPostRebateTopBarTitle = rootView.findViewById(id);
        if (tvCommunityPostRebateTopBarTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.iv_community_post_rebate_top_bar_arrow;
        ImageView ivCommunityPostRebateTopBarArrow = rootView.findViewById(id);
        if (ivCommunityPostRebateTopBarArrow == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_post_rebate_content_title;
        TextView communityPostRebateContentTitle = rootView.findViewById(id);
        if (communityPostRebateContentTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_post_rebate_content_gride;
        // findViewById is generic, so the result is assigned as GameDetailRebateView without an
        // explicit cast. If the view with this id is of another type, the assignment throws
        // ClassCastException instead of giving null.
        GameDetailRebateView communityPostRebateContentGride = rootView.findViewById(id);
        if (communityPostRebateContentGride == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_post_rebate_content_bottom_tag;
        TextView communityPostRebateContentBottomTag = rootView.findViewById(id);
        if (communityPostRebateContentBottomTag == null) {
            throw missing(rootView, id);
        }
        // Arguments follow the constructor's parameter order. The root is cast to LinearLayout, so
        // binding a view of another type throws here, after all the child checks have passed.
        return new HolderCommunityPostRebateBinding((LinearLayout) rootView, ivCommunityPostRebateTopBar, tvCommunityPostRebateTopBarTitle, ivCommunityPostRebateTopBarArrow, communityPostRebateContentTitle, communityPostRebateContentGride, communityPostRebateContentBottomTag);
    }

    /**
     * Builds the message from the full resource name of the id, in the package:type/entry form
     * that Resources.getResourceName returns.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
