/*
 * Wraps the fragment_mine_game_list layout, a LinearLayout root with one RecyclerView. inflate
 * creates the tree and bind checks for the list by ID, either returning the binding or throwing
 * with the ID's resource name.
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

import com.yifen.shouye0326yfgame.R;

public final class FragmentMineGameListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView gameList;

  public FragmentMineGameListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gameList) {
    this.rootView = rootView;
    this.gameList = gameList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_mine_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineGameListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The field is named gameList, but the lookup uses mine_game_sub_base_recycler_view, so the
      // layout must define that ID.
      id = R.id.mine_game_sub_base_recycler_view;
      RecyclerView gameList = rootView.findViewById(id);
      if (gameList == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root type changes.
      return new FragmentMineGameListBinding((LinearLayout) rootView, gameList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
