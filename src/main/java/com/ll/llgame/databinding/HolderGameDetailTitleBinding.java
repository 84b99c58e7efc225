/*
 * Wraps a LinearLayout title row holding a title text, a left entrance text, a right entrance text
 * and a divider view. bind looks up the four children in the order title, left entrance, divider,
 * right entrance. It returns the wrapper, or throws with the name of the first one missing.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yifen.shouye0326yfgame.R;

public final class HolderGameDetailTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView leftEntrance;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final TextView rightEntrance;

  public HolderGameDetailTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView leftEntrance, @NonNull View rightDivider,
      @NonNull TextView rightEntrance) {
    this.rootView = rootView;
    this.title = title;
    this.leftEntrance = leftEntrance;
    this.rightDivider = rightDivider;
    this.rightEntrance = rightEntrance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGameDetailTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      TextView title = rootView.findViewById(R.id.game_detail_title);
      if (title == null) {
        id = R.id.game_detail_title;
        break missingId;
      }

      TextView leftEntrance = rootView.findViewById(R.id.game_detail_title_left_entrance);
      if (leftEntrance == null) {
        id = R.id.game_detail_title_left_entrance;
        break missingId;
      }

      // The divider is fetched as a plain View, so any view class carrying this ID satisfies the
      // lookup. Only its presence is required.
      View rightDivider = rootView.findViewById(R.id.game_detail_title_right_divider);
      if (rightDivider == null) {
        id = R.id.game_detail_title_right_divider;
        break missingId;
      }

      // If everything except the right entrance exists, the break leaves id as
      // R.id.game_detail_title_right_entrance, and that name appears in the exception.
      TextView rightEntrance = rootView.findViewById(R.id.game_detail_title_right_entrance);
      if (rightEntrance == null) {
        id = R.id.game_detail_title_right_entrance;
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and happens only after all four lookups
      // succeed.
      return new HolderGameDetailTitleBinding((LinearLayout) rootView, title, leftEntrance,
          rightDivider, rightEntrance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
