/*
 * Binds the activity_account_purchase layout: a tab indicator and view pager, an app bar with a
 * collapsing toolbar, two entrance texts, a search bar and a title bar. inflate creates the tree,
 * and bind looks up eight child ids in order. The first null result aborts binding with an error
 * naming that id. Two of the ids are taken from com.sdk.R rather than the app's own R class.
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
import androidx.viewpager.widget.ViewPager;

import com.flamingo.basic_lib.widget.viewpager.TabIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ll.llgame.view.widget.GPGameTitleBar;
import com.yifen.shouye0326yfgame.R;

public final class ActivityAccountPurchaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabIndicator accountPurchaseIndicator;

  @NonNull
  public final ViewPager accountPurchaseViewPager;

  @NonNull
  public final TextView entranceOfDesc;

  @NonNull
  public final TextView entranceOfRecord;

  @NonNull
  public final TextView searchBar;

  @NonNull
  public final GPGameTitleBar title;

  /**
   * Parameter order matches the lookup order in bind. The root is also passed again as
   * collapsingToolBarMainExchange, and the collapsing toolbar view itself as
   * collapsingToolBarMainExchange2.
   */
  public ActivityAccountPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull TabIndicator accountPurchaseIndicator,
      @NonNull LinearLayout collapsingToolBarMainExchange,
      @NonNull ViewPager accountPurchaseViewPager,
      @NonNull CollapsingToolbarLayout collapsingToolBarMainExchange2,
      @NonNull TextView entranceOfDesc, @NonNull TextView entranceOfRecord,
      @NonNull AppBarLayout fragmentExchangeAppBarLayout, @NonNull TextView searchBar,
      @NonNull GPGameTitleBar title) {
    this.rootView = rootView;
    this.accountPurchaseIndicator = accountPurchaseIndicator;
    this.accountPurchaseViewPager = accountPurchaseViewPager;
    this.entranceOfDesc = entranceOfDesc;
    this.entranceOfRecord = entranceOfRecord;
    this.searchBar = searchBar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives layout params without attaching, so the layout root is
    // always what reaches bind. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountPurchaseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each break leaves id on the lookup that failed. For example, if entrance_of_record is
    // absent, the indicator, pager, collapsing toolbar and desc text already found are discarded.
    missingId: {
      id = R.id.account_purchase_indicator;
      TabIndicator accountPurchaseIndicator = rootView.findViewById(id);
      if (accountPurchaseIndicator == null) {
        break missingId;
      }

      // No lookup here: the root is cast to LinearLayout and stands in the
      // collapsingToolBarMainExchange slot. A non-LinearLayout root throws ClassCastException at
      // this step.
      LinearLayout collapsingToolBarMainExchange = (LinearLayout) rootView;

      id = R.id.account_purchase_view_pager;
      ViewPager accountPurchaseViewPager = rootView.findViewById(id);
      if (accountPurchaseViewPager == null) {
        break missingId;
      }

      id = R.id.collapsing_tool_bar_main_exchange;
      CollapsingToolbarLayout collapsingToolBarMainExchange2 = rootView.findViewById(id);
      if (collapsingToolBarMainExchange2 == null) {
        break missingId;
      }

      id = R.id.entrance_of_desc;
      TextView entranceOfDesc = rootView.findViewById(id);
      if (entranceOfDesc == null) {
        break missingId;
      }

      id = R.id.entrance_of_record;
      TextView entranceOfRecord = rootView.findViewById(id);
      if (entranceOfRecord == null) {
        break missingId;
      }

      id = R.id.fragment_exchange_app_bar_layout;
      AppBarLayout fragmentExchangeAppBarLayout = rootView.findViewById(id);
      if (fragmentExchangeAppBarLayout == null) {
        break missingId;
      }

      // Lookup is by int value alone, so the layout's view must carry the same id value that
      // com.sdk.R holds for search_bar.
      id = com.sdk.R.id.search_bar;
      TextView searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      // Also resolved through com.sdk.R. The view found must be a GPGameTitleBar, or the
      // assignment fails with ClassCastException.
      id = com.sdk.R.id.title;
      GPGameTitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityAccountPurchaseBinding((LinearLayout) rootView,
          accountPurchaseIndicator, collapsingToolBarMainExchange, accountPurchaseViewPager,
          collapsingToolBarMainExchange2, entranceOfDesc, entranceOfRecord,
          fragmentExchangeAppBarLayout, searchBar, title);
    }
    // Reached only via break. The resource name of the failed id, whichever R class it came from,
    // is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
