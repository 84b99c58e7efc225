/*
 * Binds the bottom-tips layout, whose root is a FrameLayout holding one text view. inflate creates
 * the layout, optionally attaches it to a parent, and passes the root to bind. bind finds the text
 * view and throws if it is missing.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.yifen.shouye0326yfgame.R;

/** Holds the views of holder_main_bottom_tips, looked up once by bind. */
public final class HolderMainBottomTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bottomViewText;

  private HolderMainBottomTipsBinding(@NonNull FrameLayout rootView, @NonNull TextView bottomViewText) {
    this.rootView = rootView;
    this.bottomViewText = bottomViewText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMainBottomTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. A true attachToParent
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.holder_main_bottom_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMainBottomTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_view_text;
      TextView bottomViewText = rootView.findViewById(id);
      if (bottomViewText == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root. Any other root type throws ClassCastException even when
      // the text view exists.
      return new HolderMainBottomTipsBinding((FrameLayout) rootView, bottomViewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
