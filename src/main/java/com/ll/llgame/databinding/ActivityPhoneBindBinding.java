/*
 * Binds the phone-binding screen: inflate builds activity_phone_bind, and bind finds the title
 * bar, two tip texts, an input row, two GameInputView fields, a confirm button and a bottom tip.
 * Unlike most bindings here, rootView is a public field, so callers can reach it directly as well
 * as through getRoot. bind keeps one variable holding the id being sought and uses a labeled block
 * to share a single throw for every missing view.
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

/** Binding for activity_phone_bind. Every field is final and is non-null once bind returns. */
public final class ActivityPhoneBindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GPGameTitleBar titleBar;

  @NonNull
  public final TextView activityPhoneBindTips;

  @NonNull
  public final TextView activityPhoneBindSubTips;

  @NonNull
  public final LinearLayout activityPhoneBindInput;

  @NonNull
  public final GameInputView activityPhoneBindInputPhoneNum;

  @NonNull
  public final GameInputView activityPhoneBindInputVerifiedCode;

  @NonNull
  public final TextView activityPhoneBindBtnConfirm;

  @NonNull
  public final TextView activityPhoneBindBelowTips;

  private ActivityPhoneBindBinding(@NonNull LinearLayout rootView, @NonNull GPGameTitleBar titleBar, @NonNull TextView activityPhoneBindTips, @NonNull TextView activityPhoneBindSubTips, @NonNull LinearLayout activityPhoneBindInput, @NonNull GameInputView activityPhoneBindInputPhoneNum, @NonNull GameInputView activityPhoneBindInputVerifiedCode, @NonNull TextView activityPhoneBindBtnConfirm, @NonNull TextView activityPhoneBindBelowTips) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.activityPhoneBindTips = activityPhoneBindTips;
    this.activityPhoneBindSubTips = activityPhoneBindSubTips;
    this.activityPhoneBindInput = activityPhoneBindInput;
    this.activityPhoneBindInputPhoneNum = activityPhoneBindInputPhoneNum;
    this.activityPhoneBindInputVerifiedCode = activityPhoneBindInputVerifiedCode;
    this.activityPhoneBindBtnConfirm = activityPhoneBindBtnConfirm;
    this.activityPhoneBindBelowTips = activityPhoneBindBelowTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. The root is added to it afterward,
   * and only when attachToParent is true, which makes a non-null parent a precondition in that
   * case.
   */
  @NonNull
  public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBindBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    // Any break leaves this block and falls through to the throw below. The return inside the
    // block runs only when all eight lookups succeed.
    missingId: {
      id = R.id.title_bar;
      GPGameTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.activity_phone_bind_tips;
      TextView activityPhoneBindTips = rootView.findViewById(id);
      if (activityPhoneBindTips == null) {
        break missingId;
      }

      id = R.id.activity_phone_bind_sub_tips;
      TextView activityPhoneBindSubTips = rootView.findViewById(id);
      if (activityPhoneBindSubTips == null) {
        break missingId;
      }

      id = R.id.activity_phone_bind_input;
      LinearLayout activityPhoneBindInput = rootView.findViewById(id);
      if (activityPhoneBindInput == null) {
        break missingId;
      }

      id = R.id.activity_phone_bind_input_phone_num;
      GameInputView activityPhoneBindInputPhoneNum = rootView.findViewById(id);
      if (activityPhoneBindInputPhoneNum == null) {
        break missingId;
      }

      id = R.id.activity_phone_bind_input_verified_code;
      GameInputView activityPhoneBindInputVerifiedCode = rootView.findViewById(id);
      if (activityPhoneBindInputVerifiedCode == null) {
        break missingId;
      }

      id = R.id.activity_phone_bind_btn_confirm;
      TextView activityPhoneBindBtnConfirm = rootView.findViewById(id);
      if (activityPhoneBindBtnConfirm == null) {
        break missingId;
      }

      id = R.id.activity_phone_bind_below_tips;
      TextView activityPhoneBindBelowTips = rootView.findViewById(id);
      if (activityPhoneBindBelowTips == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here after every id was found.
      return new ActivityPhoneBindBinding((LinearLayout) rootView, titleBar, activityPhoneBindTips, activityPhoneBindSubTips, activityPhoneBindInput, activityPhoneBindInputPhoneNum, activityPhoneBindInputVerifiedCode, activityPhoneBindBtnConfirm, activityPhoneBindBelowTips);
    }
    // Example: if activity_phone_bind_input_verified_code is absent, id holds that value after the
    // break and the message ends with that id's name. The views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
