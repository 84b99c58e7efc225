/*
 * Binds the game detail top block, a LinearLayout holding the category text, icon, marquee title,
 * tag row and a ViewStub for a discount section. Only the three-argument inflate exists, so
 * callers always choose the parent and whether to attach. bind finds the five children in order
 * and throws a NullPointerException naming the first missing id. The root is exposed twice,
 * through getRoot() and as gameDetailTopDescRoot.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flamingo.basic_lib.widget.CommonImageView;
import com.ll.llgame.module.game_detail.widget.MarqueeTitleTextView;
import com.yifen.shouye0326yfgame.R;

/** The top block of the game detail (view_base_game_detail_top_desc): icon, title, tags, categories. */
public final class ViewBaseGameDetailTopDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameDetailTopDescApkCategory;

  @NonNull
  public final CommonImageView gameDetailTopDescIcon;

  /**
   * The same object as rootView: the constructor assigns it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout gameDetailTopDescRoot;

  @NonNull
  public final MarqueeTitleTextView gameDetailTopDescTitle;

  @NonNull
  public final LinearLayout layoutGameDetailTopDescTag;

  /**
   * A placeholder until ViewStub.inflate() is called; this final field keeps referring to the
   * stub, not to the discount view inflated in its place.
   */
  @NonNull
  public final ViewStub stubDiscount;

  private ViewBaseGameDetailTopDescBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gameDetailTopDescApkCategory, @NonNull CommonImageView gameDetailTopDescIcon,
      @NonNull MarqueeTitleTextView gameDetailTopDescTitle,
      @NonNull LinearLayout layoutGameDetailTopDescTag, @NonNull ViewStub stubDiscount) {
    this.rootView = rootView;
    this.gameDetailTopDescApkCategory = gameDetailTopDescApkCategory;
    this.gameDetailTopDescIcon = gameDetailTopDescIcon;
    this.gameDetailTopDescRoot = rootView;
    this.gameDetailTopDescTitle = gameDetailTopDescTitle;
    this.layoutGameDetailTopDescTag = layoutGameDetailTopDescTag;
    this.stubDiscount = stubDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseGameDetailTopDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false with a given parent yields LayoutParams for that parent without adding
    // the view.
    View root = inflater.inflate(R.layout.view_base_game_detail_top_desc, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaseGameDetailTopDescBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break reports the missing view; e.g. if only the tag
    // row is absent, category, icon and title pass, the break happens at
    // layout_game_detail_top_desc_tag, and the stub is never looked up.
    int id;
    missingId: {
      id = R.id.game_detail_top_desc_apk_category;
      TextView category = (TextView) rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }
      id = R.id.game_detail_top_desc_icon;
      CommonImageView icon = (CommonImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.game_detail_top_desc_title;
      MarqueeTitleTextView title = (MarqueeTitleTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.layout_game_detail_top_desc_tag;
      LinearLayout tags = (LinearLayout) rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }
      id = R.id.stub_discount;
      ViewStub stub = (ViewStub) rootView.findViewById(id);
      if (stub == null) {
        break missingId;
      }
      // The cast requires a LinearLayout root, which is also what gameDetailTopDescRoot receives.
      return new ViewBaseGameDetailTopDescBinding((LinearLayout) rootView, category, icon, title, tags, stub);
    }
    // getResourceName yields the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
