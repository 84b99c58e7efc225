/*
 * Gives typed access to the views of one recycle-list game item: its icon, title, account count
 * and a container for its accounts. bind finds each child under the root in a fixed order before
 * the private constructor runs, so all four fields are set once the object exists. If any child is
 * absent, bind throws a NullPointerException naming that child's resource instead of returning a
 * partial binding.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.flamingo.basic_lib.widget.CommonImageView;
import com.yifen.shouye0326yfgame.R;

/** Binding for holder_game_recycle_list_item: a game of the recycle list with its accounts. */
public final class HolderGameRecycleListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonImageView gameIcon;

  @NonNull
  public final TextView gameAccountCount;

  @NonNull
  public final TextView gameTitle;

  /**
   * Typed as ViewGroup, so callers can add or remove child views here without a cast.
   */
  @NonNull
  public final ViewGroup accountList;

  private HolderGameRecycleListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CommonImageView gameIcon, @NonNull TextView gameAccountCount,
      @NonNull TextView gameTitle, @NonNull ViewGroup accountList) {
    this.rootView = rootView;
    this.gameIcon = gameIcon;
    this.gameAccountCount = gameAccountCount;
    this.gameTitle = gameTitle;
    this.accountList = accountList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGameRecycleListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one, so on a break it identifies
    // the first missing child, e.g. R.id.game_account_count when the icon exists but the count
    // does not.
    missingId: {
      id = R.id.game_icon;
      CommonImageView gameIcon = rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }
      id = R.id.game_account_count;
      TextView gameAccountCount = rootView.findViewById(id);
      if (gameAccountCount == null) {
        break missingId;
      }
      id = R.id.game_title;
      TextView gameTitle = rootView.findViewById(id);
      if (gameTitle == null) {
        break missingId;
      }
      id = R.id.account_list;
      ViewGroup accountList = rootView.findViewById(id);
      if (accountList == null) {
        break missingId;
      }
      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new HolderGameRecycleListItemBinding((LinearLayout) rootView, gameIcon,
          gameAccountCount, gameTitle, accountList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
