/*
 * Binds a stat item whose ConstraintLayout root holds an icon image, a number shown in a
 * PriceTextView and a title text. inflate creates the item from its layout, optionally attaches it
 * and calls bind. bind looks the three children up in order and throws, naming the first one
 * missing. The binding keeps each child as a field, and getRoot returns the root.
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

import com.ll.llgame.view.widget.PriceTextView;
import com.yifen.shouye0326yfgame.R;

public final class MineInfoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView mineInfoIcon;

  @NonNull
  public final PriceTextView mineInfoNum;

  @NonNull
  public final TextView mineInfoTitle;

  public MineInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mineInfoIcon,
      @NonNull PriceTextView mineInfoNum, @NonNull TextView mineInfoTitle) {
    this.rootView = rootView;
    this.mineInfoIcon = mineInfoIcon;
    this.mineInfoNum = mineInfoNum;
    this.mineInfoTitle = mineInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must not be null. The view is attached before bind runs,
   * so a bind failure leaves it in parent.
   */
  @NonNull
  public static MineInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineInfoItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A break leaves id at the failing child. If mine_info_num is missing, the icon lookup
    // succeeded, id is R.id.mine_info_num, and the title is never looked up.
    missingId: {
      id = R.id.mine_info_icon;
      ImageView mineInfoIcon = (ImageView) rootView.findViewById(id);
      if (mineInfoIcon == null) {
        break missingId;
      }

      id = R.id.mine_info_num;
      // The cast requires the view under mine_info_num to be a PriceTextView. Any other type
      // throws ClassCastException instead of the missing-view exception.
      PriceTextView mineInfoNum = (PriceTextView) rootView.findViewById(id);
      if (mineInfoNum == null) {
        break missingId;
      }

      id = R.id.mine_info_title;
      TextView mineInfoTitle = (TextView) rootView.findViewById(id);
      if (mineInfoTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new MineInfoItemBinding((ConstraintLayout) rootView, mineInfoIcon, mineInfoNum,
          mineInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
