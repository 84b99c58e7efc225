/*
 * Binds the activity_account_detail layout: a FrameLayout root holding a list, a bottom bar with
 * download, favorite and text buttons, and a title bar. inflate creates the views and hands the
 * root to bind. bind checks seven child ids in a fixed order and then builds the binding. The
 * first missing child aborts with a NullPointerException naming that id. The root itself also
 * fills the container field, so rootView and container are two names for one view.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ll.llgame.module.favorite.view.FavoriteBtn;
import com.ll.llgame.view.widget.GPGameTitleBar;
import com.ll.llgame.view.widget.download.DownloadProgressBar;
import com.yifen.shouye0326yfgame.R;

public final class ActivityAccountDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout accountDetailBottomLayout;

  @NonNull
  public final DownloadProgressBar accountDetailDownloadBtn;

  @NonNull
  public final FavoriteBtn accountDetailFavorite;

  @NonNull
  public final RecyclerView accountDetailRecyclerView;

  /**
   * Holds the same object as rootView, because bind fills it from the root rather than by id
   * lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final GPGameTitleBar accountDetailTitleBar;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final TextView serviceQq;

  public ActivityAccountDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout accountDetailBottomLayout,
      @NonNull DownloadProgressBar accountDetailDownloadBtn,
      @NonNull FavoriteBtn accountDetailFavorite,
      @NonNull RecyclerView accountDetailRecyclerView, @NonNull FrameLayout container,
      @NonNull GPGameTitleBar accountDetailTitleBar, @NonNull TextView bottomButton,
      @NonNull TextView serviceQq) {
    this.rootView = rootView;
    this.accountDetailBottomLayout = accountDetailBottomLayout;
    this.accountDetailDownloadBtn = accountDetailDownloadBtn;
    this.accountDetailFavorite = accountDetailFavorite;
    this.accountDetailRecyclerView = accountDetailRecyclerView;
    this.container = container;
    this.accountDetailTitleBar = accountDetailTitleBar;
    this.bottomButton = bottomButton;
    this.serviceQq = serviceQq;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView here always returns the layout root rather than the
    // parent. A true attachToParent with a null parent would fail at addView, so a parent is
    // required in that case.
    View root = inflater.inflate(R.layout.activity_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labelled block collects every failure path into the one throw after it. id always holds
    // the last id tried, so the message names exactly the view that was not found.
    missingId: {
      id = R.id.account_detail_bottom_layout;
      LinearLayout accountDetailBottomLayout = rootView.findViewById(id);
      if (accountDetailBottomLayout == null) {
        break missingId;
      }

      id = R.id.account_detail_download_btn;
      DownloadProgressBar accountDetailDownloadBtn = rootView.findViewById(id);
      if (accountDetailDownloadBtn == null) {
        break missingId;
      }

      id = R.id.account_detail_favorite;
      FavoriteBtn accountDetailFavorite = rootView.findViewById(id);
      if (accountDetailFavorite == null) {
        break missingId;
      }

      id = R.id.account_detail_recycler_view;
      RecyclerView accountDetailRecyclerView = rootView.findViewById(id);
      if (accountDetailRecyclerView == null) {
        break missingId;
      }

      // No lookup and no null check is needed here: the root is cast directly. A root that is not
      // a FrameLayout fails with ClassCastException at this point, before the title bar is looked
      // up.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.account_detail_title_bar;
      GPGameTitleBar accountDetailTitleBar = rootView.findViewById(id);
      if (accountDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_account_detail_bottom_button;
      TextView bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.tv_account_detail_service_qq;
      TextView serviceQq = rootView.findViewById(id);
      if (serviceQq == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView, so both the rootView and container
      // arguments point to the same FrameLayout.
      return new ActivityAccountDetailBinding((FrameLayout) rootView, accountDetailBottomLayout,
          accountDetailDownloadBtn, accountDetailFavorite, accountDetailRecyclerView, container,
          accountDetailTitleBar, bottomButton, serviceQq);
    }
    // Runs only after a break. The resource name, such as the entry for
    // tv_account_detail_service_qq, is more readable than the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
