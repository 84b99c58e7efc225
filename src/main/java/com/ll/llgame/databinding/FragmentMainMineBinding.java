/*
 * Binds fragment_main_mine; mineRefresh and getRoot return the same root object. The other seven
 * views are found by id under that root. inflate builds the tree, bind looks up each required view
 * and throws on the first one absent, and the private constructor just stores the result.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.ll.llgame.module.common.view.widget.SimpleIndicator;
import com.ll.llgame.module.main.view.widget.HolderMineTabUserLayout;
import com.yifen.shouye0326yfgame.R;

/** Holds the views of fragment_main_mine, looked up once by bind; the root is the pull-to-refresh layout mine_refresh. */
public final class FragmentMainMineBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout mineMyGameTitle;

  /**
   * The same object as rootView; bind takes it from the root itself rather than by lookup.
   */
  @NonNull
  public final SwipeRefreshLayout mineRefresh;

  @NonNull
  public final AppBarLayout mineTabAppBarLayout;

  @NonNull
  public final View mineTabBg;

  @NonNull
  public final LinearLayout mineTabEntranceContainer;

  @NonNull
  public final SimpleIndicator mineTabIndicator;

  @NonNull
  public final HolderMineTabUserLayout mineTabUserLayout;

  @NonNull
  public final ViewPager mineTabViewPager;

  private FragmentMainMineBinding(@NonNull SwipeRefreshLayout rootView, @NonNull FrameLayout mineMyGameTitle, @NonNull SwipeRefreshLayout mineRefresh, @NonNull AppBarLayout mineTabAppBarLayout, @NonNull View mineTabBg, @NonNull LinearLayout mineTabEntranceContainer, @NonNull SimpleIndicator mineTabIndicator, @NonNull HolderMineTabUserLayout mineTabUserLayout, @NonNull ViewPager mineTabViewPager) {
    this.rootView = rootView;
    this.mineMyGameTitle = mineMyGameTitle;
    this.mineRefresh = mineRefresh;
    this.mineTabAppBarLayout = mineTabAppBarLayout;
    this.mineTabBg = mineTabBg;
    this.mineTabEntranceContainer = mineTabEntranceContainer;
    this.mineTabIndicator = mineTabIndicator;
    this.mineTabUserLayout = mineTabUserLayout;
    this.mineTabViewPager = mineTabViewPager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout params to the root during inflation. The root is added to it only when
   * attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMineBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the shared throw after the block can name it.
    int id;
    missingId: {
      id = R.id.mine_my_game_title;
      FrameLayout mineMyGameTitle = rootView.findViewById(id);
      if (mineMyGameTitle == null) {
        break missingId;
      }

      // The root is mine_refresh itself, so no lookup or null check is needed and id is not
      // changed. A root of another type throws ClassCastException here.
      SwipeRefreshLayout mineRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.mine_tab_app_bar_layout;
      AppBarLayout mineTabAppBarLayout = rootView.findViewById(id);
      if (mineTabAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mine_tab_bg;
      View mineTabBg = rootView.findViewById(id);
      if (mineTabBg == null) {
        break missingId;
      }

      id = R.id.mine_tab_entrance_container;
      LinearLayout mineTabEntranceContainer = rootView.findViewById(id);
      if (mineTabEntranceContainer == null) {
        break missingId;
      }

      id = R.id.mine_tab_indicator;
      SimpleIndicator mineTabIndicator = rootView.findViewById(id);
      if (mineTabIndicator == null) {
        break missingId;
      }

      id = R.id.mine_tab_user_layout;
      HolderMineTabUserLayout mineTabUserLayout = rootView.findViewById(id);
      if (mineTabUserLayout == null) {
        break missingId;
      }

      id = R.id.mine_tab_view_pager;
      ViewPager mineTabViewPager = rootView.findViewById(id);
      if (mineTabViewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views; rootView and mineRefresh are passed
      // as the same object.
      return new FragmentMainMineBinding((SwipeRefreshLayout) rootView, mineMyGameTitle, mineRefresh, mineTabAppBarLayout, mineTabBg, mineTabEntranceContainer, mineTabIndicator, mineTabUserLayout, mineTabViewPager);
    }
    // Example: without mine_tab_indicator, the break leaves id at that value, so the message ends
    // with its name. The user layout and view pager are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
