/*
 * Binds the game_detail_dialog_price_protect_introduction layout: a LinearLayout root with a
 * discount report view, a title TextView and an ExWebView. The root is also published as
 * gameDetailDialogPriceProtectIntroductionRoot. Both inflate overloads end in bind, which looks up
 * the three children in a fixed order. bind returns the binding when all are found and otherwise
 * throws with the first missing resource name.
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

import com.ll.llgame.module.game_detail.widget.GameDetailDiscountReportView;
import com.ll.llgame.view.widget.ExWebView;
import com.yifen.shouye0326yfgame.R;

public final class GameDetailDialogPriceProtectIntroductionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GameDetailDiscountReportView gameDetailDialogPriceProtectIntroductionDiscountReport;

  @NonNull
  public final LinearLayout gameDetailDialogPriceProtectIntroductionRoot;

  @NonNull
  public final TextView gameDetailDialogPriceProtectIntroductionTitle;

  @NonNull
  public final ExWebView gameDetailDialogPriceProtectIntroductionWebview;

  public GameDetailDialogPriceProtectIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull GameDetailDiscountReportView gameDetailDialogPriceProtectIntroductionDiscountReport,
      @NonNull LinearLayout gameDetailDialogPriceProtectIntroductionRoot,
      @NonNull TextView gameDetailDialogPriceProtectIntroductionTitle,
      @NonNull ExWebView gameDetailDialogPriceProtectIntroductionWebview) {
    this.rootView = rootView;
    this.gameDetailDialogPriceProtectIntroductionDiscountReport = gameDetailDialogPriceProtectIntroductionDiscountReport;
    this.gameDetailDialogPriceProtectIntroductionRoot = gameDetailDialogPriceProtectIntroductionRoot;
    this.gameDetailDialogPriceProtectIntroductionTitle = gameDetailDialogPriceProtectIntroductionTitle;
    this.gameDetailDialogPriceProtectIntroductionWebview = gameDetailDialogPriceProtectIntroductionWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailDialogPriceProtectIntroductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result's root is detached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailDialogPriceProtectIntroductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params at this step; attaching happens
    // separately, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.game_detail_dialog_price_protect_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailDialogPriceProtectIntroductionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.game_detail_dialog_price_protect_introduction_discount_report;
      // The discount report is looked up first, so its absence is reported even if the title and
      // webview are missing too.
      GameDetailDiscountReportView gameDetailDialogPriceProtectIntroductionDiscountReport = rootView.findViewById(id);
      if (gameDetailDialogPriceProtectIntroductionDiscountReport == null) {
        break missingId;
      }

      // The root needs no lookup, so this step cannot break out. It sits between two lookups
      // without affecting which ID a failure reports.
      LinearLayout gameDetailDialogPriceProtectIntroductionRoot = (LinearLayout) rootView;

      id = R.id.game_detail_dialog_price_protect_introduction_title;
      TextView gameDetailDialogPriceProtectIntroductionTitle = rootView.findViewById(id);
      if (gameDetailDialogPriceProtectIntroductionTitle == null) {
        break missingId;
      }

      id = R.id.game_detail_dialog_price_protect_introduction_webview;
      // The web view is the last lookup; a layout with every other view but no webview still fails
      // to bind, naming this ID.
      ExWebView gameDetailDialogPriceProtectIntroductionWebview = rootView.findViewById(id);
      if (gameDetailDialogPriceProtectIntroductionWebview == null) {
        break missingId;
      }

      // The second and third arguments are the same LinearLayout instance, so changes through
      // either field affect the root.
      return new GameDetailDialogPriceProtectIntroductionBinding((LinearLayout) rootView,
          gameDetailDialogPriceProtectIntroductionDiscountReport,
          gameDetailDialogPriceProtectIntroductionRoot, gameDetailDialogPriceProtectIntroductionTitle,
          gameDetailDialogPriceProtectIntroductionWebview);
    }
    // id holds the most recent failed lookup; the assignment to id happens before each
    // findViewById for exactly this reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
