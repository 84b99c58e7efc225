/*
 * Gives typed access to the activity_test_reservation_game_list layout, keeping a rule image, a
 * RecyclerView, a NestedScrollView and a content LinearLayout in final fields. inflate turns the
 * layout resource into a view tree. bind checks five children by id in order and casts the root,
 * throwing a NullPointerException that names the first missing resource. The root must be a
 * ConstraintLayout.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yifen.shouye0326yfgame.R;

public final class ActivityTestReservationGameListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReservationRule;

  @NonNull
  public final RecyclerView reservationGameListContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout testGameListContentLayout;

  public ActivityTestReservationGameListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentRoot, @NonNull ImageView ivReservationRule,
      @NonNull ConstraintLayout root, @NonNull RecyclerView reservationGameListContent,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout testGameListContentLayout) {
    this.rootView = rootView;
    this.ivReservationRule = ivReservationRule;
    this.reservationGameListContent = reservationGameListContent;
    this.scrollView = scrollView;
    this.testGameListContentLayout = testGameListContentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestReservationGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestReservationGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's root rather than parent. The
    // parent only supplies layout params before the optional addView.
    View root = inflater.inflate(R.layout.activity_test_reservation_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestReservationGameListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // A failed check breaks out here, with id left on the resource that was not found.
    missingId: {
      // content_root is looked up first. If it is missing, bind throws without checking the
      // others.
      id = R.id.content_root;
      FrameLayout contentRoot = rootView.findViewById(id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.iv_reservation_rule;
      ImageView ivReservationRule = rootView.findViewById(id);
      if (ivReservationRule == null) {
        break missingId;
      }

      // Casting the root needs no id and runs before the list, scroll and content lookups. It
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.reservation_game_list_content;
      RecyclerView reservationGameListContent = rootView.findViewById(id);
      if (reservationGameListContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.test_game_list_content_layout;
      LinearLayout testGameListContentLayout = rootView.findViewById(id);
      if (testGameListContentLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views.
      return new ActivityTestReservationGameListBinding((ConstraintLayout) rootView, contentRoot,
          ivReservationRule, root, reservationGameListContent, scrollView,
          testGameListContentLayout);
    }
    // Example: if scroll_view is absent, content_root, iv_reservation_rule and
    // reservation_game_list_content pass, and id is left on scroll_view, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
