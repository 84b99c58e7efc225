/*
 * Binds the two views of a search-history header row, a delete icon and a title text, under a
 * LinearLayout root. bind looks up the delete icon first and then the title, throwing with the
 * resource name of whichever is first absent; getRoot returns the root passed to bind.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yifen.shouye0326yfgame.R;

public final class HolderSearchHistoryTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView title;

  public HolderSearchHistoryTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSearchHistoryTitleBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and lands on the throw, with id set to the lookup that failed; with
    // both views absent, the delete icon's ID is reported.
    missingId: {
      id = R.id.search_history_delete;
      ImageView deleteIcon = (ImageView) rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.search_history_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new HolderSearchHistoryTitleBinding((LinearLayout) rootView, deleteIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
