/*
 * Gives typed access to the activity_splash layout's views, kept in final fields: an ad container,
 * an ad image and two text views. inflate creates the tree from the layout resource. bind finds
 * five children by id and throws a NullPointerException naming the first missing resource. The
 * root must be a FrameLayout.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yifen.shouye0326yfgame.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdRoot;

  @NonNull
  public final ImageView ivAdPic;

  @NonNull
  public final TextView tvGoAdGame;

  @NonNull
  public final TextView tvSkipAd;

  public ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAdRoot,
      @NonNull ImageView ivAdPic, @NonNull ImageView ivGoArrow, @NonNull TextView tvGoAdGame,
      @NonNull TextView tvSkipAd) {
    this.rootView = rootView;
    this.flAdRoot = flAdRoot;
    this.ivAdPic = ivAdPic;
    this.tvGoAdGame = tvGoAdGame;
    this.tvSkipAd = tvSkipAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root that bind expects. Attaching it to
    // parent is left to the addView below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this block, leaving id on the resource that was not found.
    missingId: {
      id = R.id.fl_ad_root;
      FrameLayout flAdRoot = rootView.findViewById(id);
      if (flAdRoot == null) {
        break missingId;
      }

      id = R.id.iv_ad_pic;
      ImageView ivAdPic = rootView.findViewById(id);
      if (ivAdPic == null) {
        break missingId;
      }

      id = R.id.iv_go_arrow;
      ImageView ivGoArrow = rootView.findViewById(id);
      if (ivGoArrow == null) {
        break missingId;
      }

      id = R.id.tv_go_ad_game;
      TextView tvGoAdGame = rootView.findViewById(id);
      if (tvGoAdGame == null) {
        break missingId;
      }

      id = R.id.tv_skip_ad;
      TextView tvSkipAd = rootView.findViewById(id);
      if (tvSkipAd == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, flAdRoot, ivAdPic, ivGoArrow,
          tvGoAdGame, tvSkipAd);
    }
    // Example: with iv_go_arrow absent, the first two lookups pass and id is left on iv_go_arrow,
    // so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
