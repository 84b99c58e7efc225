/*
 * Binds the support-game holder of a recycle voucher: a title item, a title text and three
 * containers for different game groups. bind checks the five children in a fixed order and creates
 * the binding only when all are found. If one is missing, bind throws a NullPointerException
 * naming it.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.yifen.shouye0326yfgame.R;

/** Binding for holder_recycle_voucher_support_game: the games where the vouchers apply. */
public final class HolderRecycleVoucherSupportGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, unlike title, which is a TextView. Callers can only use View methods on
   * it without a cast.
   */
  @NonNull
  public final View itemTitle;

  @NonNull
  public final TextView title;

  /**
   * The three support-game containers are ViewGroups, so callers can add child views to them
   * directly.
   */
  @NonNull
  public final ViewGroup coolSupportGame;

  @NonNull
  public final ViewGroup commonSupportGame;

  @NonNull
  public final ViewGroup lowDiscountSupportGame;

  private HolderRecycleVoucherSupportGameBinding(@NonNull LinearLayout rootView, @NonNull View itemTitle, @NonNull TextView title, @NonNull ViewGroup coolSupportGame, @NonNull ViewGroup commonSupportGame, @NonNull ViewGroup lowDiscountSupportGame) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.title = title;
    this.coolSupportGame = coolSupportGame;
    this.commonSupportGame = commonSupportGame;
    this.lowDiscountSupportGame = lowDiscountSupportGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRecycleVoucherSupportGameBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break reports the first missing child. For
    // example, if item_title and title exist but cool_support_game does not, the two common and
    // low-discount containers are never searched.
    missingId: {
      id = R.id.item_title;
      View itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.cool_support_game;
      ViewGroup coolSupportGame = rootView.findViewById(id);
      if (coolSupportGame == null) {
        break missingId;
      }
      id = R.id.common_support_game;
      ViewGroup commonSupportGame = rootView.findViewById(id);
      if (commonSupportGame == null) {
        break missingId;
      }
      id = R.id.low_discount_support_game;
      ViewGroup lowDiscountSupportGame = rootView.findViewById(id);
      if (lowDiscountSupportGame == null) {
        break missingId;
      }
      // All five children are non-null here. The root must be a LinearLayout for the cast to
      // succeed.
      return new HolderRecycleVoucherSupportGameBinding((LinearLayout) rootView, itemTitle, title, coolSupportGame, commonSupportGame, lowDiscountSupportGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
