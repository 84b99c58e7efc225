/*
 * Wraps a LinearLayout section holding a module title bar and a RecyclerView used as a voucher
 * grid. bind casts the root, then finds the bar and the grid by ID in that order. It either
 * returns the wrapper or throws with the name of the first missing ID.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ll.llgame.view.widget.DialogModuleTitle;
import com.yifen.shouye0326yfgame.R;

public final class HolderGameDetailRecycleVoucherListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DialogModuleTitle titleBar;

  @NonNull
  public final RecyclerView voucherGrid;

  public HolderGameDetailRecycleVoucherListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull DialogModuleTitle titleBar,
      @NonNull RecyclerView voucherGrid) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.voucherGrid = voucherGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGameDetailRecycleVoucherListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    LinearLayout container = (LinearLayout) rootView;
    // The root is cast before the lookups. A root of another type fails with ClassCastException
    // before any child is checked.
    int id;
    missingId: {
      DialogModuleTitle titleBar = rootView.findViewById(R.id.recycle_voucher_module_bar);
      if (titleBar == null) {
        id = R.id.recycle_voucher_module_bar;
        break missingId;
      }

      RecyclerView voucherGrid = rootView.findViewById(R.id.recycle_voucher_module_grid);
      if (voucherGrid == null) {
        id = R.id.recycle_voucher_module_grid;
        break missingId;
      }

      // The same root object is passed for both of the first two arguments, so getRoot returns the
      // view that was handed to bind.
      return new HolderGameDetailRecycleVoucherListItemBinding(container, container, titleBar,
          voucherGrid);
    }
    // If the bar is present but the grid is missing, id holds R.id.recycle_voucher_module_grid and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
