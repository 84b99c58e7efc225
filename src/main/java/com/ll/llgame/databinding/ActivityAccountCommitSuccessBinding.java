/*
 * Binds the activity_account_commit_success layout to typed fields. Either inflate method builds
 * the view tree, then bind looks up the title bar, the back-to-exchange text and the image by id
 * and wraps them with the root. Lookups run in a fixed order. The first one that returns null
 * stops the chain and throws an error naming that id, so a partly filled binding is never
 * returned. The root is cast to LinearLayout, so the layout must have one at its top.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ll.llgame.view.widget.GPGameTitleBar;
import com.yifen.shouye0326yfgame.R;

public final class ActivityAccountCommitSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GPGameTitleBar accountCommitSuccessTitle;

  @NonNull
  public final TextView backToExchangeTab;

  @NonNull
  public final ImageView exchangeQq;

  public ActivityAccountCommitSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull GPGameTitleBar accountCommitSuccessTitle, @NonNull TextView backToExchangeTab,
      @NonNull ImageView exchangeQq) {
    this.rootView = rootView;
    this.accountCommitSuccessTitle = accountCommitSuccessTitle;
    this.backToExchangeTab = backToExchangeTab;
    this.exchangeQq = exchangeQq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCommitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached; this
    // is the usual form for setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCommitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent while still
    // returning the layout root, which bind needs. Adding the view by hand afterwards means parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_commit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCommitSuccessBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the single throw below, with id
    // still set to the view that was absent. For example, if back_to_exchange_tab is missing, the
    // title bar already found is dropped and the message names back_to_exchange_tab.
    missingId: {
      id = R.id.account_commit_success_title;
      GPGameTitleBar accountCommitSuccessTitle = rootView.findViewById(id);
      if (accountCommitSuccessTitle == null) {
        break missingId;
      }

      id = R.id.back_to_exchange_tab;
      TextView backToExchangeTab = rootView.findViewById(id);
      if (backToExchangeTab == null) {
        break missingId;
      }

      id = R.id.exchange_qq;
      ImageView exchangeQq = rootView.findViewById(id);
      if (exchangeQq == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new ActivityAccountCommitSuccessBinding((LinearLayout) rootView,
          accountCommitSuccessTitle, backToExchangeTab, exchangeQq);
    }
    // Reached only through break. getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
