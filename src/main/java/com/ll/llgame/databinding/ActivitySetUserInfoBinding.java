/*
 * Gives typed access to the views of the activity_set_user_info layout, keeping a finish button, a
 * nickname input, a tips text view and a title bar in final fields. inflate builds the tree from
 * the layout resource and hands its root to bind. bind finds five children by id in order and
 * throws a NullPointerException naming the first missing one. The root must be a LinearLayout.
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

public final class ActivitySetUserInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView infoBtnFinish;

  @NonNull
  public final GameInputView infoNickname;

  @NonNull
  public final TextView infoTips;

  @NonNull
  public final GPGameTitleBar infoTitleBar;

  public ActivitySetUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoBtnFinish, @NonNull GameInputView infoNickname,
      @NonNull LinearLayout infoNicknameBg, @NonNull TextView infoTips,
      @NonNull GPGameTitleBar infoTitleBar, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.infoBtnFinish = infoBtnFinish;
    this.infoNickname = infoNickname;
    this.infoTips = infoTips;
    this.infoTitleBar = infoTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root, not parent. The optional addView
    // below attaches it afterwards.
    View root = inflater.inflate(R.layout.activity_set_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // A failed check breaks out here to the error path, with id left on the missing resource.
    missingId: {
      id = R.id.info_btn_finish;
      TextView infoBtnFinish = rootView.findViewById(id);
      if (infoBtnFinish == null) {
        break missingId;
      }

      id = R.id.info_nickname;
      GameInputView infoNickname = rootView.findViewById(id);
      if (infoNickname == null) {
        break missingId;
      }

      id = R.id.info_nickname_bg;
      LinearLayout infoNicknameBg = rootView.findViewById(id);
      if (infoNicknameBg == null) {
        break missingId;
      }

      id = R.id.info_tips;
      TextView infoTips = rootView.findViewById(id);
      if (infoTips == null) {
        break missingId;
      }

      id = R.id.info_title_bar;
      GPGameTitleBar infoTitleBar = rootView.findViewById(id);
      if (infoTitleBar == null) {
        break missingId;
      }

      // The root itself is passed as the last constructor argument. This cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivitySetUserInfoBinding((LinearLayout) rootView, infoBtnFinish, infoNickname,
          infoNicknameBg, infoTips, infoTitleBar, root);
    }
    // Example: with info_tips absent, the first three lookups pass and id is left on info_tips, so
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
