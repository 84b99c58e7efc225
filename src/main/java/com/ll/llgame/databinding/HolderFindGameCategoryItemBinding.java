/*
 * Wraps a category item row whose FrameLayout root holds two background views and a title. inflate
 * builds the layout, attaches it if asked, and hands it to bind, which finds the three children
 * and throws if one is absent.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.yifen.shouye0326yfgame.R;

/** Holds the views of holder_find_game_category_item, looked up once by bind. */
public final class HolderFindGameCategoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bgCategoryItem;

  @NonNull
  public final View bgCategorySelected;

  @NonNull
  public final TextView categoryTitle;

  private HolderFindGameCategoryItemBinding(@NonNull FrameLayout rootView, @NonNull View bgCategoryItem, @NonNull View bgCategorySelected, @NonNull TextView categoryTitle) {
    this.rootView = rootView;
    this.bgCategoryItem = bgCategoryItem;
    this.bgCategorySelected = bgCategorySelected;
    this.categoryTitle = categoryTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFindGameCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false so that parent only supplies layout params. Attaching is
    // done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_find_game_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFindGameCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out of it with id still set to the missing view and
    // falls through to the throw below. The success path returns from inside the block.
    missingId: {
      id = R.id.bg_category_item;
      View bgCategoryItem = rootView.findViewById(id);
      if (bgCategoryItem == null) {
        break missingId;
      }

      id = R.id.bg_category_selected;
      View bgCategorySelected = rootView.findViewById(id);
      if (bgCategorySelected == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView categoryTitle = rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      return new HolderFindGameCategoryItemBinding((FrameLayout) rootView, bgCategoryItem, bgCategorySelected, categoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
