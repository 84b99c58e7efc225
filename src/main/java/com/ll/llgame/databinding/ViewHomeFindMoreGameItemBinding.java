/*
 * Wraps the view_home_find_more_game_item layout: an icon and a category name under a LinearLayout
 * root. Both inflate overloads end in bind, which finds each child by id once and keeps it in a
 * final field. A missing child stops bind with a NullPointerException carrying that view's
 * resource name, so a binding is only returned when every view exists.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.flamingo.basic_lib.widget.CommonImageView;
import com.yifen.shouye0326yfgame.R;

/** Holds the views of view_home_find_more_game_item, looked up once by bind. */
public final class ViewHomeFindMoreGameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonImageView ciGameIcon;

  @NonNull
  public final TextView tvGameCategoryName;

  private ViewHomeFindMoreGameItemBinding(@NonNull LinearLayout rootView, @NonNull CommonImageView ciGameIcon, @NonNull TextView tvGameCategoryName) {
    this.rootView = rootView;
    this.ciGameIcon = ciGameIcon;
    this.tvGameCategoryName = tvGameCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFindMoreGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row detached, with no parent for layout params; the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeFindMoreGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_find_more_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeFindMoreGameItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and reaches the throw, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.ci_game_icon;
      CommonImageView ciGameIcon = rootView.findViewById(id);
      if (ciGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_category_name;
      TextView tvGameCategoryName = rootView.findViewById(id);
      if (tvGameCategoryName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ViewHomeFindMoreGameItemBinding((LinearLayout) rootView, ciGameIcon, tvGameCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
