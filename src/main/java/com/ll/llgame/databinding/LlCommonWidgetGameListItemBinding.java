/*
 * Binds a game list item whose ConstraintLayout root contains an icon, name and info texts, server
 * name and condition texts, a discount label, a bottom FlowLayout, a middle LinearLayout and a
 * description LinearLayout. inflate creates the item from its layout resource, optionally attaches
 * it, then delegates to bind. bind resolves each child by ID in a fixed order and throws on the
 * first one not found, so both factory paths either return a fully populated binding or fail.
 * getRoot returns the ConstraintLayout given to the constructor.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flamingo.basic_lib.widget.CommonImageView;
import com.flamingo.basic_lib.widget.FlowLayout;
import com.ll.llgame.module.common.view.widget.DiscountLabelView;
import com.yifen.shouye0326yfgame.R;

public final class LlCommonWidgetGameListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout commonWidgetGameListBottomLayout;

  @NonNull
  public final DiscountLabelView commonWidgetGameListItemDiscount;

  @NonNull
  public final CommonImageView commonWidgetGameListItemIcon;

  @NonNull
  public final TextView commonWidgetGameListItemInfo;

  @NonNull
  public final LinearLayout commonWidgetGameListItemMidLayout;

  @NonNull
  public final TextView commonWidgetGameListItemName;

  @NonNull
  public final TextView commonWidgetGameListItemServerCondition;

  @NonNull
  public final TextView commonWidgetGameListItemServerName;

  @NonNull
  public final LinearLayout llDescRoot;

  public LlCommonWidgetGameListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout commonWidgetGameListBottomLayout,
      @NonNull DiscountLabelView commonWidgetGameListItemDiscount,
      @NonNull CommonImageView commonWidgetGameListItemIcon,
      @NonNull TextView commonWidgetGameListItemInfo,
      @NonNull LinearLayout commonWidgetGameListItemMidLayout,
      @NonNull TextView commonWidgetGameListItemName,
      @NonNull TextView commonWidgetGameListItemServerCondition,
      @NonNull TextView commonWidgetGameListItemServerName,
      @NonNull ConstraintLayout llCommonWidgetGameListItem, @NonNull LinearLayout llDescRoot) {
    this.rootView = rootView;
    this.commonWidgetGameListBottomLayout = commonWidgetGameListBottomLayout;
    this.commonWidgetGameListItemDiscount = commonWidgetGameListItemDiscount;
    this.commonWidgetGameListItemIcon = commonWidgetGameListItemIcon;
    this.commonWidgetGameListItemInfo = commonWidgetGameListItemInfo;
    this.commonWidgetGameListItemMidLayout = commonWidgetGameListItemMidLayout;
    this.commonWidgetGameListItemName = commonWidgetGameListItemName;
    this.commonWidgetGameListItemServerCondition = commonWidgetGameListItemServerCondition;
    this.commonWidgetGameListItemServerName = commonWidgetGameListItemServerName;
    this.llDescRoot = llDescRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast twice below. A child of the wrong type
   * fails its own cast with ClassCastException rather than producing the missing-view exception.
   */
  @NonNull
  public static LlCommonWidgetGameListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A break jumps past the return to the throw. For example, with the bottom flow layout present
    // but the discount label absent, id is R.id.common_widget_game_list_item_discount at that
    // point and the message names it.
    missingId: {
      id = R.id.common_widget_game_list_bottom_layout;
      // The cast requires the view found under this ID to be a FlowLayout.
      FlowLayout commonWidgetGameListBottomLayout = (FlowLayout) rootView.findViewById(id);
      if (commonWidgetGameListBottomLayout == null) {
        break missingId;
      }

      id = R.id.common_widget_game_list_item_discount;
      // The discount child must be a DiscountLabelView for this cast to succeed.
      DiscountLabelView commonWidgetGameListItemDiscount = (DiscountLabelView) rootView.findViewById(id);
      if (commonWidgetGameListItemDiscount == null) {
        break missingId;
      }

      id = R.id.common_widget_game_list_item_icon;
      CommonImageView commonWidgetGameListItemIcon = (CommonImageView) rootView.findViewById(id);
      if (commonWidgetGameListItemIcon == null) {
        break missingId;
      }

      id = R.id.common_widget_game_list_item_info;
      TextView commonWidgetGameListItemInfo = (TextView) rootView.findViewById(id);
      if (commonWidgetGameListItemInfo == null) {
        break missingId;
      }

      id = R.id.common_widget_game_list_item_mid_layout;
      LinearLayout commonWidgetGameListItemMidLayout = (LinearLayout) rootView.findViewById(id);
      if (commonWidgetGameListItemMidLayout == null) {
        break missingId;
      }

      id = R.id.common_widget_game_list_item_name;
      TextView commonWidgetGameListItemName = (TextView) rootView.findViewById(id);
      if (commonWidgetGameListItemName == null) {
        break missingId;
      }

      id = R.id.common_widget_game_list_item_server_condition;
      TextView commonWidgetGameListItemServerCondition = (TextView) rootView.findViewById(id);
      if (commonWidgetGameListItemServerCondition == null) {
        break missingId;
      }

      id = R.id.common_widget_game_list_item_server_name;
      TextView commonWidgetGameListItemServerName = (TextView) rootView.findViewById(id);
      if (commonWidgetGameListItemServerName == null) {
        break missingId;
      }

      // The item root is rootView itself, so no lookup or id update happens here. id still holds
      // the server name ID until ll_desc_root is checked.
      ConstraintLayout llCommonWidgetGameListItem = (ConstraintLayout) rootView;

      id = R.id.ll_desc_root;
      LinearLayout llDescRoot = (LinearLayout) rootView.findViewById(id);
      if (llDescRoot == null) {
        break missingId;
      }

      return new LlCommonWidgetGameListItemBinding((ConstraintLayout) rootView,
          commonWidgetGameListBottomLayout, commonWidgetGameListItemDiscount,
          commonWidgetGameListItemIcon, commonWidgetGameListItemInfo,
          commonWidgetGameListItemMidLayout, commonWidgetGameListItemName,
          commonWidgetGameListItemServerCondition, commonWidgetGameListItemServerName,
          llCommonWidgetGameListItem, llDescRoot);
    }
    // Turns the failing ID into its resource name so the message identifies which child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes parent to the inflater only so the root's layout parameters are resolved against it;
   * attaching is left to the explicit addView below. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static LlCommonWidgetGameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ll_common_widget_game_list_item, parent, false);
    // The view is added to parent before bind runs. If a required child is missing, the exception
    // is thrown after the root is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a layout resource that lacks one of the IDs fails
    // here rather than returning a partial binding.
    return bind(root);
  }
}
