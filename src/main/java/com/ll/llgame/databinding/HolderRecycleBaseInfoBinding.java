/*
 * Binds the base-info section of a recycle detail: game name, account name, real charge text and a
 * game icon. bind looks up the four children in a fixed order, throws with the first missing one's
 * resource name, and otherwise passes them with the LinearLayout root to the private constructor.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.flamingo.basic_lib.widget.CommonImageView;
import com.yifen.shouye0326yfgame.R;

/** Binding for holder_recycle_base_info: the game and the account of a recycle detail. */
public final class HolderRecycleBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recycleGameName;

  @NonNull
  public final TextView gameAccountName;

  @NonNull
  public final TextView recycleRealCharge;

  @NonNull
  public final CommonImageView gameIcon;

  private HolderRecycleBaseInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView recycleGameName, @NonNull TextView gameAccountName, @NonNull TextView recycleRealCharge, @NonNull CommonImageView gameIcon) {
    this.rootView = rootView;
    this.recycleGameName = recycleGameName;
    this.gameAccountName = gameAccountName;
    this.recycleRealCharge = recycleRealCharge;
    this.gameIcon = gameIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRecycleBaseInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a lookup returns null the break leaves id on
    // that view. For example, a layout lacking recycle_real_charge reports that id, and game_icon
    // is never looked up.
    missingId: {
      id = R.id.recycle_game_name;
      TextView recycleGameName = rootView.findViewById(id);
      if (recycleGameName == null) {
        break missingId;
      }
      id = R.id.game_account_name;
      TextView gameAccountName = rootView.findViewById(id);
      if (gameAccountName == null) {
        break missingId;
      }
      id = R.id.recycle_real_charge;
      TextView recycleRealCharge = rootView.findViewById(id);
      if (recycleRealCharge == null) {
        break missingId;
      }
      id = R.id.game_icon;
      CommonImageView gameIcon = rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }
      // The cast requires a LinearLayout root, and all four children are known non-null at this
      // point.
      return new HolderRecycleBaseInfoBinding((LinearLayout) rootView, recycleGameName, gameAccountName, recycleRealCharge, gameIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
