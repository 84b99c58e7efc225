/*
 * Binds one open-server row of the game detail, a LinearLayout holding an image view plus title
 * and subtitle texts. inflate creates the row against an optional parent and calls bind. bind
 * looks up the image, subtitle and title in that order and throws a NullPointerException naming
 * the first missing id.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yifen.shouye0326yfgame.R;

/** One open-server row of the game detail (view_game_detail_module_sub_server_view). */
public final class ViewGameDetailModuleSubServerViewBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the row layout must keep that root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameDetailSubModuleServerRight;

  @NonNull
  public final TextView tvGameDetailSubModuleServerSubTitle;

  @NonNull
  public final TextView tvGameDetailSubModuleServerTitle;

  private ViewGameDetailModuleSubServerViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGameDetailSubModuleServerRight,
      @NonNull TextView tvGameDetailSubModuleServerSubTitle,
      @NonNull TextView tvGameDetailSubModuleServerTitle) {
    this.rootView = rootView;
    this.ivGameDetailSubModuleServerRight = ivGameDetailSubModuleServerRight;
    this.tvGameDetailSubModuleServerSubTitle = tvGameDetailSubModuleServerSubTitle;
    this.tvGameDetailSubModuleServerTitle = tvGameDetailSubModuleServerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameDetailModuleSubServerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false produces LayoutParams for it without adding the
    // row.
    View root = inflater.inflate(R.layout.view_game_detail_module_sub_server_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameDetailModuleSubServerViewBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress; e.g. with the subtitle missing, the image passes, the break
    // happens at the subtitle id, and the title is never searched for.
    int id;
    missingId: {
      id = R.id.iv_game_detail_sub_module_server_right;
      ImageView right = (ImageView) rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }
      id = R.id.tv_game_detail_sub_module_server_sub_title;
      TextView subTitle = (TextView) rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }
      id = R.id.tv_game_detail_sub_module_server_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Title and subtitle are both TextViews, so their order in this call is checked only by
      // position, not by type.
      return new ViewGameDetailModuleSubServerViewBinding((LinearLayout) rootView, right, subTitle, title);
    }
    // getResourceName supplies the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
