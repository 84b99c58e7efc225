/*
 * Binds a LinearLayout that holds a title bar and two column containers. inflate builds the layout
 * resource without attaching and passes its root to bind. bind looks up the first column, second
 * column and title bar in that order. It either returns the wrapper or throws an exception naming
 * the first ID it could not find.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ll.llgame.view.widget.DialogModuleTitle;
import com.yifen.shouye0326yfgame.R;

public final class HolderGameDetailGuessGameListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstColumn;

  @NonNull
  public final LinearLayout secondColumn;

  @NonNull
  public final DialogModuleTitle titleBar;

  public HolderGameDetailGuessGameListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout firstColumn,
      @NonNull LinearLayout secondColumn, @NonNull DialogModuleTitle titleBar) {
    this.rootView = rootView;
    this.firstColumn = firstColumn;
    this.secondColumn = secondColumn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGameDetailGuessGameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the returned view is its own root and not the
    // parent.
    View root = inflater.inflate(R.layout.holder_game_detail_guess_game_list_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGameDetailGuessGameListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    LinearLayout container = (LinearLayout) rootView;
    // The root is cast before any lookup. A root that is not a LinearLayout therefore fails with
    // ClassCastException even when all three children exist.
    int id;
    missingId: {
      LinearLayout firstColumn = rootView.findViewById(R.id.ll_first_column);
      if (firstColumn == null) {
        id = R.id.ll_first_column;
        break missingId;
      }

      LinearLayout secondColumn = rootView.findViewById(R.id.ll_second_column);
      if (secondColumn == null) {
        id = R.id.ll_second_column;
        break missingId;
      }

      DialogModuleTitle titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        id = R.id.title_bar;
        break missingId;
      }

      return new HolderGameDetailGuessGameListItemBinding(container, container, firstColumn,
          secondColumn, titleBar);
    }
    // For example, if both columns exist but title_bar does not, id is R.id.title_bar and this
    // line reports that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
