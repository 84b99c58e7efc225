/*
 * Holds typed references to the views of one list row: a count label, an icon, a name, a
 * required-money label and a content container, all under a LinearLayout root. The static bind
 * method looks each view up by ID under the given root, stops at the first one that is absent and
 * throws with that ID's resource name. Otherwise it passes every found view to the constructor,
 * and getRoot hands back the same root that bind was given.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.flamingo.basic_lib.widget.CommonImageView;
import com.yifen.shouye0326yfgame.R;

public final class HolderSaleAllChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountForSaleCount;

  @NonNull
  public final CommonImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView requireMoney;

  @NonNull
  public final LinearLayout saleAccountContent;

  /**
   * Also takes accountForSaleGroup and saleAccountInfo but keeps no field for them, so code that
   * needs those two views must find them through rootView.
   */
  public HolderSaleAllChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountForSaleCount, @NonNull LinearLayout accountForSaleGroup,
      @NonNull CommonImageView icon, @NonNull TextView name, @NonNull TextView requireMoney,
      @NonNull LinearLayout saleAccountContent, @NonNull LinearLayout saleAccountInfo) {
    this.rootView = rootView;
    this.accountForSaleCount = accountForSaleCount;
    this.icon = icon;
    this.name = name;
    this.requireMoney = requireMoney;
    this.saleAccountContent = saleAccountContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSaleAllChildBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it names exactly the view that
    // was not found.
    int id;
    // Each break leaves this labeled block and falls through to the throw below; only a full set
    // of seven successful lookups reaches the return. Lookups run in the order shown, so if
    // several views are absent, the first one in this order is reported.
    missingId: {
      id = R.id.holder_account_for_sale_count;
      TextView accountForSaleCount = (TextView) rootView.findViewById(id);
      if (accountForSaleCount == null) {
        break missingId;
      }

      id = R.id.holder_account_for_sale_group;
      LinearLayout accountForSaleGroup = (LinearLayout) rootView.findViewById(id);
      if (accountForSaleGroup == null) {
        break missingId;
      }

      id = R.id.holder_account_for_sale_icon;
      CommonImageView icon = (CommonImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.holder_account_for_sale_name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.holder_account_for_sale_require_money;
      TextView requireMoney = (TextView) rootView.findViewById(id);
      if (requireMoney == null) {
        break missingId;
      }

      id = R.id.sale_account_content;
      LinearLayout saleAccountContent = (LinearLayout) rootView.findViewById(id);
      if (saleAccountContent == null) {
        break missingId;
      }

      id = R.id.sale_account_info;
      LinearLayout saleAccountInfo = (LinearLayout) rootView.findViewById(id);
      if (saleAccountInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it is reached
      // only after every lookup has passed.
      return new HolderSaleAllChildBinding((LinearLayout) rootView, accountForSaleCount,
          accountForSaleGroup, icon, name, requireMoney, saleAccountContent, saleAccountInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
