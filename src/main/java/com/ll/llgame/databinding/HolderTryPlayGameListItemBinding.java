/*
 * Wraps a list-item view whose root is a ConstraintLayout and holds direct references to its
 * category text, icon and name children, so callers read them as fields instead of searching the
 * view tree. The static bind method is the entry point: it finds each child by ID, stops at the
 * first one that is absent, and otherwise hands them to the constructor. getRoot returns the same
 * root that bind received.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flamingo.basic_lib.widget.CommonImageView;
import com.yifen.shouye0326yfgame.R;

public final class HolderTryPlayGameListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView taskItemCategory;

  @NonNull
  public final CommonImageView taskItemIcon;

  @NonNull
  public final TextView taskItemName;

  public HolderTryPlayGameListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView taskItemCategory, @NonNull CommonImageView taskItemIcon,
      @NonNull TextView taskItemName, @NonNull ConstraintLayout itemRoot) {
    this.rootView = rootView;
    this.taskItemCategory = taskItemCategory;
    this.taskItemIcon = taskItemIcon;
    this.taskItemName = taskItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTryPlayGameListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A break leaves this block with id still set to the child that was not found. For example, if
    // task_item_icon is absent, the category lookup succeeds, id becomes R.id.task_item_icon, and
    // the throw below names that resource.
    missingId: {
      id = R.id.task_item_category;
      // findViewById searches rootView and its descendants. The cast requires the view under this
      // ID to be a TextView, so a view of another type throws ClassCastException before the null
      // check is reached.
      TextView taskItemCategory = (TextView) rootView.findViewById(id);
      if (taskItemCategory == null) {
        break missingId;
      }

      id = R.id.task_item_icon;
      CommonImageView taskItemIcon = (CommonImageView) rootView.findViewById(id);
      if (taskItemIcon == null) {
        break missingId;
      }

      id = R.id.task_item_name;
      TextView taskItemName = (TextView) rootView.findViewById(id);
      if (taskItemName == null) {
        break missingId;
      }

      // Both casts require rootView to be a ConstraintLayout, otherwise ClassCastException is
      // thrown instead of the missing-view exception.
      return new HolderTryPlayGameListItemBinding((ConstraintLayout) rootView, taskItemCategory,
          taskItemIcon, taskItemName, (ConstraintLayout) rootView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
