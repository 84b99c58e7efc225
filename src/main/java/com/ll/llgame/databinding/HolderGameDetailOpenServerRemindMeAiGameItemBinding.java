/*
 * Wraps a ConstraintLayout list item showing an icon, a name, a server name, an info text and a
 * discount label, plus a middle LinearLayout. bind is the factory shown here. It looks up six
 * children by ID, stores them together with the root, and throws naming the first ID it could not
 * find.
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

public final class HolderGameDetailOpenServerRemindMeAiGameItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DiscountLabelView discount;

  @NonNull
  public final CommonImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout midLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView serverName;

  /**
   * Refers to the same object as rootView, because bind passes the root for both, so either field
   * gives the whole item.
   */
  @NonNull
  public final ConstraintLayout container;

  public HolderGameDetailOpenServerRemindMeAiGameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiscountLabelView discount, @NonNull CommonImageView icon, @NonNull TextView info,
      @NonNull LinearLayout midLayout, @NonNull TextView name, @NonNull TextView serverName,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.discount = discount;
    this.icon = icon;
    this.info = info;
    this.midLayout = midLayout;
    this.name = name;
    this.serverName = serverName;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGameDetailOpenServerRemindMeAiGameItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break always reports the view just found missing. With
    // discount and icon present but info absent, the message names the
    // open_server_remind_me_game_list_item_info resource.
    missingId: {
      id = R.id.open_server_remind_me_game_item_discount;
      DiscountLabelView discount = rootView.findViewById(R.id.open_server_remind_me_game_item_discount);
      if (discount == null) {
        break missingId;
      }

      id = R.id.open_server_remind_me_game_list_item_icon;
      CommonImageView icon = rootView.findViewById(R.id.open_server_remind_me_game_list_item_icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.open_server_remind_me_game_list_item_info;
      TextView info = rootView.findViewById(R.id.open_server_remind_me_game_list_item_info);
      if (info == null) {
        break missingId;
      }

      id = R.id.open_server_remind_me_game_list_item_mid_layout;
      LinearLayout midLayout = rootView.findViewById(R.id.open_server_remind_me_game_list_item_mid_layout);
      if (midLayout == null) {
        break missingId;
      }

      id = R.id.open_server_remind_me_game_list_item_name;
      TextView name = rootView.findViewById(R.id.open_server_remind_me_game_list_item_name);
      if (name == null) {
        break missingId;
      }

      id = R.id.open_server_remind_me_game_list_item_server_name;
      TextView serverName = rootView.findViewById(R.id.open_server_remind_me_game_list_item_server_name);
      if (serverName == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A root of the wrong type therefore
      // causes ClassCastException only for an otherwise complete layout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new HolderGameDetailOpenServerRemindMeAiGameItemBinding((ConstraintLayout) rootView,
          discount, icon, info, midLayout, name, serverName, container);
    }
    // Control reaches here only by a break, so id is assigned, and getResourceName converts it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
