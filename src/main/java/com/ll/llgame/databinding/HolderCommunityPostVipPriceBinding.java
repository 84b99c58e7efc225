/*
 * Binds a VIP price-list post row under a LinearLayout: a header bar of icon, title and arrow,
 * then a content title and a text view for the price list. bind resolves the five children one by
 * one. It either returns a holder with all of them or throws, naming the first id it could not
 * find.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.yifen.shouye0326yfgame.R;

/** Holds the views of holder_community_post_vip_price.xml: a VIP price-list post: column bar, title and the price list. */
public final class HolderCommunityPostVipPriceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout communityPostVipPriceRoot;
    @NonNull
    public final ImageView ivCommunityPostVipPriceTopBar;
    @NonNull
    public final TextView tvCommunityPostVipPriceTopBarTitle;
    @NonNull
    public final ImageView ivCommunityPostVipPriceTopBarArrow;
    @NonNull
    public final TextView communityPostVipPriceContentTitle;
    /**
     * A plain TextView, so the price list is shown as whatever text the caller sets rather than
     * through a custom view.
     */
    @NonNull
    public final TextView communityPostVipPriceContent;

    private HolderCommunityPostVipPriceBinding(LinearLayout rootView, ImageView ivCommunityPostVipPriceTopBar, TextView tvCommunityPostVipPriceTopBarTitle, ImageView ivCommunityPostVipPriceTopBarArrow, TextView communityPostVipPriceContentTitle, TextView communityPostVipPriceContent) {
        this.rootView = rootView;
        // The root also has a layout id, so it is exposed as a public field that is the same
        // object getRoot returns.
        this.communityPostVipPriceRoot = rootView;
        this.ivCommunityPostVipPriceTopBar = ivCommunityPostVipPriceTopBar;
        this.tvCommunityPostVipPriceTopBarTitle = tvCommunityPostVipPriceTopBarTitle;
        this.ivCommunityPostVipPriceTopBarArrow = ivCommunityPostVipPriceTopBarArrow;
        this.communityPostVipPriceContentTitle = communityPostVipPriceContentTitle;
        this.communityPostVipPriceContent = communityPostVipPriceContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderCommunityPostVipPriceBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that missing always gets the id of the view that came
        // back null. With only the content view absent, four lookups succeed and the exception
        // names community_post_vip_price_content.
        int id;
        id = R.id.iv_community_post_vip_price_top_bar;
        ImageView ivCommunityPostVipPriceTopBar = rootView.findViewById(id);
        if (ivCommunityPostVipPriceTopBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_community_post_vip_price_top_bar_title;
        TextView tvCommunityPostVipPriceTopBarTitle = rootView.findViewById(id);
        if (tvCommunityPostVipPriceTopBarTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.iv_community_post_vip_price_top_bar_arrow;
        ImageView ivCommunityPostVipPriceTopBarArrow = rootView.findViewById(id);
        if (ivCommunityPostVipPriceTopBarArrow == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_post_vip_price_content_title;
        TextView communityPostVipPriceContentTitle = rootView.findViewById(id);
        if (communityPostVipPriceContentTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_post_vip_price_content;
        TextView communityPostVipPriceContent = rootView.findViewById(id);
        if (communityPostVipPriceContent == null) {
            throw missing(rootView, id);
        }
        // Reached only when all five lookups found a view; the root cast requires the bound view
        // to be a LinearLayout.
        return new HolderCommunityPostVipPriceBinding((LinearLayout) rootView, ivCommunityPostVipPriceTopBar, tvCommunityPostVipPriceTopBarTitle, ivCommunityPostVipPriceTopBarArrow, communityPostVipPriceContentTitle, communityPostVipPriceContent);
    }

    /**
     * Shared by every check; it returns the exception so that each caller ends its branch with
     * throw.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
