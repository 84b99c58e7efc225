/*
 * Holds the main screen's views: the tab indicator and tab view pager, the big ad's root with its
 * image and close button, a floating ad image, and a PurchaseAmountFloatView. bind looks up all
 * seven under the root in a fixed order, recording each id before the search. The first one
 * missing ends the labelled block and is named in the NullPointerException, so no partly bound
 * instance is returned. Both inflate methods produce the root and then delegate to bind, so the
 * same checks apply whichever entry point a caller uses.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.client.app.module.main.view.widget.MainTabIndicator;
import com.client.app.module.main.view.widget.NoScrollViewPager;
import com.flamingo.basic_lib.widget.CommonImageView;
import com.ll.llgame.module.main.view.widget.PurchaseAmountFloatView;
import com.yifen.shouye0326yfgame.R;

/** Holds the views of activity_main, looked up once by bind. */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The outermost view, handed back by getRoot. bind's cast means the layout's root element must
   * be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MainTabIndicator activityMainTabsIndicator;

  @NonNull
  public final NoScrollViewPager activityMainTabsViewpager;

  @NonNull
  public final ImageView gpGameMainAdBigImage;

  @NonNull
  public final ImageView gpGameMainAdClose;

  /**
   * Bound as its own field, separate from the big-ad image and close button. bind only checks that
   * each id can be found somewhere under the root, not how the views nest.
   */
  @NonNull
  public final FrameLayout gpGameMainBigAdRoot;

  @NonNull
  public final CommonImageView ivFloatAd;

  @NonNull
  public final PurchaseAmountFloatView purchaseAmountFloatProgress;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull MainTabIndicator activityMainTabsIndicator,
      @NonNull NoScrollViewPager activityMainTabsViewpager, @NonNull ImageView gpGameMainAdBigImage,
      @NonNull ImageView gpGameMainAdClose, @NonNull FrameLayout gpGameMainBigAdRoot,
      @NonNull CommonImageView ivFloatAd,
      @NonNull PurchaseAmountFloatView purchaseAmountFloatProgress) {
    this.rootView = rootView;
    this.activityMainTabsIndicator = activityMainTabsIndicator;
    this.activityMainTabsViewpager = activityMainTabsViewpager;
    this.gpGameMainAdBigImage = gpGameMainAdBigImage;
    this.gpGameMainAdClose = gpGameMainAdClose;
    this.gpGameMainBigAdRoot = gpGameMainBigAdRoot;
    this.ivFloatAd = ivFloatAd;
    this.purchaseAmountFloatProgress = purchaseAmountFloatProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters because the inflater is
    // told not to attach. Adding the root is left to the addView below, which throws if
    // attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the failed view. For
    // example, a layout lacking iv_float_ad passes the first five checks and throws naming
    // iv_float_ad, and purchase_amount_float_progress is never searched.
    int id;
    missingId: {
      id = R.id.activity_main_tabs_indicator;
      MainTabIndicator activityMainTabsIndicator = rootView.findViewById(id);
      if (activityMainTabsIndicator == null) {
        break missingId;
      }

      id = R.id.activity_main_tabs_viewpager;
      NoScrollViewPager activityMainTabsViewpager = rootView.findViewById(id);
      if (activityMainTabsViewpager == null) {
        break missingId;
      }

      id = R.id.gp_game_main_ad_big_image;
      ImageView gpGameMainAdBigImage = rootView.findViewById(id);
      if (gpGameMainAdBigImage == null) {
        break missingId;
      }

      id = R.id.gp_game_main_ad_close;
      ImageView gpGameMainAdClose = rootView.findViewById(id);
      if (gpGameMainAdClose == null) {
        break missingId;
      }

      id = R.id.gp_game_main_big_ad_root;
      FrameLayout gpGameMainBigAdRoot = rootView.findViewById(id);
      if (gpGameMainBigAdRoot == null) {
        break missingId;
      }

      id = R.id.iv_float_ad;
      CommonImageView ivFloatAd = rootView.findViewById(id);
      if (ivFloatAd == null) {
        break missingId;
      }

      id = R.id.purchase_amount_float_progress;
      PurchaseAmountFloatView purchaseAmountFloatProgress = rootView.findViewById(id);
      if (purchaseAmountFloatProgress == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, activityMainTabsIndicator,
          activityMainTabsViewpager, gpGameMainAdBigImage, gpGameMainAdClose, gpGameMainBigAdRoot,
          ivFloatAd, purchaseAmountFloatProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
