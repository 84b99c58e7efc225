/*
 * Binds the views of an important-game card: a discount label, a video card, an icon and four text
 * views for name, category, new-server info and bottom description. inflate builds the layout and
 * hands its root to bind, which resolves all seven children before creating the immutable binding.
 * The root must be a ConstraintLayout, and a missing child makes bind throw with that child's
 * resource name instead of returning. Callers can inflate directly, or call bind on a root they
 * already hold.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.flamingo.basic_lib.widget.CommonImageView;
import com.ll.llgame.module.common.view.widget.DiscountLabelView;
import com.ll.llgame.module.common.view.widget.VideoCardView;
import com.yifen.shouye0326yfgame.R;

/** Holds the views of holder_important_game, looked up once by bind. */
public final class HolderImportantGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DiscountLabelView discountLabel;

  @NonNull
  public final VideoCardView flVideoContainer;

  @NonNull
  public final CommonImageView gameIcon;

  @NonNull
  public final TextView holderImportantGameBottomDesc;

  @NonNull
  public final TextView holderImportantGameCategory;

  @NonNull
  public final TextView holderImportantGameName;

  @NonNull
  public final TextView holderImportantGameNewServer;

  private HolderImportantGameBinding(@NonNull ConstraintLayout rootView, @NonNull DiscountLabelView discountLabel, @NonNull VideoCardView flVideoContainer, @NonNull CommonImageView gameIcon, @NonNull TextView holderImportantGameBottomDesc, @NonNull TextView holderImportantGameCategory, @NonNull TextView holderImportantGameName, @NonNull TextView holderImportantGameNewServer) {
    this.rootView = rootView;
    this.discountLabel = discountLabel;
    this.flVideoContainer = flVideoContainer;
    this.gameIcon = gameIcon;
    this.holderImportantGameBottomDesc = holderImportantGameBottomDesc;
    this.holderImportantGameCategory = holderImportantGameCategory;
    this.holderImportantGameName = holderImportantGameName;
    this.holderImportantGameNewServer = holderImportantGameNewServer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderImportantGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the inflater does not attach the
    // view itself. A non-null parent still supplies layout params for the root, and attaching is
    // then done explicitly below.
    View root = inflater.inflate(R.layout.holder_important_game, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. With false, a null parent is allowed and the root stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    // The bind step runs after any attach, so a missing child throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static HolderImportantGameBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it on the first missing child in this
    // order. For example, with discount_label and fl_video_container present but no game_icon, the
    // error names game_icon.
    missingId: {
      id = R.id.discount_label;
      DiscountLabelView discountLabel = rootView.findViewById(id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.fl_video_container;
      VideoCardView flVideoContainer = rootView.findViewById(id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.game_icon;
      CommonImageView gameIcon = rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.holder_important_game_bottom_desc;
      TextView holderImportantGameBottomDesc = rootView.findViewById(id);
      if (holderImportantGameBottomDesc == null) {
        break missingId;
      }

      id = R.id.holder_important_game_category;
      TextView holderImportantGameCategory = rootView.findViewById(id);
      if (holderImportantGameCategory == null) {
        break missingId;
      }

      id = R.id.holder_important_game_name;
      TextView holderImportantGameName = rootView.findViewById(id);
      if (holderImportantGameName == null) {
        break missingId;
      }

      id = R.id.holder_important_game_new_server;
      TextView holderImportantGameNewServer = rootView.findViewById(id);
      if (holderImportantGameNewServer == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null. The cast requires a ConstraintLayout
      // root.
      return new HolderImportantGameBinding((ConstraintLayout) rootView, discountLabel, flVideoContainer, gameIcon, holderImportantGameBottomDesc, holderImportantGameCategory, holderImportantGameName, holderImportantGameNewServer);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
