/*
 * Gives typed access to the views of an activity-post holder. These are a top bar with image,
 * title and arrow; a content block with title and text; an included picture section; a vote view;
 * a bottom tag; and favorite, like and reply buttons. Only bind is provided, so callers inflate
 * the layout themselves and pass its root. bind looks up each view by ID in a fixed order, wraps
 * the picture section in its own binding, and throws on the first missing ID through the shared
 * missing helper.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.ll.llgame.module.common.view.widget.FavoriteButton;
import com.ll.llgame.module.common.view.widget.LikeButton;
import com.ll.llgame.module.common.view.widget.ReplyButton;
import com.ll.llgame.module.community.view.widget.PostVoteView;
import com.yifen.shouye0326yfgame.R;

/** Holds the views of holder_community_post_activity.xml: an activity post: column bar, title and text, picture, vote and the counter buttons. */
public final class HolderCommunityPostActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Refers to the same object as rootView. The constructor fills both from one argument, so the
     * root is reachable through getRoot and also as a public field.
     */
    @NonNull
    public final LinearLayout communityPostActivityRoot;
    @NonNull
    public final ImageView ivCommunityPostActivityTopBar;
    @NonNull
    public final TextView tvCommunityPostActivityTopBarTitle;
    @NonNull
    public final ImageView ivCommunityPostActivityTopBarArrow;
    @NonNull
    public final LinearLayout communityPostActivityContentLayout;
    @NonNull
    public final TextView communityPostActivityContentTitle;
    @NonNull
    public final TextView communityPostActivityContent;
    /**
     * A nested binding rather than a view, built by bind from the included section's root view.
     */
    @NonNull
    public final ViewCommunityImageBinding communityImage;
    @NonNull
    public final PostVoteView communityPostCommentVoteInfo;
    @NonNull
    public final TextView communityPostActivityContentBottomTag;
    @NonNull
    public final FavoriteButton communityCommentFavoriteBtn;
    @NonNull
    public final LikeButton communityCommentLikeBtn;
    @NonNull
    public final ReplyButton communityCommentReplyBtn;

    /**
     * Thirteen parameters fill fourteen fields, because communityPostActivityRoot is also taken
     * from rootView. Arguments of equal type (four TextView, two ImageView) must keep this order,
     * since a swap would still compile.
     */
    private HolderCommunityPostActivityBinding(LinearLayout rootView, ImageView ivCommunityPostActivityTopBar, TextView tvCommunityPostActivityTopBarTitle, ImageView ivCommunityPostActivityTopBarArrow, LinearLayout communityPostActivityContentLayout, TextView communityPostActivityContentTitle, TextView communityPostActivityContent, ViewCommunityImageBinding communityImage, PostVoteView communityPostCommentVoteInfo, TextView communityPostActivityContentBottomTag, FavoriteButton communityCommentFavoriteBtn, LikeButton communityCommentLikeBtn, ReplyButton communityCommentReplyBtn) {
        this.rootView = rootView;
        this.communityPostActivityRoot = rootView;
        this.ivCommunityPostActivityTopBar = ivCommunityPostActivityTopBar;
        this.tvCommunityPostActivityTopBarTitle = tvCommunityPostActivityTopBarTitle;
        this.ivCommunityPostActivityTopBarArrow = ivCommunityPostActivityTopBarArrow;
        this.communityPostActivityContentLayout = communityPostActivityContentLayout;
        this.communityPostActivityContentTitle = communityPostActivityContentTitle;
        this.communityPostActivityContent = communityPostActivityContent;
        this.communityImage = communityImage;
        this.communityPostCommentVoteInfo = communityPostCommentVoteInfo;
        this.communityPostActivityContentBottomTag = communityPostActivityContentBottomTag;
        this.communityCommentFavoriteBtn = communityCommentFavoriteBtn;
        this.communityCommentLikeBtn = communityCommentLikeBtn;
        this.communityCommentReplyBtn = communityCommentReplyBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderCommunityPostActivityBinding bind(@NonNull View rootView) {
        // One id variable is reassigned before each lookup, so the throw right after a failed
        // lookup reports the ID just tried. Lookups run from the top bar to the buttons, and the
        // first absent view stops the binding.
        int id;
        id = R.id.iv_community_post_activity_top_bar;
        ImageView ivCommunityPostActivityTopBar = rootView.findViewById(id);
        if (ivCommunityPostActivityTopBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_community_post_activity_top_bar_title;
        TextView tvCommunityPostActivityTopBarTitle = rootView.findViewById(id);
        if (tvCommunityPostActivityTopBarTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.iv_community_post_activity_top_bar_arrow;
        ImageView ivCommunityPostActivityTopBarArrow = rootView.findViewById(id);
        if (ivCommunityPostActivityTopBarArrow == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_post_activity_content_layout;
        LinearLayout communityPostActivityContentLayout = rootView.findViewById(id);
        if (communityPostActivityContentLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_post_activity_content_title;
        TextView communityPostActivityContentTitle = rootView.findViewById(id);
        if (communityPostActivityContentTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_post_activity_content;
        TextView communityPostActivityContent = rootView.findViewById(id);
        if (communityPostActivityContent == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_image;
        // The included section is found under its own ID as a plain View and then handed to the
        // nested bind, which receives only that sub-tree.
        View communityImageView = rootView.findViewById(id);
        if (communityImageView == null) {
            throw missing(rootView, id);
        }
        // Any exception from the nested bind propagates from here, before the vote view and the
        // buttons are looked up.
        ViewCommunityImageBinding communityImage = ViewCommunityImageBinding.bind(communityImageView);
        id = R.id.community_post_comment_vote_info;
        PostVoteView communityPostCommentVoteInfo = rootView.findViewById(id);
        if (communityPostCommentVoteInfo == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_post_activity_content_bottom_tag;
        TextView communityPostActivityContentBottomTag = rootView.findViewById(id);
        if (communityPostActivityContentBottomTag == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_comment_favorite_btn;
        FavoriteButton communityCommentFavoriteBtn = rootView.findViewById(id);
        if (communityCommentFavoriteBtn == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_comment_like_btn;
        LikeButton communityCommentLikeBtn = rootView.findViewById(id);
        if (communityCommentLikeBtn == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_comment_reply_btn;
        ReplyButton communityCommentReplyBtn = rootView.findViewById(id);
        if (communityCommentReplyBtn == null) {
            throw missing(rootView, id);
        }
        // The cast needs the layout root to be a LinearLayout. Every other view has been checked
        // non-null by this point, so the @NonNull fields hold.
        return new HolderCommunityPostActivityBinding((LinearLayout) rootView, ivCommunityPostActivityTopBar, tvCommunityPostActivityTopBarTitle, ivCommunityPostActivityTopBarArrow, communityPostActivityContentLayout, communityPostActivityContentTitle, communityPostActivityContent, communityImage, communityPostCommentVoteInfo, communityPostActivityContentBottomTag, communityCommentFavoriteBtn, communityCommentLikeBtn, communityCommentReplyBtn);
    }

    /**
     * Returns the exception instead of throwing it, so each call site reads throw missing(...) and
     * the compiler sees that the branch ends. The name lookup throws Resources.NotFoundException
     * if the ID is not in these resources.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
