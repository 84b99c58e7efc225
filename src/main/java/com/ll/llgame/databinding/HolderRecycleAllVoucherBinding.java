/*
 * Binds the all-voucher recycle layout: a RecyclerView of vouchers, a checkbox, a recycle button,
 * a tips text, a low-discount voucher container, a consignment view, three tab views with a tab
 * label and a tab icon. bind resolves all eleven children in a fixed order and constructs the
 * binding only when every one is found. The first missing child stops the lookups and throws a
 * NullPointerException carrying its full resource name. The instance then keeps these references
 * for its lifetime, since every field is final.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.yifen.shouye0326yfgame.R;

/** Binding for holder_recycle_all_voucher: the voucher tabs, the vouchers and the recycle button. */
public final class HolderRecycleAllVoucherBinding implements ViewBinding {
  /**
   * The LinearLayout root that bind was given, and that getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleVoucherContent;

  @NonNull
  public final CheckBox checkboxCheese;

  /**
   * Typed only as View, like the tab and consignment fields. Callers get View methods such as
   * click listeners and visibility, and need a cast for anything more specific.
   */
  @NonNull
  public final View recycleBtn;

  @NonNull
  public final TextView tips;

  @NonNull
  public final FrameLayout lowDiscountVoucherContainer;

  @NonNull
  public final View recycleIsConsignment;

  @NonNull
  public final View tabLowDiscount;

  @NonNull
  public final View coolTabLabel;

  @NonNull
  public final View coolTab;

  @NonNull
  public final View universalTab;

  @NonNull
  public final ImageView tabIcon;

  private HolderRecycleAllVoucherBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycleVoucherContent, @NonNull CheckBox checkboxCheese, @NonNull View recycleBtn, @NonNull TextView tips, @NonNull FrameLayout lowDiscountVoucherContainer, @NonNull View recycleIsConsignment, @NonNull View tabLowDiscount, @NonNull View coolTabLabel, @NonNull View coolTab, @NonNull View universalTab, @NonNull ImageView tabIcon) {
    this.rootView = rootView;
    this.recycleVoucherContent = recycleVoucherContent;
    this.checkboxCheese = checkboxCheese;
    this.recycleBtn = recycleBtn;
    this.tips = tips;
    this.lowDiscountVoucherContainer = lowDiscountVoucherContainer;
    this.recycleIsConsignment = recycleIsConsignment;
    this.tabLowDiscount = tabLowDiscount;
    this.coolTabLabel = coolTabLabel;
    this.coolTab = coolTab;
    this.universalTab = universalTab;
    this.tabIcon = tabIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRecycleAllVoucherBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the eleven lookups, so after a break it names the first
    // missing child in this order. For example, if checkbox_cheese is present but recycle_btn is
    // not, the lookups stop at recycle_btn, and tips onward are never searched.
    missingId: {
      id = R.id.recycle_voucher_content;
      RecyclerView recycleVoucherContent = rootView.findViewById(id);
      if (recycleVoucherContent == null) {
        break missingId;
      }
      id = R.id.checkbox_cheese;
      CheckBox checkboxCheese = rootView.findViewById(id);
      if (checkboxCheese == null) {
        break missingId;
      }
      id = R.id.recycle_btn;
      View recycleBtn = rootView.findViewById(id);
      if (recycleBtn == null) {
        break missingId;
      }
      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }
      id = R.id.low_discount_voucher_container;
      FrameLayout lowDiscountVoucherContainer = rootView.findViewById(id);
      if (lowDiscountVoucherContainer == null) {
        break missingId;
      }
      id = R.id.recycle_is_consignment;
      View recycleIsConsignment = rootView.findViewById(id);
      if (recycleIsConsignment == null) {
        break missingId;
      }
      id = R.id.tab_low_discount;
      View tabLowDiscount = rootView.findViewById(id);
      if (tabLowDiscount == null) {
        break missingId;
      }
      id = R.id.cool_tab_label;
      View coolTabLabel = rootView.findViewById(id);
      if (coolTabLabel == null) {
        break missingId;
      }
      id = R.id.cool_tab;
      View coolTab = rootView.findViewById(id);
      if (coolTab == null) {
        break missingId;
      }
      id = R.id.universal_tab;
      View universalTab = rootView.findViewById(id);
      if (universalTab == null) {
        break missingId;
      }
      id = R.id.tab_icon;
      ImageView tabIcon = rootView.findViewById(id);
      if (tabIcon == null) {
        break missingId;
      }
      // All eleven lookups are non-null here. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new HolderRecycleAllVoucherBinding((LinearLayout) rootView, recycleVoucherContent, checkboxCheese, recycleBtn, tips, lowDiscountVoucherContainer, recycleIsConsignment, tabLowDiscount, coolTabLabel, coolTab, universalTab, tabIcon);
    }
    // Resolves the failing id to its full resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
