/*
 * Binds the reservation block of the game detail, a ConstraintLayout with content, description and
 * title text views. Only a parentless inflate exists, so the caller attaches the root itself. bind
 * finds the three texts in that order and throws a NullPointerException with the first missing
 * id's name.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yifen.shouye0326yfgame.R;

/** The game detail's reservation block (view_game_detail_module_sub_reservation). */
public final class ViewGameDetailModuleSubReservationBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, since bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGameDetailSubModuleReservationContent;

  @NonNull
  public final TextView tvGameDetailSubModuleReservationDesc;

  @NonNull
  public final TextView tvGameDetailSubModuleReservationTitle;

  private ViewGameDetailModuleSubReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGameDetailSubModuleReservationContent,
      @NonNull TextView tvGameDetailSubModuleReservationDesc,
      @NonNull TextView tvGameDetailSubModuleReservationTitle) {
    this.rootView = rootView;
    this.tvGameDetailSubModuleReservationContent = tvGameDetailSubModuleReservationContent;
    this.tvGameDetailSubModuleReservationDesc = tvGameDetailSubModuleReservationDesc;
    this.tvGameDetailSubModuleReservationTitle = tvGameDetailSubModuleReservationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameDetailModuleSubReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams are built from the root's layout attributes; adding it to
    // a container later without params gives it that container's defaults.
    View root = inflater.inflate(R.layout.view_game_detail_module_sub_reservation, null, false);
    return bind(root);
  }

  @NonNull
  public static ViewGameDetailModuleSubReservationBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the lookup that failed; e.g. if only the desc view is missing,
    // content passes, desc breaks, and the title is never looked up.
    missingId: {
      id = R.id.tv_game_detail_sub_module_reservation_content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      id = R.id.tv_game_detail_sub_module_reservation_desc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }
      id = R.id.tv_game_detail_sub_module_reservation_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // All three arguments are TextViews, so only their position, content then desc then title,
      // matches them to the constructor; swapping two would still compile.
      return new ViewGameDetailModuleSubReservationBinding((ConstraintLayout) rootView, content, desc, title);
    }
    // The message names the id left over from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
