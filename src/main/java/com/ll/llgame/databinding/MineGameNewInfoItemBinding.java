/*
 * Binds an info row whose ConstraintLayout root holds a title text, a content text and a tag
 * image, exposing each as a field. inflate builds the row from its layout, optionally adds it to
 * parent and calls bind. bind finds content, tag and title in that order and throws, naming the
 * first one absent; otherwise it wraps them with the root.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flamingo.basic_lib.widget.CommonImageView;
import com.yifen.shouye0326yfgame.R;

public final class MineGameNewInfoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView newInfoContent;

  @NonNull
  public final CommonImageView newInfoTag;

  @NonNull
  public final TextView newInfoTitle;

  public MineGameNewInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newInfoContent, @NonNull CommonImageView newInfoTag,
      @NonNull TextView newInfoTitle) {
    this.rootView = rootView;
    this.newInfoContent = newInfoContent;
    this.newInfoTag = newInfoTag;
    this.newInfoTitle = newInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent is used for layout parameters during inflation, but attaching happens only through
   * addView. That requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static MineGameNewInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_game_new_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineGameNewInfoItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // For example, if new_info_tag resolves to null, id equals R.id.new_info_tag when break runs.
    // The title lookup is skipped and the message names the tag.
    missingId: {
      id = R.id.new_info_content;
      TextView newInfoContent = (TextView) rootView.findViewById(id);
      if (newInfoContent == null) {
        break missingId;
      }

      id = R.id.new_info_tag;
      // The view under this ID must be a CommonImageView, otherwise the cast throws before the
      // null check.
      CommonImageView newInfoTag = (CommonImageView) rootView.findViewById(id);
      if (newInfoTag == null) {
        break missingId;
      }

      id = R.id.new_info_title;
      TextView newInfoTitle = (TextView) rootView.findViewById(id);
      if (newInfoTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MineGameNewInfoItemBinding((ConstraintLayout) rootView, newInfoContent, newInfoTag,
          newInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
