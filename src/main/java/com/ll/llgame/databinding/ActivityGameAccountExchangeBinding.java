/*
 * Binds the account-exchange layout's list and title bar to fields, so a screen can fill the list
 * and set the title without its own lookups. bind reports a missing view through one exit after
 * the labelled block. Because the variable id holds the id most recently tried, the thrown
 * NullPointerException names the first view that was not found.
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

/** A game's accounts on sale (activity_game_account_exchange). */
public final class ActivityGameAccountExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gameAccountList;

  @NonNull
  public final GPGameTitleBar gameAccountTitleBar;

  private ActivityGameAccountExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gameAccountList,
      @NonNull GPGameTitleBar gameAccountTitleBar) {
    this.rootView = rootView;
    this.gameAccountList = gameAccountList;
    this.gameAccountTitleBar = gameAccountTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameAccountExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameAccountExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both inflate paths end in bind. The parent only supplies layout parameters here, and the
    // root is added by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_game_account_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameAccountExchangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before each lookup so that breaking out of missingId leaves it on the id that
      // failed. For example, a present list with an absent title bar leaves it at
      // game_account_title_bar.
      id = R.id.game_account_list;
      RecyclerView gameAccountList = (RecyclerView) rootView.findViewById(id);
      if (gameAccountList == null) {
        break missingId;
      }
      id = R.id.game_account_title_bar;
      GPGameTitleBar gameAccountTitleBar = (GPGameTitleBar) rootView.findViewById(id);
      if (gameAccountTitleBar == null) {
        break missingId;
      }
      return new ActivityGameAccountExchangeBinding((LinearLayout) rootView, gameAccountList, gameAccountTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
