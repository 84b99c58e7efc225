/*
 * Binds a research post row under a LinearLayout: a header bar with icon, title and arrow, a
 * content title and body, an included picture block, a vote view, and a bottom strip with a tag
 * plus favorite, like and reply buttons. bind looks up the twelve required children in order,
 * turns the picture include into its own nested binding, and throws on the first id that is
 * missing. The result is a fixed set of references that holder code reads when it fills a row,
 * with no further searching of the view tree.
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

/** Holds the views of holder_community_post_search.xml: a research post: column bar, title and text, picture, vote and the counter buttons. */
public final class HolderCommunityPostSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout communityPostSearchRoot;
    @NonNull
    public final ImageView ivCommunityPostSearchTopBar;
    @NonNull
    public final TextView tvCommunityPostSearchTopBarTitle;
    @NonNull
    public final ImageView ivCommunityPostSearchTopBarArrow;
    @NonNull
    public final TextView communityPostSearchContentTitle;
    @NonNull
    public final TextView communityPostSearchContent;
    /**
     * A nested binding rather than a View, so callers reach the children of the included picture
     * layout through it.
     */
    @NonNull
    public final ViewCommunityImageBinding communityImage;
    @NonNull
    public final PostVoteView communityPostCommentVoteInfo;
    /**
     * The bottom strip is kept along with its tag and buttons, so callers can handle the whole
     * strip as one view as well as reach each child.
     */
    @NonNull
    public final LinearLayout communityPostSearchContentBottom;
    @NonNull
    public final TextView communityPostSearchContentBottomTag;
    @NonNull
    public final FavoriteButton communityCommentFavoriteBtn;
    @NonNull
    public final LikeButton communityCommentLikeBtn;
    @NonNull
    public final ReplyButton communityCommentReplyBtn;

    private HolderCommunityPostSearchBinding(LinearLayout rootView, ImageView ivCommunityPostSearchTopBar, TextView tvCommunityPostSearchTopBarTitle, ImageView ivCommunityPostSearchTopBarArrow, TextView communityPostSearchContentTitle, TextView communityPostSearchContent, ViewCommunityImageBinding communityImage, PostVoteView communityPostCommentVoteInfo, LinearLayout communityPostSearchContentBottom, TextView communityPostSearchContentBottomTag, FavoriteButton communityCommentFavoriteBtn, LikeButton communityCommentLikeBtn, ReplyButton communityCommentReplyBtn) {
        this.rootView = rootView;
        // Points at the same LinearLayout as rootView; visibility or listeners set through either
        // reference act on the one root.
        this.communityPostSearchRoot = rootView;
        this.ivCommunityPostSearchTopBar = ivCommunityPostSearchTopBar;
        this.tvCommunityPostSearchTopBarTitle = tvCommunityPostSearchTopBarTitle;
        this.ivCommunityPostSearchTopBarArrow = ivCommunityPostSearchTopBarArrow;
        this.communityPostSearchContentTitle = communityPostSearchContentTitle;
        this.communityPostSearchContent = communityPostSearchContent;
        this.communityImage = communityImage;
        this.communityPostCommentVoteInfo = communityPostCommentVoteInfo;
        this.communityPostSearchContentBottom = communityPostSearchContentBottom;
        this.communityPostSearchContentBottomTag = communityPostSearchContentBottomTag;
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
    public static HolderCommunityPostSearchBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up. Each failed check passes it to missing, so the message
        // names the first absent view in layout order, and later ids are not checked in that call.
        int id;
        id = R.id.iv_community_post_search_top_bar;
        ImageView ivCommunityPostSearchTopBar = rootView.findViewById(id);
        if (ivCommunityPostSearchTopBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_community_post_search_top_bar_title;
        TextView tvCommunityPostSearchTopBarTitle = rootView.findViewById(id);
        if (tvCommunityPostSearchTopBarTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.iv_community_post_search_top_bar_arrow;
        ImageView ivCommunityPostSearchTopBarArrow = rootView.findViewById(id);
        if (ivCommunityPostSearchTopBarArrow == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_post_search_content_title;
        TextView communityPostSearchContentTitle = rootView.findViewById(id);
        if (communityPostSearchContentTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_post_search_content;
        TextView communityPostSearchContent = rootView.findViewById(id);
        if (communityPostSearchContent == null) {
            throw missing(rootView, id);
        }
        // Looked up as a plain View because only the root of the include is needed here;
        // ViewCommunityImageBinding.bind finds its children.
        id = R.id.community_image;
        View communityImageView = rootView.findViewById(id);
        if (communityImageView == null) {
            throw missing(rootView, id);
        }
        // The nested bind runs before the vote and bottom-strip checks. A problem inside the
        // picture layout therefore shows up first, from that binding, even if later views are
        // missing too.
        ViewCommunityImageBinding communityImage = ViewCommunityImageBinding.bind(communityImageView);
        id = R.id.community_post_comment_vote_info;
        PostVoteView communityPostCommentVoteInfo = rootView.findViewById(id);
        if (communityPostCommentVoteInfo == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_post_search_content_bottom;
        LinearLayout communityPostSearchContentBottom = rootView.findViewById(id);
        if (communityPostSearchContentBottom == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_post_search_content_bottom_tag;
        TextView communityPostSearchContentBottomTag = rootView.findViewById(id);
        if (communityPostSearchContentBottomTag == null) {
            throw missing(rootView, id);
        }
        // The three buttons are custom widget types. The generic findViewById result is cast to
        // each type on assignment, so a view of another class with this id throws
        // ClassCastException instead of giving null.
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
        // Thirteen constructor arguments in declared order. Swapping two of the same type, such as
        // the TextViews for title and body, compiles but binds each field to the other view.
        return new HolderCommunityPostSearchBinding((LinearLayout) rootView, ivCommunityPostSearchTopBar, tvCommunityPostSearchTopBarTitle, ivCommunityPostSearchTopBarArrow, communityPostSearchContentTitle, communityPostSearchContent, communityImage, communityPostCommentVoteInfo, communityPostSearchContentBottom, communityPostSearchContentBottomTag, communityCommentFavoriteBtn, communityCommentLikeBtn, communityCommentReplyBtn);
    }

    /**
     * Called only after a failed lookup, so the resource-name query adds no cost on the normal
     * path.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
