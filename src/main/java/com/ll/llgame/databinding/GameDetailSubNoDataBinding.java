/*
 * Wraps the inflated no-data row so callers get its root LinearLayout and its single TextView
 * without looking them up again. Both inflate overloads end in bind, which does the one lookup and
 * builds the instance or throws.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.yifen.shouye0326yfgame.R;

/** A no-data row of the game detail lists (game_detail_sub_no_data). */
public final class GameDetailSubNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameDetailNoDataText;

  private GameDetailSubNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gameDetailNoDataText) {
    this.rootView = rootView;
    this.gameDetailNoDataText = gameDetailNoDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailSubNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailSubNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false so that parent still supplies layout params.
    // Attaching happens in addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.game_detail_sub_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailSubNoDataBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return with id still set, so the
    // message after the block names the ID that was missing.
    missingId: {
      id = R.id.game_detail_no_data_text;
      TextView gameDetailNoDataText = (TextView) rootView.findViewById(id);
      if (gameDetailNoDataText == null) {
        break missingId;
      }
      return new GameDetailSubNoDataBinding((LinearLayout) rootView, gameDetailNoDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
