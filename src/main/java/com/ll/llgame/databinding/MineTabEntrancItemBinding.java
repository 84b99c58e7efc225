/*
 * Binds an entrance item whose ConstraintLayout root holds an icon, a red-dot image and a text
 * label. inflate builds it from its layout, attaches it to parent only on request and passes it to
 * bind. bind finds the three children in order and throws, naming the first that is absent;
 * otherwise it returns a binding holding them with the root.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yifen.shouye0326yfgame.R;

public final class MineTabEntrancItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView mineTabEntranceIcon;

  @NonNull
  public final ImageView mineTabEntranceRedDot;

  @NonNull
  public final TextView mineTabEntranceText;

  public MineTabEntrancItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mineTabEntranceIcon, @NonNull ImageView mineTabEntranceRedDot,
      @NonNull TextView mineTabEntranceText) {
    this.rootView = rootView;
    this.mineTabEntranceIcon = mineTabEntranceIcon;
    this.mineTabEntranceRedDot = mineTabEntranceRedDot;
    this.mineTabEntranceText = mineTabEntranceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If attachToParent is true, parent must be non-null. addView runs before bind, so a missing
   * child makes bind throw after the view is already attached.
   */
  @NonNull
  public static MineTabEntrancItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_tab_entranc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTabEntrancItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // On break, id holds the ID being checked. For example, it is R.id.mine_tab_entrance_red_dot
    // if the icon was found and the red dot was not, and the message then names it through
    // getResourceName.
    missingId: {
      id = R.id.mine_tab_entrance_icon;
      ImageView mineTabEntranceIcon = (ImageView) rootView.findViewById(id);
      if (mineTabEntranceIcon == null) {
        break missingId;
      }

      id = R.id.mine_tab_entrance_red_dot;
      // The red dot is looked up as a plain ImageView, so any ImageView subclass under this ID
      // passes the cast.
      ImageView mineTabEntranceRedDot = (ImageView) rootView.findViewById(id);
      if (mineTabEntranceRedDot == null) {
        break missingId;
      }

      id = R.id.mine_tab_entrance_text;
      TextView mineTabEntranceText = (TextView) rootView.findViewById(id);
      if (mineTabEntranceText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException instead
      // of the missing-view exception.
      return new MineTabEntrancItemBinding((ConstraintLayout) rootView, mineTabEntranceIcon,
          mineTabEntranceRedDot, mineTabEntranceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
