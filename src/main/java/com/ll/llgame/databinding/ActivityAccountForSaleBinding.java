/*
 * Binds the activity_account_for_sale layout: a FrameLayout root with a RecyclerView and a title
 * bar. inflate produces the root and passes it to bind. bind finds the two children by id and uses
 * the root itself as container. A missing child stops binding with a NullPointerException carrying
 * that id's resource name.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ll.llgame.view.widget.GPGameTitleBar;
import com.yifen.shouye0326yfgame.R;

public final class ActivityAccountForSaleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView accountForSaleRecyclerView;

  /**
   * Same object as rootView; bind sets it by casting the root instead of looking it up.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final GPGameTitleBar accountForSaleTitleBar;

  public ActivityAccountForSaleBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView accountForSaleRecyclerView, @NonNull FrameLayout container,
      @NonNull GPGameTitleBar accountForSaleTitleBar) {
    this.rootView = rootView;
    this.accountForSaleRecyclerView = accountForSaleRecyclerView;
    this.container = container;
    this.accountForSaleTitleBar = accountForSaleTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountForSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountForSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent manually after inflating with false, so the layout root is what
    // bind receives. A parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_for_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountForSaleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The recycler view is checked first and the title bar second. If both are missing, only
    // account_for_sale_recycler_view is reported, because the first break ends the search.
    missingId: {
      id = R.id.account_for_sale_recycler_view;
      RecyclerView accountForSaleRecyclerView = rootView.findViewById(id);
      if (accountForSaleRecyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a lookup. A root of another type throws
      // ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.account_for_sale_title_bar;
      GPGameTitleBar accountForSaleTitleBar = rootView.findViewById(id);
      if (accountForSaleTitleBar == null) {
        break missingId;
      }

      return new ActivityAccountForSaleBinding((FrameLayout) rootView,
          accountForSaleRecyclerView, container, accountForSaleTitleBar);
    }
    // Reached only by break, with id left at the failed lookup; its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
