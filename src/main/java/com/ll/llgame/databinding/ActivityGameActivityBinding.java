/*
 * Binds the game-activity layout's list and title bar to fields, checked once in bind so later
 * code can use them without null checks. Each lookup records its id before searching. A failed
 * search breaks out of the labelled block to the single throw, and the exception message carries
 * that id's resource name.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ll.llgame.view.widget.GPGameTitleBar;
import com.yifen.shouye0326yfgame.R;

/** A game's activities page (activity_game_activity). */
public final class ActivityGameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gameActivityList;

  @NonNull
  public final GPGameTitleBar gameActivityTitleBar;

  private ActivityGameActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gameActivityList,
      @NonNull GPGameTitleBar gameActivityTitleBar) {
    this.rootView = rootView;
    this.gameActivityList = gameActivityList;
    this.gameActivityTitleBar = gameActivityTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent without attaching, so it gets the parent's layout
    // parameters. Attaching happens only through parent.addView below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_game_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.game_activity_list;
      RecyclerView gameActivityList = (RecyclerView) rootView.findViewById(id);
      if (gameActivityList == null) {
        break missingId;
      }
      id = R.id.game_activity_title_bar;
      GPGameTitleBar gameActivityTitleBar = (GPGameTitleBar) rootView.findViewById(id);
      if (gameActivityTitleBar == null) {
        break missingId;
      }
      // Reached only when both lookups succeed. The cast requires the layout's root to be a
      // LinearLayout, or this throws a ClassCastException.
      return new ActivityGameActivityBinding((LinearLayout) rootView, gameActivityList, gameActivityTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
