/*
 * Binds game_detail_purchase_amount and stores twenty views in final fields. These are two
 * numbered sets of voucher description, price, sub-description, tag and layout, plus the game
 * icon, an animation image, a divider line and several texts and buttons, all found under the root
 * by id. inflate creates the tree and hands it to bind, which requires every view and throws on
 * the first one missing. The private constructor only stores what bind found.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.flamingo.basic_lib.widget.CommonImageView;
import com.ll.llgame.view.widget.PriceTextView;
import com.yifen.shouye0326yfgame.R;

/** The purchase-guide sheet of the game detail (game_detail_purchase_amount). */
public final class GameDetailPurchaseAmountBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the inflated LinearLayout itself, not a lookup result.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonVoucherDesc1;

  @NonNull
  public final TextView commonVoucherDesc2;

  /**
   * Typed as PriceTextView, so the view with this id must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final PriceTextView commonVoucherPrice1;

  @NonNull
  public final PriceTextView commonVoucherPrice2;

  @NonNull
  public final TextView commonVoucherSubDesc1;

  @NonNull
  public final TextView commonVoucherSubDesc2;

  @NonNull
  public final TextView commonVoucherTag1;

  @NonNull
  public final TextView commonVoucherTag2;

  /**
   * bind casts to CommonImageView, so a plain ImageView under this id fails the cast.
   */
  @NonNull
  public final CommonImageView gameIcon;

  @NonNull
  public final ImageView purchaseAmountAnimationPic;

  @NonNull
  public final TextView purchaseAmountBottomTip;

  @NonNull
  public final TextView purchaseAmountGameDiscount;

  @NonNull
  public final TextView purchaseAmountGamePlayCount;

  @NonNull
  public final TextView purchaseAmountGameTitle;

  @NonNull
  public final TextView purchaseAmountGiftBt;

  /**
   * Held as a plain View, so any view type under purchase_amount_line satisfies bind.
   */
  @NonNull
  public final View purchaseAmountLine;

  @NonNull
  public final TextView purchaseAmountOpenTime;

  @NonNull
  public final TextView purchaseAmountStartBt;

  @NonNull
  public final LinearLayout voucherLayout1;

  @NonNull
  public final LinearLayout voucherLayout2;

  /**
   * Parameters arrive in the same alphabetical id order that bind looks them up in. Because many
   * share the type TextView, swapping two arguments would still compile and bind the wrong views.
   */
  private GameDetailPurchaseAmountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonVoucherDesc1,
      @NonNull TextView commonVoucherDesc2,
      @NonNull PriceTextView commonVoucherPrice1,
      @NonNull PriceTextView commonVoucherPrice2,
      @NonNull TextView commonVoucherSubDesc1,
      @NonNull TextView commonVoucherSubDesc2,
      @NonNull TextView commonVoucherTag1,
      @NonNull TextView commonVoucherTag2,
      @NonNull CommonImageView gameIcon,
      @NonNull ImageView purchaseAmountAnimationPic,
      @NonNull TextView purchaseAmountBottomTip,
      @NonNull TextView purchaseAmountGameDiscount,
      @NonNull TextView purchaseAmountGamePlayCount,
      @NonNull TextView purchaseAmountGameTitle,
      @NonNull TextView purchaseAmountGiftBt,
      @NonNull View purchaseAmountLine,
      @NonNull TextView purchaseAmountOpenTime,
      @NonNull TextView purchaseAmountStartBt,
      @NonNull LinearLayout voucherLayout1,
      @NonNull LinearLayout voucherLayout2) {
    this.rootView = rootView;
    this.commonVoucherDesc1 = commonVoucherDesc1;
    this.commonVoucherDesc2 = commonVoucherDesc2;
    this.commonVoucherPrice1 = commonVoucherPrice1;
    this.commonVoucherPrice2 = commonVoucherPrice2;
    this.commonVoucherSubDesc1 = commonVoucherSubDesc1;
    this.commonVoucherSubDesc2 = commonVoucherSubDesc2;
    this.commonVoucherTag1 = commonVoucherTag1;
    this.commonVoucherTag2 = commonVoucherTag2;
    this.gameIcon = gameIcon;
    this.purchaseAmountAnimationPic = purchaseAmountAnimationPic;
    this.purchaseAmountBottomTip = purchaseAmountBottomTip;
    this.purchaseAmountGameDiscount = purchaseAmountGameDiscount;
    this.purchaseAmountGamePlayCount = purchaseAmountGamePlayCount;
    this.purchaseAmountGameTitle = purchaseAmountGameTitle;
    this.purchaseAmountGiftBt = purchaseAmountGiftBt;
    this.purchaseAmountLine = purchaseAmountLine;
    this.purchaseAmountOpenTime = purchaseAmountOpenTime;
    this.purchaseAmountStartBt = purchaseAmountStartBt;
    this.voucherLayout1 = voucherLayout1;
    this.voucherLayout2 = voucherLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no parent-based layout params.
   */
  @NonNull
  public static GameDetailPurchaseAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves only the inflater's layout params. Attaching is a separate addView, done
   * only when attachToParent is true and then needing a non-null parent.
   */
  @NonNull
  public static GameDetailPurchaseAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_detail_purchase_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailPurchaseAmountBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup, so the throw after the labeled block can name
    // whichever view was missing.
    int id;
    // Every null check breaks out of this block to the shared throw; the return at its end runs
    // only after all twenty views are found.
    missingId: {
      // Lookups follow the alphabetical order of the id names, from common_voucher_desc_1 to
      // voucher_layout_2. That order decides which id is reported when several are missing.
      id = R.id.common_voucher_desc_1;
      // The explicit cast matches the declared type, so a view of the wrong type throws
      // ClassCastException here, before the null check.
      TextView commonVoucherDesc1 = (TextView) rootView.findViewById(id);
      if (commonVoucherDesc1 == null) {
        break missingId;
      }
      id = R.id.common_voucher_desc_2;
      TextView commonVoucherDesc2 = (TextView) rootView.findViewById(id);
      if (commonVoucherDesc2 == null) {
        break missingId;
      }
      id = R.id.common_voucher_price_1;
      PriceTextView commonVoucherPrice1 = (PriceTextView) rootView.findViewById(id);
      if (commonVoucherPrice1 == null) {
        break missingId;
      }
      id = R.id.common_voucher_price_2;
      PriceTextView commonVoucherPrice2 = (PriceTextView) rootView.findViewById(id);
      if (commonVoucherPrice2 == null) {
        break missingId;
      }
      id = R.id.common_voucher_sub_desc_1;
      TextView commonVoucherSubDesc1 = (TextView) rootView.findViewById(id);
      if (commonVoucherSubDesc1 == null) {
        break missingId;
      }
      id = R.id.common_voucher_sub_desc_2;
      TextView commonVoucherSubDesc2 = (TextView) rootView.findViewById(id);
      if (commonVoucherSubDesc2 == null) {
        break missingId;
      }
      id = R.id.common_voucher_tag_1;
      TextView commonVoucherTag1 = (TextView) rootView.findViewById(id);
      if (commonVoucherTag1 == null) {
        break missingId;
      }
      id = R.id.common_voucher_tag_2;
      TextView commonVoucherTag2 = (TextView) rootView.findViewById(id);
      if (commonVoucherTag2 == null) {
        break missingId;
      }
      id = R.id.game_icon;
      CommonImageView gameIcon = (CommonImageView) rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }
      id = R.id.purchase_amount_animation_pic;
      ImageView purchaseAmountAnimationPic = (ImageView) rootView.findViewById(id);
      if (purchaseAmountAnimationPic == null) {
        break missingId;
      }
      id = R.id.purchase_amount_bottom_tip;
      TextView purchaseAmountBottomTip = (TextView) rootView.findViewById(id);
      if (purchaseAmountBottomTip == null) {
        break missingId;
      }
      id = R.id.purchase_amount_game_discount;
      TextView purchaseAmountGameDiscount = (TextView) rootView.findViewById(id);
      if (purchaseAmountGameDiscount == null) {
        break missingId;
      }
      id = R.id.purchase_amount_game_play_count;
      TextView purchaseAmountGamePlayCount = (TextView) rootView.findViewById(id);
      if (purchaseAmountGamePlayCount == null) {
        break missingId;
      }
      id = R.id.purchase_amount_game_title;
      TextView purchaseAmountGameTitle = (TextView) rootView.findViewById(id);
      if (purchaseAmountGameTitle == null) {
        break missingId;
      }
      id = R.id.purchase_amount_gift_bt;
      TextView purchaseAmountGiftBt = (TextView) rootView.findViewById(id);
      if (purchaseAmountGiftBt == null) {
        break missingId;
      }
      id = R.id.purchase_amount_line;
      View purchaseAmountLine = (View) rootView.findViewById(id);
      if (purchaseAmountLine == null) {
        break missingId;
      }
      id = R.id.purchase_amount_open_time;
      TextView purchaseAmountOpenTime = (TextView) rootView.findViewById(id);
      if (purchaseAmountOpenTime == null) {
        break missingId;
      }
      id = R.id.purchase_amount_start_bt;
      TextView purchaseAmountStartBt = (TextView) rootView.findViewById(id);
      if (purchaseAmountStartBt == null) {
        break missingId;
      }
      // The two voucher layouts come last in the lookup order, so a missing voucher_layout_1 is
      // reported only when all eighteen earlier views were found.
      id = R.id.voucher_layout_1;
      LinearLayout voucherLayout1 = (LinearLayout) rootView.findViewById(id);
      if (voucherLayout1 == null) {
        break missingId;
      }
      id = R.id.voucher_layout_2;
      LinearLayout voucherLayout2 = (LinearLayout) rootView.findViewById(id);
      if (voucherLayout2 == null) {
        break missingId;
      }
      // The root is cast rather than looked up, so bind needs a LinearLayout root as well as all
      // twenty ids, or ClassCastException is thrown here.
      return new GameDetailPurchaseAmountBinding((LinearLayout) rootView, commonVoucherDesc1, commonVoucherDesc2, commonVoucherPrice1, commonVoucherPrice2, commonVoucherSubDesc1, commonVoucherSubDesc2, commonVoucherTag1, commonVoucherTag2, gameIcon, purchaseAmountAnimationPic, purchaseAmountBottomTip, purchaseAmountGameDiscount, purchaseAmountGamePlayCount, purchaseAmountGameTitle, purchaseAmountGiftBt, purchaseAmountLine, purchaseAmountOpenTime, purchaseAmountStartBt, voucherLayout1, voucherLayout2);
    }
    // Example: if purchase_amount_gift_bt is absent, id still holds that value after the break and
    // the message ends with that resource's name. The five lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
