/*
 * Binds a task list item whose root is a ConstraintLayout to ten child views: a discount label, a
 * content row and a title-label row, plus text and icon views for the task's coin award, expiry,
 * release time, status, tag and title. Callers get an instance through bind, which resolves every
 * child by ID from the given root in a fixed order. It throws on the first child that is missing,
 * so a binding returned by bind holds no null view. The root is stored twice, as rootView and as
 * itemTryPlayRoot, and getRoot returns rootView.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flamingo.basic_lib.widget.CommonImageView;
import com.ll.llgame.module.common.view.widget.DiscountLabelView;
import com.yifen.shouye0326yfgame.R;

public final class HolderTryPlayTaskItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DiscountLabelView commonWidgetTryPlayGameItemDiscount;

  @NonNull
  public final LinearLayout itemTryPlayContent;

  @NonNull
  public final ConstraintLayout itemTryPlayRoot;

  @NonNull
  public final TextView itemTryPlayTaskAwardCoin;

  @NonNull
  public final TextView itemTryPlayTaskExpire;

  @NonNull
  public final CommonImageView itemTryPlayTaskIcon;

  @NonNull
  public final TextView itemTryPlayTaskReleaseTime;

  @NonNull
  public final TextView itemTryPlayTaskStatus;

  @NonNull
  public final TextView itemTryPlayTaskTag;

  @NonNull
  public final TextView itemTryPlayTaskTitle;

  @NonNull
  public final LinearLayout tryPlayTitleDiscountLabel;

  /**
   * Stores each reference as given. bind passes the same root for both rootView and
   * itemTryPlayRoot.
   */
  public HolderTryPlayTaskItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiscountLabelView commonWidgetTryPlayGameItemDiscount,
      @NonNull LinearLayout itemTryPlayContent, @NonNull ConstraintLayout itemTryPlayRoot,
      @NonNull TextView itemTryPlayTaskAwardCoin, @NonNull TextView itemTryPlayTaskExpire,
      @NonNull CommonImageView itemTryPlayTaskIcon, @NonNull TextView itemTryPlayTaskReleaseTime,
      @NonNull TextView itemTryPlayTaskStatus, @NonNull TextView itemTryPlayTaskTag,
      @NonNull TextView itemTryPlayTaskTitle, @NonNull LinearLayout tryPlayTitleDiscountLabel) {
    this.rootView = rootView;
    this.commonWidgetTryPlayGameItemDiscount = commonWidgetTryPlayGameItemDiscount;
    this.itemTryPlayContent = itemTryPlayContent;
    this.itemTryPlayRoot = itemTryPlayRoot;
    this.itemTryPlayTaskAwardCoin = itemTryPlayTaskAwardCoin;
    this.itemTryPlayTaskExpire = itemTryPlayTaskExpire;
    this.itemTryPlayTaskIcon = itemTryPlayTaskIcon;
    this.itemTryPlayTaskReleaseTime = itemTryPlayTaskReleaseTime;
    this.itemTryPlayTaskStatus = itemTryPlayTaskStatus;
    this.itemTryPlayTaskTag = itemTryPlayTaskTag;
    this.itemTryPlayTaskTitle = itemTryPlayTaskTitle;
    this.tryPlayTitleDiscountLabel = tryPlayTitleDiscountLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order of the fields. The first null result ends the search, so later
   * children are not checked when an earlier one is absent.
   */
  @NonNull
  public static HolderTryPlayTaskItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // On break, control skips the constructor call and reaches the throw with id holding the ID
    // that failed. For example, if item_try_play_task_expire is missing, id was set to it just
    // before its null check, so the exception names it and not award_coin, which was found.
    missingId: {
      id = R.id.common_widget_try_play_game_item_discount;
      // The cast requires the view under this ID to be a DiscountLabelView. A view of another type
      // throws ClassCastException here rather than the missing-view exception.
      DiscountLabelView commonWidgetTryPlayGameItemDiscount = (DiscountLabelView) rootView.findViewById(id);
      if (commonWidgetTryPlayGameItemDiscount == null) {
        break missingId;
      }

      id = R.id.item_try_play_content;
      LinearLayout itemTryPlayContent = (LinearLayout) rootView.findViewById(id);
      if (itemTryPlayContent == null) {
        break missingId;
      }

      // The item root is the bound view itself, so it needs no lookup and id is left unchanged.
      // This cast and the one in the constructor call both require rootView to be a
      // ConstraintLayout.
      ConstraintLayout itemTryPlayRoot = (ConstraintLayout) rootView;

      id = R.id.item_try_play_task_award_coin;
      TextView itemTryPlayTaskAwardCoin = (TextView) rootView.findViewById(id);
      if (itemTryPlayTaskAwardCoin == null) {
        break missingId;
      }

      id = R.id.item_try_play_task_expire;
      TextView itemTryPlayTaskExpire = (TextView) rootView.findViewById(id);
      if (itemTryPlayTaskExpire == null) {
        break missingId;
      }

      id = R.id.item_try_play_task_icon;
      // The cast requires this child to be a CommonImageView, not just any ImageView.
      CommonImageView itemTryPlayTaskIcon = (CommonImageView) rootView.findViewById(id);
      if (itemTryPlayTaskIcon == null) {
        break missingId;
      }

      id = R.id.item_try_play_task_release_time;
      TextView itemTryPlayTaskReleaseTime = (TextView) rootView.findViewById(id);
      if (itemTryPlayTaskReleaseTime == null) {
        break missingId;
      }

      id = R.id.item_try_play_task_status;
      TextView itemTryPlayTaskStatus = (TextView) rootView.findViewById(id);
      if (itemTryPlayTaskStatus == null) {
        break missingId;
      }

      id = R.id.item_try_play_task_tag;
      TextView itemTryPlayTaskTag = (TextView) rootView.findViewById(id);
      if (itemTryPlayTaskTag == null) {
        break missingId;
      }

      id = R.id.item_try_play_task_title;
      TextView itemTryPlayTaskTitle = (TextView) rootView.findViewById(id);
      if (itemTryPlayTaskTitle == null) {
        break missingId;
      }

      id = R.id.try_play_title_discount_label;
      // This is the last lookup. Once it succeeds, every required child has been found and the
      // binding is built.
      LinearLayout tryPlayTitleDiscountLabel = (LinearLayout) rootView.findViewById(id);
      if (tryPlayTitleDiscountLabel == null) {
        break missingId;
      }

      return new HolderTryPlayTaskItemBinding((ConstraintLayout) rootView,
          commonWidgetTryPlayGameItemDiscount, itemTryPlayContent, itemTryPlayRoot,
          itemTryPlayTaskAwardCoin, itemTryPlayTaskExpire, itemTryPlayTaskIcon,
          itemTryPlayTaskReleaseTime, itemTryPlayTaskStatus, itemTryPlayTaskTag,
          itemTryPlayTaskTitle, tryPlayTitleDiscountLabel);
    }
    // Resolves the failed ID to its resource name for the message. The exception is a
    // NullPointerException that carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
