/*
 * Binds a container whose ConstraintLayout root holds one LinearLayout, exposed as contentRoot
 * alongside the root. inflate creates it from its layout resource, optionally attaches it to
 * parent and calls bind, which throws if content_root is absent.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yifen.shouye0326yfgame.R;

public final class MineGameNewInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentRoot;

  public MineGameNewInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentRoot) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it directly.
   * The view is attached before bind runs.
   */
  @NonNull
  public static MineGameNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_game_new_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineGameNewInfoBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, it is reported by its ID.
    int id;
    // With a single lookup, the only way to reach the throw is a missing content_root, so the
    // message always names that ID.
    missingId: {
      id = R.id.content_root;
      LinearLayout contentRoot = (LinearLayout) rootView.findViewById(id);
      if (contentRoot == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MineGameNewInfoBinding((ConstraintLayout) rootView, contentRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
