/*
 * Gives typed access to the views of the activity_set_login_password layout: a password field, a
 * confirmation field, a submit text view, a title bar and two more text views. inflate builds the
 * view tree from the layout resource. bind looks up all six children by id in a fixed order and
 * throws a NullPointerException naming the first missing resource. The root must be a
 * LinearLayout, and the views stay in final fields for the binding's whole life.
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

import com.ll.llgame.view.widget.GPGameTitleBar;
import com.ll.llgame.view.widget.GameInputView;
import com.yifen.shouye0326yfgame.R;

public final class ActivitySetLoginPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GameInputView activityPrspRpbmPassword;

  @NonNull
  public final GameInputView activityPrspRpbmPasswordConfirm;

  @NonNull
  public final TextView activityPrspRpbmSubmit;

  @NonNull
  public final GPGameTitleBar activityPrspRpbmTitleBar;

  @NonNull
  public final TextView setPasswordNextTime;

  @NonNull
  public final TextView tvTitleTips;

  public ActivitySetLoginPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull GameInputView activityPrspRpbmPassword,
      @NonNull GameInputView activityPrspRpbmPasswordConfirm,
      @NonNull TextView activityPrspRpbmSubmit, @NonNull GPGameTitleBar activityPrspRpbmTitleBar,
      @NonNull TextView setPasswordNextTime, @NonNull TextView tvTitleTips) {
    this.rootView = rootView;
    this.activityPrspRpbmPassword = activityPrspRpbmPassword;
    this.activityPrspRpbmPasswordConfirm = activityPrspRpbmPasswordConfirm;
    this.activityPrspRpbmSubmit = activityPrspRpbmSubmit;
    this.activityPrspRpbmTitleBar = activityPrspRpbmTitleBar;
    this.setPasswordNextTime = setPasswordNextTime;
    this.tvTitleTips = tvTitleTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself rather than
    // parent, which is what bind expects. The parent only contributes layout params here.
    View root = inflater.inflate(R.layout.activity_set_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLoginPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Each failed check breaks out to the error path below, leaving id on the resource that was
    // not found.
    missingId: {
      id = R.id.activity_prsp_rpbm_password;
      GameInputView activityPrspRpbmPassword = rootView.findViewById(id);
      if (activityPrspRpbmPassword == null) {
        break missingId;
      }

      id = R.id.activity_prsp_rpbm_password_confirm;
      GameInputView activityPrspRpbmPasswordConfirm = rootView.findViewById(id);
      if (activityPrspRpbmPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.activity_prsp_rpbm_submit;
      TextView activityPrspRpbmSubmit = rootView.findViewById(id);
      if (activityPrspRpbmSubmit == null) {
        break missingId;
      }

      id = R.id.activity_prsp_rpbm_title_bar;
      GPGameTitleBar activityPrspRpbmTitleBar = rootView.findViewById(id);
      if (activityPrspRpbmTitleBar == null) {
        break missingId;
      }

      id = R.id.set_password_next_time;
      TextView setPasswordNextTime = rootView.findViewById(id);
      if (setPasswordNextTime == null) {
        break missingId;
      }

      id = R.id.tv_title_tips;
      TextView tvTitleTips = rootView.findViewById(id);
      if (tvTitleTips == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivitySetLoginPasswordBinding((LinearLayout) rootView,
          activityPrspRpbmPassword, activityPrspRpbmPasswordConfirm, activityPrspRpbmSubmit,
          activityPrspRpbmTitleBar, setPasswordNextTime, tvTitleTips);
    }
    // Example: with tv_title_tips absent, the first five lookups pass and id holds tv_title_tips,
    // so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
