/*
 * Binds the community image block, a FrameLayout holding a cover image and a play-mark view. It
 * has no inflate method: bind is applied to an existing view, as ViewCollectionPostCommonBinding
 * does with its community_image child. The root is exposed both through getRoot() and as
 * communityPostContentImageRoot.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.flamingo.basic_lib.widget.CommonImageView;
import com.yifen.shouye0326yfgame.R;

/** Holds the views of view_community_image.xml: a post's cover picture and its play mark. */
public final class ViewCommunityImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /** The root; its id is community_image where a layout includes it under that id. */
    @NonNull
    public final FrameLayout communityPostContentImageRoot;
    @NonNull
    public final CommonImageView communityPostContentImage;
    @NonNull
    public final View communityPostContentImageStartPlay;

    /**
     * The root field and communityPostContentImageRoot both take rootView, so they are the same
     * object.
     */
    private ViewCommunityImageBinding(FrameLayout rootView, CommonImageView image, View startPlay) {
        this.rootView = rootView;
        this.communityPostContentImageRoot = rootView;
        this.communityPostContentImage = image;
        this.communityPostContentImageStartPlay = startPlay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCommunityImageBinding bind(@NonNull View rootView) {
        // id is advanced before each lookup, so when either check fails the throw below names the
        // view that was not found.
        int id = R.id.community_post_content_image;
        CommonImageView image = rootView.findViewById(id);
        if (image != null) {
            id = R.id.community_post_content_image_start_play;
            View startPlay = rootView.findViewById(id);
            if (startPlay != null) {
                // The cast requires the given view to be a FrameLayout.
                return new ViewCommunityImageBinding((FrameLayout) rootView, image, startPlay);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
