/*
 * Wraps a FrameLayout whose single required child is a LinearLayout container. Both inflate
 * overloads end in bind, which returns the holder or throws if the container id is not found.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.yifen.shouye0326yfgame.R;

/** Holds the views of holder_find_more_game, looked up once by bind. */
public final class HolderFindMoreGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout moreGameContainer;

  private HolderFindMoreGameBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout moreGameContainer) {
    this.rootView = rootView;
    this.moreGameContainer = moreGameContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFindMoreGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent and no attaching, the inflated root gets no layout params
    // from a parent and is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFindMoreGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach; parent still supplies layout params, and the
    // attach is done below.
    View root = inflater.inflate(R.layout.holder_find_more_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFindMoreGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.more_game_container;
      LinearLayout moreGameContainer = rootView.findViewById(id);
      if (moreGameContainer == null) {
        break missingId;
      }

      // Only one lookup guards this return, so the message after the block can only name
      // more_game_container.
      return new HolderFindMoreGameBinding((FrameLayout) rootView, moreGameContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
