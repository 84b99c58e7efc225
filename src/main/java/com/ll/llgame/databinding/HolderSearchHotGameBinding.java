/*
 * Binds a single RecyclerView child under a LinearLayout root, for a row that holds a
 * recommendation list. bind finds the list by ID, or throws with that ID's resource name when it
 * is absent; getRoot returns the same root.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yifen.shouye0326yfgame.R;

public final class HolderSearchHotGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recommendList;

  public HolderSearchHotGameBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recommendList) {
    this.rootView = rootView;
    this.recommendList = recommendList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSearchHotGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ai_recommend_list;
      RecyclerView recommendList = (RecyclerView) rootView.findViewById(id);
      if (recommendList == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException when the row's top-level view is not a
      // LinearLayout, even though the list itself was found.
      return new HolderSearchHotGameBinding((LinearLayout) rootView, recommendList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
