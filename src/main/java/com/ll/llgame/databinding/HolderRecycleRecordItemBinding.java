/*
 * Binds one row of the recycle record list. It holds four TextViews under a LinearLayout root:
 * game name, account name, voucher and time. bind finds each child in that order and builds the
 * binding only if all are present. Otherwise it throws a NullPointerException naming the first
 * absent view.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yifen.shouye0326yfgame.R;

/** Binding for holder_recycle_record_item: one recycled account. */
public final class HolderRecycleRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recycleRecordGameName;

  @NonNull
  public final TextView recycleRecordAccountName;

  @NonNull
  public final TextView recycleRecordVoucher;

  @NonNull
  public final TextView recycleRecordTime;

  private HolderRecycleRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recycleRecordGameName, @NonNull TextView recycleRecordAccountName, @NonNull TextView recycleRecordVoucher, @NonNull TextView recycleRecordTime) {
    this.rootView = rootView;
    this.recycleRecordGameName = recycleRecordGameName;
    this.recycleRecordAccountName = recycleRecordAccountName;
    this.recycleRecordVoucher = recycleRecordVoucher;
    this.recycleRecordTime = recycleRecordTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRecycleRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit. Because id is assigned before each lookup, a break
    // carries the failing id to the code after the block.
    missingId: {
      id = R.id.recycle_record_game_name;
      TextView recycleRecordGameName = rootView.findViewById(id);
      if (recycleRecordGameName == null) {
        break missingId;
      }
      id = R.id.recycle_record_account_name;
      TextView recycleRecordAccountName = rootView.findViewById(id);
      if (recycleRecordAccountName == null) {
        break missingId;
      }
      id = R.id.recycle_record_voucher;
      TextView recycleRecordVoucher = rootView.findViewById(id);
      if (recycleRecordVoucher == null) {
        break missingId;
      }
      id = R.id.recycle_record_time;
      TextView recycleRecordTime = rootView.findViewById(id);
      if (recycleRecordTime == null) {
        break missingId;
      }
      // Reached only when all four lookups succeed. A root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new HolderRecycleRecordItemBinding((LinearLayout) rootView, recycleRecordGameName, recycleRecordAccountName, recycleRecordVoucher, recycleRecordTime);
    }
    // The resource name shows which child is missing, e.g. one ending in id/recycle_record_time
    // when only that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
