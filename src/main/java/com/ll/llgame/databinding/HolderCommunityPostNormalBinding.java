/*
 * Gives typed access to the views of a normal-post holder. These are poster info; a comment row
 * with title and text; an included picture section; a vote view; a reply block with replier name,
 * tag and two message lines; a bottom bar with tag and reward image; and favorite, like and reply
 * buttons. Only bind is provided, so callers inflate the layout and pass its root. bind finds each
 * view by ID in a fixed order, wraps the picture section in its own binding, and throws through
 * missing on the first absent ID.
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
import com.ll.llgame.module.community.view.widget.PostUserInfoView;
import com.ll.llgame.module.community.view.widget.PostVoteView;
import com.yifen.shouye0326yfgame.R;

/** Holds the views of holder_community_post_normal.xml: a normal post: poster, title and text, picture, vote, latest reply and the counter buttons. */
public final class HolderCommunityPostNormalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Aliases rootView: the constructor assigns both from the same argument, so the two fields are
     * the same object.
     */
    @NonNull
    public final LinearLayout communityPostNormalRoot;
    @NonNull
    public final PostUserInfoView postUserInfo;
    @NonNull
    public final LinearLayout communityPostCommentRow;
    @NonNull
    public final TextView communityPostCommentContentTitle;
    @NonNull
    public final TextView communityPostCommentContent;
    /**
     * A nested binding built from the included picture section, used in place of a single view.
     */
    @NonNull
    public final ViewCommunityImageBinding communityImage;
    @NonNull
    public final PostVoteView communityPostCommentVoteInfo;
    @NonNull
    public final LinearLayout communityPostReplyContent;
    @NonNull
    public final TextView communityPostReplierName;
    @NonNull
    public final ImageView communityPostReplierTag;
    @NonNull
    public final TextView communityPostReplyMsg;
    /**
     * The second reply-message line is a separate TextView and, like every other view here, must
     * exist in the layout or bind throws.
     */
    @NonNull
    public final TextView communityPostReplyMsgSecondLine;
    @NonNull
    public final LinearLayout communityPostCommentContentBottomRoot;
    @NonNull
    public final TextView communityPostCommentContentBottomTag;
    @NonNull
    public final ImageView communityCommentReward;
    @NonNull
    public final FavoriteButton communityCommentFavoriteBtn;
    @NonNull
    public final LikeButton communityCommentLikeBtn;
    @NonNull
    public final ReplyButton communityCommentReplyBtn;

    /**
     * Seventeen view arguments after rootView fill eighteen public fields, with
     * communityPostNormalRoot copied from rootView. Six are TextView, three LinearLayout and two
     * ImageView, so the argument order in bind's final call must match this list exactly; a swap
     * still compiles.
     */
    private HolderCommunityPostNormalBinding(LinearLayout rootView, PostUserInfoView postUserInfo, LinearLayout communityPostCommentRow, TextView communityPostCommentContentTitle, TextView communityPostCommentContent, ViewCommunityImageBinding communityImage, PostVoteView communityPostCommentVoteInfo, LinearLayout communityPostReplyContent, TextView communityPostReplierName, ImageView communityPostReplierTag, TextView communityPostReplyMsg, TextView communityPostReplyMsgSecondLine, LinearLayout communityPostCommentContentBottomRoot, TextView communityPostCommentContentBottomTag, ImageView communityCommentReward, FavoriteButton communityCommentFavoriteBtn, LikeButton communityCommentLikeBtn, ReplyButton communityCommentReplyBtn) {
        this.rootView = rootView;
        this.communityPostNormalRoot = rootView;
        this.postUserInfo = postUserInfo;
        this.communityPostCommentRow = communityPostCommentRow;
        this.communityPostCommentContentTitle = communityPostCommentContentTitle;
        this.communityPostCommentContent = communityPostCommentContent;
        this.communityImage = communityImage;
        this.communityPostCommentVoteInfo = communityPostCommentVoteInfo;
        this.communityPostReplyContent = communityPostReplyContent;
        this.communityPostReplierName = communityPostReplierName;
        this.communityPostReplierTag = communityPostReplierTag;
        this.communityPostReplyMsg = communityPostReplyMsg;
        this.communityPostReplyMsgSecondLine = communityPostReplyMsgSecondLine;
        this.communityPostCommentContentBottomRoot = communityPostCommentContentBottomRoot;
        this.communityPostCommentContentBottomTag = communityPostCommentContentBottomTag;
        this.communityCommentReward = communityCommentReward;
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
    public static HolderCommunityPostNormalBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so missing receives the ID of the view that just came
        // back null. The sequence runs from the poster info to the reply button and stops at the
        // first absent view.
        int id;
        id = R.id.post_user_info;
        PostUserInfoView postUserInfo = rootView.findViewById(id);
        if (postUserInfo == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_post_comment_row;
        LinearLayout communityPostCommentRow = rootView.findViewById(id);
        if (communityPostCommentRow == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_post_comment_content_title;
        TextView communityPostCommentContentTitle = rootView.findViewById(id);
        if (communityPostCommentContentTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_post_comment_content;
        TextView communityPostCommentContent = rootView.findViewById(id);
        if (communityPostCommentContent == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_image;
        // Looked up as a plain View because only its sub-tree is needed, which the next line
        // passes to the nested binding's bind.
        View communityImageView = rootView.findViewById(id);
        if (communityImageView == null) {
            throw missing(rootView, id);
        }
        // An exception from the nested bind leaves this method at once, so later views such as the
        // reply block are never checked.
        ViewCommunityImageBinding communityImage = ViewCommunityImageBinding.bind(communityImageView);
        id = R.id.community_post_comment_vote_info;
        PostVoteView communityPostCommentVoteInfo = rootView.findViewById(id);
        if (communityPostCommentVoteInfo == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_post_reply_content;
        LinearLayout communityPostReplyContent = rootView.findViewById(id);
        if (communityPostReplyContent == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_post_replier_name;
        TextView communityPostReplierName = rootView.findViewById(id);
        if (communityPostReplierName == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_post_replier_tag;
        // The generic lookup casts to ImageView, so a view under this ID of another class raises
        // ClassCastException rather than the missing-view error.
        ImageView communityPostReplierTag = rootView.findViewById(id);
        if (communityPostReplierTag == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_post_reply_msg;
        TextView communityPostReplyMsg = rootView.findViewById(id);
        if (communityPostReplyMsg == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_post_reply_msg_second_line;
        TextView communityPostReplyMsgSecondLine = rootView.findViewById(id);
        if (communityPostReplyMsgSecondLine == null) {
            throw missing(rootView, id);
        }
        // The bottom root and its tag are looked up separately, both from rootView. This code does
        // not require the tag to sit inside the bottom root.
        id = R.id.community_post_comment_content_bottom_root;
        LinearLayout communityPostCommentContentBottomRoot = rootView.findViewById(id);
        if (communityPostCommentContentBottomRoot == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_post_comment_content_bottom_tag;
        TextView communityPostCommentContentBottomTag = rootView.findViewById(id);
        if (communityPostCommentContentBottomTag == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_comment_reward;
        ImageView communityCommentReward = rootView.findViewById(id);
        if (communityCommentReward == null) {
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
        // Runs only after all seventeen lookups have passed. The root must be a LinearLayout, or
        // the cast throws ClassCastException.
        return new HolderCommunityPostNormalBinding((LinearLayout) rootView, postUserInfo, communityPostCommentRow, communityPostCommentContentTitle, communityPostCommentContent, communityImage, communityPostCommentVoteInfo, communityPostReplyContent, communityPostReplierName, communityPostReplierTag, communityPostReplyMsg, communityPostReplyMsgSecondLine, communityPostCommentContentBottomRoot, communityPostCommentContentBottomTag, communityCommentReward, communityCommentFavoriteBtn, communityCommentLikeBtn, communityCommentReplyBtn);
    }

    /**
     * Builds the exception rather than throwing it, so each call site can write throw missing(...)
     * and the compiler treats the branch as ended. The message carries the ID's resource name, and
     * an ID unknown to the resources makes getResourceName throw Resources.NotFoundException
     * instead.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
