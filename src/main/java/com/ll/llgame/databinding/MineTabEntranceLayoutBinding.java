/*
 * Wraps the inflated mine_tab_entrance_layout, a LinearLayout holding four MineTabEntranceItem
 * views, so callers reach them through fields instead of repeated lookups. Both inflate overloads
 * end in bind, which finds each child by id and builds the binding once. If a child is absent,
 * bind throws a NullPointerException naming the first id it could not find.
 * MineTabUserInfoLayoutBinding reuses bind on its mine_tab_entrance view.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ll.llgame.module.main.view.widget.MineTabEntranceItem;
import com.yifen.shouye0326yfgame.R;

/** Holds the views of mine_tab_entrance_layout, looked up once by bind. */
public final class MineTabEntranceLayoutBinding implements ViewBinding {
  /**
   * The inflated layout root; bind casts it to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MineTabEntranceItem mineTabEntranceRebate;

  @NonNull
  public final MineTabEntranceItem mineTabEntranceAccountExchange;

  @NonNull
  public final MineTabEntranceItem mineTabEntranceAccountManager;

  @NonNull
  public final MineTabEntranceItem mineTabEntranceReward;

  private MineTabEntranceLayoutBinding(@NonNull LinearLayout rootView, @NonNull MineTabEntranceItem mineTabEntranceRebate, @NonNull MineTabEntranceItem mineTabEntranceAccountExchange, @NonNull MineTabEntranceItem mineTabEntranceAccountManager, @NonNull MineTabEntranceItem mineTabEntranceReward) {
    this.rootView = rootView;
    this.mineTabEntranceRebate = mineTabEntranceRebate;
    this.mineTabEntranceAccountExchange = mineTabEntranceAccountExchange;
    this.mineTabEntranceAccountManager = mineTabEntranceAccountManager;
    this.mineTabEntranceReward = mineTabEntranceReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTabEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTabEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater builds LayoutParams for that
    // parent without adding the view; attaching happens separately below.
    View root = inflater.inflate(R.layout.mine_tab_entrance_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTabEntranceLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id last looked up, so a break out of the labelled block reports the
    // missing view; e.g. a missing account_manager item ends the checks there, and the reward item
    // is never looked up.
    int id;
    missingId: {
      id = R.id.mine_tab_entrance_rebate;
      MineTabEntranceItem mineTabEntranceRebate = rootView.findViewById(id);
      if (mineTabEntranceRebate == null) {
        break missingId;
      }

      id = R.id.mine_tab_entrance_account_exchange;
      MineTabEntranceItem mineTabEntranceAccountExchange = rootView.findViewById(id);
      if (mineTabEntranceAccountExchange == null) {
        break missingId;
      }

      id = R.id.mine_tab_entrance_account_manager;
      MineTabEntranceItem mineTabEntranceAccountManager = rootView.findViewById(id);
      if (mineTabEntranceAccountManager == null) {
        break missingId;
      }

      id = R.id.mine_tab_entrance_reward;
      MineTabEntranceItem mineTabEntranceReward = rootView.findViewById(id);
      if (mineTabEntranceReward == null) {
        break missingId;
      }

      return new MineTabEntranceLayoutBinding((LinearLayout) rootView, mineTabEntranceRebate, mineTabEntranceAccountExchange, mineTabEntranceAccountManager, mineTabEntranceReward);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
