/*
 * Gives typed access to the views of one fuzzy-search game row: an H5 button, an icon, a name and
 * a discount label. The static bind looks up all four children under a given root and only then
 * calls the private constructor, so an instance never holds a null child. If a child is missing,
 * no binding is made and the call fails with an exception naming that child's resource.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.flamingo.basic_lib.widget.CommonImageView;
import com.ll.llgame.module.common.view.widget.DiscountLabelView;
import com.yifen.shouye0326yfgame.R;

/** Binding of holder_fuzzy_search_game: a game row of the fuzzy search tips. */
public final class HolderFuzzySearchGameBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot and cast from the view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View fuzzySearchH5Btn;

  @NonNull
  public final CommonImageView fuzzySearchIcon;

  @NonNull
  public final TextView fuzzySearchName;

  @NonNull
  public final DiscountLabelView gameDiscount;

  private HolderFuzzySearchGameBinding(@NonNull LinearLayout rootView, @NonNull View fuzzySearchH5Btn,
      @NonNull CommonImageView fuzzySearchIcon, @NonNull TextView fuzzySearchName,
      @NonNull DiscountLabelView gameDiscount) {
    this.rootView = rootView;
    this.fuzzySearchH5Btn = fuzzySearchH5Btn;
    this.fuzzySearchIcon = fuzzySearchIcon;
    this.fuzzySearchName = fuzzySearchName;
    this.gameDiscount = gameDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFuzzySearchGameBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found.
    // For example, a root without fuzzy_search_name exits here with id equal to
    // R.id.fuzzy_search_name, and only the first missing view in this order is reported.
    missingId: {
      id = R.id.fuzzy_search_h5_btn;
      View fuzzySearchH5Btn = rootView.findViewById(id);
      if (fuzzySearchH5Btn == null) {
        break missingId;
      }
      id = R.id.fuzzy_search_icon;
      CommonImageView fuzzySearchIcon = rootView.findViewById(id);
      if (fuzzySearchIcon == null) {
        break missingId;
      }
      id = R.id.fuzzy_search_name;
      TextView fuzzySearchName = rootView.findViewById(id);
      if (fuzzySearchName == null) {
        break missingId;
      }
      id = R.id.game_discount;
      DiscountLabelView gameDiscount = rootView.findViewById(id);
      if (gameDiscount == null) {
        break missingId;
      }
      // Reached only when all four lookups succeeded. The cast needs a LinearLayout root; any
      // other root type throws ClassCastException here.
      return new HolderFuzzySearchGameBinding((LinearLayout) rootView, fuzzySearchH5Btn, fuzzySearchIcon,
          fuzzySearchName, gameDiscount);
    }
    // getResourceName gives the full resource name, such as package:id/fuzzy_search_icon, so the
    // message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
