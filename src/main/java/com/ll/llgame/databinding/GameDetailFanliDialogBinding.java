/*
 * Binds the game_detail_fanli_dialog layout, a LinearLayout root holding a single RecyclerView.
 * Inflation, optional attachment and binding run in that order. bind throws with the list's
 * resource name if the list is missing.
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

public final class GameDetailFanliDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView fanliRecyclerView;

  public GameDetailFanliDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fanliRecyclerView) {
    this.rootView = rootView;
    this.fanliRecyclerView = fanliRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailFanliDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailFanliDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_detail_fanli_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailFanliDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // This is the only lookup, so any failure of bind reports fanli_recycler_view.
      id = R.id.fanli_recycler_view;
      RecyclerView fanliRecyclerView = rootView.findViewById(id);
      if (fanliRecyclerView == null) {
        break missingId;
      }

      // The root cast is the other failure point: a non-LinearLayout root throws
      // ClassCastException.
      return new GameDetailFanliDialogBinding((LinearLayout) rootView, fanliRecyclerView);
    }
    // getResourceName resolves the integer ID through the root view's own Resources, so the name
    // matches the context the view was inflated with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
