/*
 * Binds the activity_account_recycle layout: a collapsing toolbar inside an app bar, two entrance
 * texts, a RecyclerView game list and a title bar. inflate builds the views, then bind finds six
 * child ids in a fixed order. A missing one stops binding with a NullPointerException naming it.
 * The app bar found under fragment_exchange_app_bar_layout is exposed under the shorter field name
 * appBarLayout.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ll.llgame.view.widget.GPGameTitleBar;
import com.yifen.shouye0326yfgame.R;

public final class ActivityAccountRecycleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView entranceOfDesc;

  @NonNull
  public final TextView entranceOfRecord;

  /**
   * Set from the fragmentExchangeAppBarLayout constructor argument. The fully qualified type is
   * the same AppBarLayout class that is imported above.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recycleGameList;

  @NonNull
  public final GPGameTitleBar title;

  /**
   * The collapsing toolbar is a required argument, but it is not kept in any field.
   */
  public ActivityAccountRecycleBinding(@NonNull LinearLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolBarMainExchange,
      @NonNull TextView entranceOfDesc, @NonNull TextView entranceOfRecord,
      @NonNull AppBarLayout fragmentExchangeAppBarLayout, @NonNull RecyclerView recycleGameList,
      @NonNull GPGameTitleBar title) {
    this.rootView = rootView;
    this.entranceOfDesc = entranceOfDesc;
    this.entranceOfRecord = entranceOfRecord;
    this.appBarLayout = fragmentExchangeAppBarLayout;
    this.recycleGameList = recycleGameList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned whether or not it is attached, because attaching is done by
    // addView after inflating with false. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountRecycleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // All six lookups share this block. The first null result breaks to the throw with id still
    // set, so only one missing view is ever reported even when several are absent.
    missingId: {
      // Checked first. If this id is missing, the error names collapsing_tool_bar_main_exchange
      // before any other view is tried.
      id = R.id.collapsing_tool_bar_main_exchange;
      CollapsingToolbarLayout collapsingToolBarMainExchange = rootView.findViewById(id);
      if (collapsingToolBarMainExchange == null) {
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

      id = R.id.recycle_game_list;
      RecyclerView recycleGameList = rootView.findViewById(id);
      if (recycleGameList == null) {
        break missingId;
      }

      id = R.id.title;
      GPGameTitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found. A different root
      // type fails here with ClassCastException.
      return new ActivityAccountRecycleBinding((LinearLayout) rootView,
          collapsingToolBarMainExchange, entranceOfDesc, entranceOfRecord,
          fragmentExchangeAppBarLayout, recycleGameList, title);
    }
    // Only a break reaches this line. The id's resource name makes the thrown message identify the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
