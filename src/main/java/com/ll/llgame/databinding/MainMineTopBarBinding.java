/*
 * Binds a top bar whose LinearLayout root holds a service area and a setting area, each with a
 * FrameLayout container, an icon and a red-dot image. inflate builds the bar from its layout
 * resource, optionally attaches it and passes it to bind. bind requires all six children to be
 * present, but the binding keeps fields only for the two containers and the setting red dot.
 * getRoot returns the LinearLayout root.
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
import androidx.viewbinding.ViewBinding;

import com.yifen.shouye0326yfgame.R;

public final class MainMineTopBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout mineTopBarServiceLayout;

  @NonNull
  public final FrameLayout mineTopBarSettingLayout;

  @NonNull
  public final ImageView mineTopBarSettingRedDot;

  public MainMineTopBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mineTopBarServiceIcon,
      @NonNull FrameLayout mineTopBarServiceLayout,
      @NonNull ImageView mineTopBarServiceRedDot,
      @NonNull ImageView mineTopBarSettingIcon,
      @NonNull FrameLayout mineTopBarSettingLayout,
      @NonNull ImageView mineTopBarSettingRedDot) {
    this.rootView = rootView;
    this.mineTopBarServiceLayout = mineTopBarServiceLayout;
    this.mineTopBarSettingLayout = mineTopBarSettingLayout;
    this.mineTopBarSettingRedDot = mineTopBarSettingRedDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, parent must be non-null. The bar is added to parent before bind
   * checks its children, so a failed bind still leaves it attached.
   */
  @NonNull
  public static MainMineTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_mine_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All six IDs are checked, including the service icon, service red dot and setting icon, which
   * have no field. A layout missing any of them still throws.
   */
  @NonNull
  public static MainMineTopBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Break carries id to the throw. If only mine_top_bar_setting_layout is absent, the first four
    // lookups succeed, id is set to it, and the exception names it.
    missingId: {
      id = R.id.mine_top_bar_service_icon;
      ImageView mineTopBarServiceIcon = (ImageView) rootView.findViewById(id);
      if (mineTopBarServiceIcon == null) {
        break missingId;
      }

      id = R.id.mine_top_bar_service_layout;
      FrameLayout mineTopBarServiceLayout = (FrameLayout) rootView.findViewById(id);
      if (mineTopBarServiceLayout == null) {
        break missingId;
      }

      id = R.id.mine_top_bar_service_red_dot;
      ImageView mineTopBarServiceRedDot = (ImageView) rootView.findViewById(id);
      if (mineTopBarServiceRedDot == null) {
        break missingId;
      }

      id = R.id.mine_top_bar_setting_icon;
      ImageView mineTopBarSettingIcon = (ImageView) rootView.findViewById(id);
      if (mineTopBarSettingIcon == null) {
        break missingId;
      }

      id = R.id.mine_top_bar_setting_layout;
      FrameLayout mineTopBarSettingLayout = (FrameLayout) rootView.findViewById(id);
      if (mineTopBarSettingLayout == null) {
        break missingId;
      }

      id = R.id.mine_top_bar_setting_red_dot;
      ImageView mineTopBarSettingRedDot = (ImageView) rootView.findViewById(id);
      if (mineTopBarSettingRedDot == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MainMineTopBarBinding((LinearLayout) rootView, mineTopBarServiceIcon,
          mineTopBarServiceLayout, mineTopBarServiceRedDot, mineTopBarSettingIcon,
          mineTopBarSettingLayout, mineTopBarSettingRedDot);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
