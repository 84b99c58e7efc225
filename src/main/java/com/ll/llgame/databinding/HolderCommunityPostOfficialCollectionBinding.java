/*
 * Wraps an inflated official-posts card and exposes its five child views as final fields, so
 * holder code looks each one up once instead of calling findViewById every time it binds. bind
 * checks that every required id is present before it builds the instance, and callers then reach
 * the card through getRoot and the public fields.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yifen.shouye0326yfgame.R;

/** Holds the views of holder_community_post_official_collection.xml: the official posts card. */
public final class HolderCommunityPostOfficialCollectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View officialPostLink;
    @NonNull
    public final ConstraintLayout clTryPlayPost;
    @NonNull
    public final TextView tvTryPlayRewardDesc;
    @NonNull
    public final TextView tvTryPlayTimeDesc;
    @NonNull
    public final LinearLayout llCommonPostContainer;

    /**
     * Private, so instances come only from bind, which has already checked that each argument is
     * non-null.
     */
    private HolderCommunityPostOfficialCollectionBinding(ConstraintLayout rootView, View officialPostLink,
                                                         ConstraintLayout clTryPlayPost, TextView tvTryPlayRewardDesc,
                                                         TextView tvTryPlayTimeDesc, LinearLayout llCommonPostContainer) {
        this.rootView = rootView;
        this.officialPostLink = officialPostLink;
        this.clTryPlayPost = clTryPlayPost;
        this.tvTryPlayRewardDesc = tvTryPlayRewardDesc;
        this.tvTryPlayTimeDesc = tvTryPlayTimeDesc;
        this.llCommonPostContainer = llCommonPostContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderCommunityPostOfficialCollectionBinding bind(@NonNull View rootView) {
        // The order of this array must match the constructor's parameter order, because the views
        // are passed by index below. If tv_try_play_time_desc at index 3 is missing, the loop
        // throws after the first three checks pass, and the message names that resource.
        int[] ids = {R.id.official_post_link, R.id.cl_try_play_post, R.id.tv_try_play_reward_desc,
                R.id.tv_try_play_time_desc, R.id.ll_common_post_container};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new HolderCommunityPostOfficialCollectionBinding((ConstraintLayout) rootView,
                rootView.findViewById(ids[0]), rootView.findViewById(ids[1]), rootView.findViewById(ids[2]),
                rootView.findViewById(ids[3]), rootView.findViewById(ids[4]));
    }
}
