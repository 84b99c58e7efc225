/*
 * Gives the name-certification screen its title bar, its two GameInputView fields
 * certifyInputRealName and certifyInputIdNum, and its confirm button as fields. bind finds the
 * four under the root in that order and throws on the first one missing, so a returned binding
 * always has all of them. Unlike in ActivityMainBinding, rootView is public here as well as
 * reachable through getRoot.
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

/** Binding for activity_name_certify. Every field is final and is non-null once bind returns. */
public final class ActivityNameCertifyBinding implements ViewBinding {
  /**
   * Public and final, so callers may read it directly. It is the same object that getRoot returns,
   * and bind requires it to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GPGameTitleBar titleBar;

  @NonNull
  public final GameInputView certifyInputRealName;

  @NonNull
  public final GameInputView certifyInputIdNum;

  @NonNull
  public final TextView certifyBtnConfirm;

  private ActivityNameCertifyBinding(@NonNull LinearLayout rootView, @NonNull GPGameTitleBar titleBar, @NonNull GameInputView certifyInputRealName, @NonNull GameInputView certifyInputIdNum, @NonNull TextView certifyBtnConfirm) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.certifyInputRealName = certifyInputRealName;
    this.certifyInputIdNum = certifyInputIdNum;
    this.certifyBtnConfirm = certifyBtnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameCertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameCertifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with the parent for layout parameters but never attached by the inflater. The
    // explicit addView is the only attach, and passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_name_certify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameCertifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is written to the variable id before its lookup, so the throw after the block
      // names the view that broke out. For example, it names certify_input_id_num when only that
      // input is absent.
      id = R.id.title_bar;
      GPGameTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.certify_input_real_name;
      GameInputView certifyInputRealName = rootView.findViewById(id);
      if (certifyInputRealName == null) {
        break missingId;
      }

      id = R.id.certify_input_id_num;
      GameInputView certifyInputIdNum = rootView.findViewById(id);
      if (certifyInputIdNum == null) {
        break missingId;
      }

      id = R.id.certify_btn_confirm;
      TextView certifyBtnConfirm = rootView.findViewById(id);
      if (certifyBtnConfirm == null) {
        break missingId;
      }

      return new ActivityNameCertifyBinding((LinearLayout) rootView, titleBar, certifyInputRealName, certifyInputIdNum, certifyBtnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
