/*
 * Wraps a game list row: a FrameLayout root with a rank image and a shared game item view. inflate
 * creates the layout, attaches it if asked, and then calls bind, which looks up both children and
 * fails on the first one missing.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ll.llgame.module.common.view.widget.LLCommonGameListItemView;
import com.yifen.shouye0326yfgame.R;

/** Holds the views of holder_find_game_list_item, looked up once by bind. */
public final class HolderFindGameListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView findGameHolderRank;

  @NonNull
  public final LLCommonGameListItemView gameListItemView;

  private HolderFindGameListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView findGameHolderRank, @NonNull LLCommonGameListItemView gameListItemView) {
    this.rootView = rootView;
    this.findGameHolderRank = findGameHolderRank;
    this.gameListItemView = gameListItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFindGameListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the binding can add the view itself. With attachToParent true
    // and a null parent, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.holder_find_game_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFindGameListItemBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, break leaves this block with id naming the absent child, and the code
    // after the block throws. For example, when only the rank image was found, the message names
    // game_list_item_view.
    missingId: {
      id = R.id.find_game_holder_rank;
      ImageView findGameHolderRank = rootView.findViewById(id);
      if (findGameHolderRank == null) {
        break missingId;
      }

      id = R.id.game_list_item_view;
      LLCommonGameListItemView gameListItemView = rootView.findViewById(id);
      if (gameListItemView == null) {
        break missingId;
      }

      // The root cast needs a FrameLayout; any other root type throws ClassCastException.
      return new HolderFindGameListItemBinding((FrameLayout) rootView, findGameHolderRank, gameListItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
