/*
 * Gives typed access to the views of the view_game_recycle_voucher layout. inflate builds the
 * layout, adds it to the parent only on request, and passes the root to bind. bind looks up every
 * required child and returns a binding that holds the root and its three children, or throws an
 * exception that names the first id it could not find.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.yifen.shouye0326yfgame.R;

/** Binding for view_game_recycle_voucher: one voucher card. */
public final class ViewGameRecycleVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View llVoucherRoot;

  @NonNull
  public final TextView voucherValue;

  @NonNull
  public final TextView voucherMinOrder;

  private ViewGameRecycleVoucherBinding(@NonNull LinearLayout rootView, @NonNull View llVoucherRoot, @NonNull TextView voucherValue, @NonNull TextView voucherMinOrder) {
    this.rootView = rootView;
    this.llVoucherRoot = llVoucherRoot;
    this.voucherValue = voucherValue;
    this.voucherMinOrder = voucherMinOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameRecycleVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False here still lets parent supply layout params; adding happens below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_game_recycle_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameRecycleVoucherBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so a break leaves it naming the missing view; lookups run in
    // field order, so only the first missing one is reported.
    missingId: {
      id = R.id.ll_voucher_root;
      View llVoucherRoot = rootView.findViewById(id);
      if (llVoucherRoot == null) {
        break missingId;
      }
      id = R.id.voucher_value;
      TextView voucherValue = rootView.findViewById(id);
      if (voucherValue == null) {
        break missingId;
      }
      id = R.id.voucher_min_order;
      TextView voucherMinOrder = rootView.findViewById(id);
      if (voucherMinOrder == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ViewGameRecycleVoucherBinding((LinearLayout) rootView, llVoucherRoot, voucherValue, voucherMinOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
