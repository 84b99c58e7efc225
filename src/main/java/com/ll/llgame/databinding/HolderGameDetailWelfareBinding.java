/*
 * Wraps a LinearLayout section made of a title bar and a welfare content view. bind finds the
 * title bar, then the content view, and returns the wrapper. If either is missing, it throws
 * naming the first missing one.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ll.llgame.module.community.view.widget.PostWelfareContentView;
import com.ll.llgame.view.widget.DialogModuleTitle;
import com.tencent.qqmini.ad.R;

public final class HolderGameDetailWelfareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DialogModuleTitle titleBar;

  @NonNull
  public final PostWelfareContentView welfareContent;

  public HolderGameDetailWelfareBinding(@NonNull LinearLayout rootView,
      @NonNull DialogModuleTitle titleBar, @NonNull PostWelfareContentView welfareContent) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.welfareContent = welfareContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGameDetailWelfareBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // R here is the imported class from another package, not the app's own R. The title bar's ID
      // therefore has to match that class's title_bar value.
      DialogModuleTitle titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        id = R.id.title_bar;
        break missingId;
      }

      // This ID is taken from the fully qualified app R class, because the imported R refers to a
      // different package.
      PostWelfareContentView welfareContent = rootView.findViewById(com.yifen.shouye0326yfgame.R.id.tv_community_post_welfare_content);
      if (welfareContent == null) {
        id = com.yifen.shouye0326yfgame.R.id.tv_community_post_welfare_content;
        break missingId;
      }

      return new HolderGameDetailWelfareBinding((LinearLayout) rootView, titleBar, welfareContent);
    }
    // getResourceName resolves id against the root's Resources, so the message shows the full name
    // of whichever ID was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
