/*
 * Binds an indicator item whose text sits inside a FrameLayout root. bind needs one lookup, for
 * the text; the container field is the root view itself, so container and rootView refer to the
 * same object.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yifen.shouye0326yfgame.R;

public final class HolderSimpleIndicatorRoundTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView text;

  public HolderSimpleIndicatorRoundTextBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView text) {
    this.rootView = rootView;
    this.container = container;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSimpleIndicatorRoundTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as the container with no lookup, so a root that is not a FrameLayout
      // fails here with ClassCastException before the text is even searched for.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.indicator_text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new HolderSimpleIndicatorRoundTextBinding((FrameLayout) rootView, container, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
