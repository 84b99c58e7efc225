/*
 * Binds a row whose only tracked child is a RecyclerView of recently played entries, under a
 * LinearLayout root. bind finds that list by ID or throws with the ID's resource name; getRoot
 * returns the root given to bind.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yifen.shouye0326yfgame.R;

public final class HolderSearchRecentQqMinGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recentList;

  public HolderSearchRecentQqMinGameBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recentList) {
    this.rootView = rootView;
    this.recentList = recentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSearchRecentQqMinGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_search_recent_play_qq_min_game;
      RecyclerView recentList = (RecyclerView) rootView.findViewById(id);
      if (recentList == null) {
        break missingId;
      }

      return new HolderSearchRecentQqMinGameBinding((LinearLayout) rootView, recentList);
    }
    // Resolving the name needs the root's Resources; the message is the fixed prefix followed by
    // that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
