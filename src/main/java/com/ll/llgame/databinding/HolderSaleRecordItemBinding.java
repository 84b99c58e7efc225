/*
 * Holds typed references to every view of a record row: cancel and change-price buttons and their
 * container, a counter-offer area with text and a next arrow, a divider, game and nick names, two
 * icons in a frame, order state and time, a price view and a remark. bind finds all sixteen child
 * views under the given root by ID, in a fixed order, and stops at the first one that is absent,
 * throwing with its resource name. Only when all sixteen are found does it cast the root to
 * LinearLayout and build the binding, and getRoot returns that root.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.flamingo.basic_lib.widget.CommonImageView;
import com.ll.llgame.view.widget.PriceTextView;
import com.yifen.shouye0326yfgame.R;

public final class HolderSaleRecordItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnChangePrice;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final RelativeLayout counterOfferLayout;

  @NonNull
  public final ImageView counterOfferNext;

  @NonNull
  public final TextView counterOfferText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView gameName;

  /**
   * A second CommonImageView beside icon; each is looked up under its own ID, and both must exist
   * for bind to succeed.
   */
  @NonNull
  public final CommonImageView grayIcon;

  @NonNull
  public final CommonImageView icon;

  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView orderTime;

  /**
   * The lookup casts to this app's PriceTextView, so a plain TextView under this ID fails with
   * ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final PriceTextView price;

  @NonNull
  public final TextView remark;

  /**
   * Stores every argument unchanged in the field of the same name; unlike bind, it performs no
   * lookup or check, so a caller building it directly must supply the right views.
   */
  public HolderSaleRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnChangePrice,
      @NonNull LinearLayout btnLayout, @NonNull RelativeLayout counterOfferLayout,
      @NonNull ImageView counterOfferNext, @NonNull TextView counterOfferText,
      @NonNull View divider, @NonNull TextView gameName, @NonNull CommonImageView grayIcon,
      @NonNull CommonImageView icon, @NonNull FrameLayout iconLayout, @NonNull TextView nickName,
      @NonNull TextView orderState, @NonNull TextView orderTime, @NonNull PriceTextView price,
      @NonNull TextView remark) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChangePrice = btnChangePrice;
    this.btnLayout = btnLayout;
    this.counterOfferLayout = counterOfferLayout;
    this.counterOfferNext = counterOfferNext;
    this.counterOfferText = counterOfferText;
    this.divider = divider;
    this.gameName = gameName;
    this.grayIcon = grayIcon;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.nickName = nickName;
    this.orderState = orderState;
    this.orderTime = orderTime;
    this.price = price;
    this.remark = remark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSaleRecordItemBinding bind(@NonNull View rootView) {
    // After a break, this still holds the ID whose lookup returned null, and the code after the
    // block turns it into a readable name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and the return
    // inside is reached only when all sixteen lookups succeed. If both grayIcon and remark are
    // absent, the first break comes at the gray-icon lookup, so that is the ID reported.
    missingId: {
      id = R.id.record_item_btn_cancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.record_item_btn_change_price;
      TextView btnChangePrice = (TextView) rootView.findViewById(id);
      if (btnChangePrice == null) {
        break missingId;
      }

      id = R.id.record_item_btn_layout;
      LinearLayout btnLayout = (LinearLayout) rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.record_item_counter_offer_layout;
      RelativeLayout counterOfferLayout = (RelativeLayout) rootView.findViewById(id);
      if (counterOfferLayout == null) {
        break missingId;
      }

      id = R.id.record_item_counter_offer_next;
      ImageView counterOfferNext = (ImageView) rootView.findViewById(id);
      if (counterOfferNext == null) {
        break missingId;
      }

      id = R.id.record_item_counter_offer_text;
      TextView counterOfferText = (TextView) rootView.findViewById(id);
      if (counterOfferText == null) {
        break missingId;
      }

      id = R.id.record_item_divider;
      // Unlike the other lookups, no cast is applied here, so any widget type under this ID
      // passes; the check below only tests presence.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.record_item_game_name;
      TextView gameName = (TextView) rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.record_item_gray_icon;
      CommonImageView grayIcon = (CommonImageView) rootView.findViewById(id);
      if (grayIcon == null) {
        break missingId;
      }

      id = R.id.record_item_icon;
      CommonImageView icon = (CommonImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.record_item_icon_layout;
      FrameLayout iconLayout = (FrameLayout) rootView.findViewById(id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.record_item_nick_name;
      TextView nickName = (TextView) rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.record_item_order_state;
      TextView orderState = (TextView) rootView.findViewById(id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.record_item_order_time;
      TextView orderTime = (TextView) rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.record_item_price;
      PriceTextView price = (PriceTextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.record_item_remark;
      TextView remark = (TextView) rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout raises ClassCastException
      // only after every child has been found.
      return new HolderSaleRecordItemBinding((LinearLayout) rootView, btnCancel, btnChangePrice,
          btnLayout, counterOfferLayout, counterOfferNext, counterOfferText, divider, gameName,
          grayIcon, icon, iconLayout, nickName, orderState, orderTime, price, remark);
    }
    // getResourceName gives the full "package:type/entry" form of the ID, and it throws
    // Resources.NotFoundException instead if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
