/*
 * Binds the activity_account_login layout: inputs for user id and password, a login button, a
 * policy checkbox image with its tips text, a bottom layout and a title bar. inflate builds the
 * tree from the layout and passes the root to bind. bind requires eleven child ids, found in a
 * fixed order, and throws on the first that is absent. The constructor takes all eleven children
 * plus the root, and keeps nine of them as public fields.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flamingo.basic_lib.widget.CommonImageView;
import com.ll.llgame.module.account.view.widget.LoginBottomLayout;
import com.ll.llgame.view.widget.GPGameTitleBar;
import com.ll.llgame.view.widget.GameInputView;
import com.ll.llgame.view.widget.ResizeLayout;
import com.yifen.shouye0326yfgame.R;

public final class ActivityAccountLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LoginBottomLayout accountLoginBottomLayout;

  @NonNull
  public final TextView activityLoginBtnLogin;

  @NonNull
  public final GameInputView activityLoginInputPassword;

  @NonNull
  public final GameInputView activityLoginInputUserId;

  @NonNull
  public final ScrollView activityLoginScrollView;

  @NonNull
  public final ImageView agreePolicy;

  @NonNull
  public final TextView protocolTips;

  @NonNull
  public final GPGameTitleBar titleBarLogin;

  /**
   * Arguments follow the order in which bind finds the views. activityLoginHead, activityLoginRoot
   * and protocolLayout are taken as parameters but get no field of their own.
   */
  public ActivityAccountLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LoginBottomLayout accountLoginBottomLayout, @NonNull TextView activityLoginBtnLogin,
      @NonNull CommonImageView activityLoginHead,
      @NonNull GameInputView activityLoginInputPassword,
      @NonNull GameInputView activityLoginInputUserId, @NonNull ResizeLayout activityLoginRoot,
      @NonNull ScrollView activityLoginScrollView, @NonNull ImageView agreePolicy,
      @NonNull LinearLayout protocolLayout, @NonNull TextView protocolTips,
      @NonNull GPGameTitleBar titleBarLogin) {
    this.rootView = rootView;
    this.accountLoginBottomLayout = accountLoginBottomLayout;
    this.activityLoginBtnLogin = activityLoginBtnLogin;
    this.activityLoginInputPassword = activityLoginInputPassword;
    this.activityLoginInputUserId = activityLoginInputUserId;
    this.activityLoginScrollView = activityLoginScrollView;
    this.agreePolicy = agreePolicy;
    this.protocolTips = protocolTips;
    this.titleBarLogin = titleBarLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then addView keeps the returned view the layout root. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Every lookup below sets id before calling findViewById. Breaking out of this block therefore
    // leaves id on the view that failed, and the throw after the block reports it.
    missingId: {
      id = R.id.account_login_bottom_layout;
      LoginBottomLayout accountLoginBottomLayout = rootView.findViewById(id);
      if (accountLoginBottomLayout == null) {
        break missingId;
      }

      id = R.id.activity_login_btn_login;
      TextView activityLoginBtnLogin = rootView.findViewById(id);
      if (activityLoginBtnLogin == null) {
        break missingId;
      }

      // This view must exist for bind to succeed, even though the binding exposes no field for it.
      id = R.id.activity_login_head;
      CommonImageView activityLoginHead = rootView.findViewById(id);
      if (activityLoginHead == null) {
        break missingId;
      }

      id = R.id.activity_login_input_password;
      GameInputView activityLoginInputPassword = rootView.findViewById(id);
      if (activityLoginInputPassword == null) {
        break missingId;
      }

      id = R.id.activity_login_input_user_id;
      GameInputView activityLoginInputUserId = rootView.findViewById(id);
      if (activityLoginInputUserId == null) {
        break missingId;
      }

      // findViewById on rootView also matches rootView itself if it carries this id, so this check
      // passes whether activity_login_root is the root or a child.
      id = R.id.activity_login_root;
      ResizeLayout activityLoginRoot = rootView.findViewById(id);
      if (activityLoginRoot == null) {
        break missingId;
      }

      id = R.id.activity_login_scroll_view;
      ScrollView activityLoginScrollView = rootView.findViewById(id);
      if (activityLoginScrollView == null) {
        break missingId;
      }

      id = R.id.agree_policy;
      ImageView agreePolicy = rootView.findViewById(id);
      if (agreePolicy == null) {
        break missingId;
      }

      // Like activity_login_head, protocol_layout is required here but is passed only to the
      // constructor.
      id = R.id.protocol_layout;
      LinearLayout protocolLayout = rootView.findViewById(id);
      if (protocolLayout == null) {
        break missingId;
      }

      id = R.id.protocol_tips;
      TextView protocolTips = rootView.findViewById(id);
      if (protocolTips == null) {
        break missingId;
      }

      id = R.id.title_bar_login;
      GPGameTitleBar titleBarLogin = rootView.findViewById(id);
      if (titleBarLogin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose top view is another type fails with
      // ClassCastException once all eleven lookups have passed.
      return new ActivityAccountLoginBinding((LinearLayout) rootView, accountLoginBottomLayout,
          activityLoginBtnLogin, activityLoginHead, activityLoginInputPassword,
          activityLoginInputUserId, activityLoginRoot, activityLoginScrollView, agreePolicy,
          protocolLayout, protocolTips, titleBarLogin);
    }
    // Runs only when a lookup returned null. getResourceName converts id to a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
