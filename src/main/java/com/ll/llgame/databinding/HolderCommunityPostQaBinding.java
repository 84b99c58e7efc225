/*
 * Binds a question-post row laid out under a LinearLayout. It checks each required child in turn
 * and gathers them, including a nested binding for the picture block, into one holder with final
 * fields. Callers get the root through getRoot or communityPostQaRoot, which point at the same
 * view, and reach the other views through the public fields.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.ll.llgame.module.community.view.widget.PostUserInfoView;
import com.yifen.shouye0326yfgame.R;

/** Holds the views of holder_community_post_qa.xml: a question post: poster, question, answer, picture, last-answer line and the all-answers button. */
public final class HolderCommunityPostQaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout communityPostQaRoot;
    @NonNull
    public final PostUserInfoView postUserInfo;
    @NonNull
    public final TextView tvQuestionContent;
    @NonNull
    public final TextView tvAnswerContent;
    @NonNull
    public final ViewCommunityImageBinding communityImage;
    @NonNull
    public final TextView tvAnswerUserName;
    @NonNull
    public final TextView answerButton;

    private HolderCommunityPostQaBinding(LinearLayout rootView, PostUserInfoView postUserInfo, TextView tvQuestionContent, TextView tvAnswerContent, ViewCommunityImageBinding communityImage, TextView tvAnswerUserName, TextView answerButton) {
        this.rootView = rootView;
        // The root layout has its own id, so it is stored twice: once privately for getRoot and
        // once as a public field, both the same object.
        this.communityPostQaRoot = rootView;
        this.postUserInfo = postUserInfo;
        this.tvQuestionContent = tvQuestionContent;
        this.tvAnswerContent = tvAnswerContent;
        this.communityImage = communityImage;
        this.tvAnswerUserName = tvAnswerUserName;
        this.answerButton = answerButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderCommunityPostQaBinding bind(@NonNull View rootView) {
        // Holds the id being checked, so a failed lookup can name it. Lookups run top to bottom
        // and the first missing view stops the method, so each call reports only one absent id.
        int id;
        id = R.id.post_user_info;
        PostUserInfoView postUserInfo = rootView.findViewById(id);
        if (postUserInfo == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_question_content;
        TextView tvQuestionContent = rootView.findViewById(id);
        if (tvQuestionContent == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_answer_content;
        TextView tvAnswerContent = rootView.findViewById(id);
        if (tvAnswerContent == null) {
            throw missing(rootView, id);
        }
        id = R.id.community_image;
        View communityImageView = rootView.findViewById(id);
        if (communityImageView == null) {
            throw missing(rootView, id);
        }
        // The included picture layout gets its own binding, built from the found view. Any
        // exception from that nested bind passes straight out of this method.
        ViewCommunityImageBinding communityImage = ViewCommunityImageBinding.bind(communityImageView);
        id = R.id.tv_answer_user_name;
        TextView tvAnswerUserName = rootView.findViewById(id);
        if (tvAnswerUserName == null) {
            throw missing(rootView, id);
        }
        id = R.id.answer_button;
        TextView answerButton = rootView.findViewById(id);
        if (answerButton == null) {
            throw missing(rootView, id);
        }
        // The cast assumes the root passed in is a LinearLayout; any other view type makes it
        // throw ClassCastException.
        return new HolderCommunityPostQaBinding((LinearLayout) rootView, postUserInfo, tvQuestionContent, tvAnswerContent, communityImage, tvAnswerUserName, answerButton);
    }

    /**
     * Returns the exception instead of throwing it, so each call site writes throw missing(...)
     * and the compiler sees that branch end.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
