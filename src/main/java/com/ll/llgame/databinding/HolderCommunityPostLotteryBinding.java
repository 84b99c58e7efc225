/*
 * Gives typed access to a lottery holder: a content text, a time-end view and a countdown view.
 * bind checks all three IDs first and only then looks each one up again to build the instance.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ll.llgame.module.community.view.widget.CountDownView;
import com.yifen.shouye0326yfgame.R;

/** Holds the views of holder_community_post_lottery.xml: a lottery's text and its countdown. */
public final class HolderCommunityPostLotteryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The same object as rootView, set from one constructor argument.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView content;
    @NonNull
    public final View timeEnd;
    @NonNull
    public final CountDownView countDown;

    private HolderCommunityPostLotteryBinding(LinearLayout rootView, TextView content, View timeEnd,
                                              CountDownView countDown) {
        this.rootView = rootView;
        this.root = rootView;
        this.content = content;
        this.timeEnd = timeEnd;
        this.countDown = countDown;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderCommunityPostLotteryBinding bind(@NonNull View rootView) {
        // The ID order in this array decides which missing view is reported first and which
        // constructor parameter each later lookup fills: content, then time end, then countdown.
        int[] ids = {R.id.content, R.id.time_end, R.id.count_down};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        // Each view is looked up a second time. The generic findViewById result is cast to
        // TextView, View and CountDownView by the parameter types, so a view of the wrong class
        // fails here with ClassCastException.
        return new HolderCommunityPostLotteryBinding((LinearLayout) rootView, rootView.findViewById(ids[0]),
                rootView.findViewById(ids[1]), rootView.findViewById(ids[2]));
    }
}
