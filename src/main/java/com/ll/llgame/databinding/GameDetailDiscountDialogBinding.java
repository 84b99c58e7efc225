/*
 * Binds the game_detail_discount_dialog layout, whose ConstraintLayout root contains two
 * TextViews, a discount report view and an ImageView. inflate creates the tree and calls bind.
 * bind requires all four children in order and throws on the first missing one, naming it by
 * resource. The binding exposes the root and three of the views as final fields.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ll.llgame.module.game_detail.widget.GameDetailDiscountReportView;
import com.yifen.shouye0326yfgame.R;

public final class GameDetailDiscountDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView gameDetailDiscountDialogDiscount;

  @NonNull
  public final GameDetailDiscountReportView gameDetailDiscountDialogDiscountReport;

  @NonNull
  public final TextView gameDetailDiscountDialogTitle;

  public GameDetailDiscountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gameDetailDiscountDialogDiscount,
      @NonNull GameDetailDiscountReportView gameDetailDiscountDialogDiscountReport,
      @NonNull TextView gameDetailDiscountDialogTitle, @NonNull ImageView welfareMonthCardBg) {
    this.rootView = rootView;
    this.gameDetailDiscountDialogDiscount = gameDetailDiscountDialogDiscount;
    this.gameDetailDiscountDialogDiscountReport = gameDetailDiscountDialogDiscountReport;
    this.gameDetailDiscountDialogTitle = gameDetailDiscountDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailDiscountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach, suited to dialog content that a window attaches itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailDiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView after
    // inflation has already happened.
    View root = inflater.inflate(R.layout.game_detail_discount_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailDiscountDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.game_detail_discount_dialog_discount;
      TextView gameDetailDiscountDialogDiscount = rootView.findViewById(id);
      if (gameDetailDiscountDialogDiscount == null) {
        break missingId;
      }

      id = R.id.game_detail_discount_dialog_discount_report;
      GameDetailDiscountReportView gameDetailDiscountDialogDiscountReport = rootView.findViewById(id);
      if (gameDetailDiscountDialogDiscountReport == null) {
        break missingId;
      }

      id = R.id.game_detail_discount_dialog_title;
      TextView gameDetailDiscountDialogTitle = rootView.findViewById(id);
      if (gameDetailDiscountDialogTitle == null) {
        break missingId;
      }

      // welfare_month_card_bg is checked last, so the dialog fails to bind if that image is
      // missing even when the text and report views exist.
      id = R.id.welfare_month_card_bg;
      ImageView welfareMonthCardBg = rootView.findViewById(id);
      if (welfareMonthCardBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here
      // rather than the missing-view exception.
      return new GameDetailDiscountDialogBinding((ConstraintLayout) rootView,
          gameDetailDiscountDialogDiscount, gameDetailDiscountDialogDiscountReport,
          gameDetailDiscountDialogTitle, welfareMonthCardBg);
    }
    // The message concatenates a fixed prefix with the ID's resource name, for example the name of
    // game_detail_discount_dialog_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
