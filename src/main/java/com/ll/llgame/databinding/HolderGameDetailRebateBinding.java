/*
 * Wraps a LinearLayout section made of a title bar and a rebate view. bind finds both children by
 * ID, the rebate view first, and returns the wrapper. If a child is absent, it throws naming the
 * first missing one.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ll.llgame.module.game_detail.widget.GameDetailRebateView;
import com.ll.llgame.view.widget.DialogModuleTitle;
import com.yifen.shouye0326yfgame.R;

public final class HolderGameDetailRebateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GameDetailRebateView rebate;

  @NonNull
  public final DialogModuleTitle titleBar;

  public HolderGameDetailRebateBinding(@NonNull LinearLayout rootView,
      @NonNull GameDetailRebateView rebate, @NonNull DialogModuleTitle titleBar) {
    this.rootView = rootView;
    this.rebate = rebate;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGameDetailRebateBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      GameDetailRebateView rebate = rootView.findViewById(R.id.game_detail_rebate);
      if (rebate == null) {
        id = R.id.game_detail_rebate;
        break missingId;
      }

      // This ID comes from another package's R class rather than the app's own. The title bar in
      // the layout must carry that same ID value for this lookup to succeed.
      DialogModuleTitle titleBar = rootView.findViewById(com.tencent.qqmini.ad.R.id.title_bar);
      if (titleBar == null) {
        id = com.tencent.qqmini.ad.R.id.title_bar;
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and it runs only after both children were
      // found.
      return new HolderGameDetailRebateBinding((LinearLayout) rootView, rebate, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
