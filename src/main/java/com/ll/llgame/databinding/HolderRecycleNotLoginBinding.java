/*
 * Binds the recycle-list not-logged-in holder: a tip text and a login button, both TextViews under
 * a LinearLayout root. bind resolves the two children in order and throws if either is missing.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yifen.shouye0326yfgame.R;

/** Binding for holder_recycle_not_login: a tip of the recycle list with its button. */
public final class HolderRecycleNotLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recycleListTip;

  @NonNull
  public final TextView recycleLoginButton;

  private HolderRecycleNotLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recycleListTip, @NonNull TextView recycleLoginButton) {
    this.rootView = rootView;
    this.recycleListTip = recycleListTip;
    this.recycleLoginButton = recycleLoginButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRecycleNotLoginBinding bind(@NonNull View rootView) {
    int id;
    // A missing recycle_list_tip breaks immediately with id still on it, so the login button is
    // then never looked up.
    missingId: {
      id = R.id.recycle_list_tip;
      TextView recycleListTip = rootView.findViewById(id);
      if (recycleListTip == null) {
        break missingId;
      }
      id = R.id.recycle_login_button;
      TextView recycleLoginButton = rootView.findViewById(id);
      if (recycleLoginButton == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new HolderRecycleNotLoginBinding((LinearLayout) rootView, recycleListTip,
          recycleLoginButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
