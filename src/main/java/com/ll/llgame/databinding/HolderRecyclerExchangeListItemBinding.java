/*
 * Binds one item of the recycler exchange list: a coin text, an icon and a name text under a
 * LinearLayout root. inflate builds the layout, attaches it to parent only when asked, and then
 * calls bind. bind resolves the three children and throws on the first missing one.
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
import com.flamingo.basic_lib.widget.CommonImageView;
import com.yifen.shouye0326yfgame.R;

/** Holds the views of holder_recycler_exchange_list_item, looked up once by bind. */
public final class HolderRecyclerExchangeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCoin;

  @NonNull
  public final CommonImageView itemIcon;

  @NonNull
  public final TextView itemName;

  private HolderRecyclerExchangeListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCoin, @NonNull CommonImageView itemIcon, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemCoin = itemCoin;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRecyclerExchangeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only supplies layout params. A null parent
    // combined with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.holder_recycler_exchange_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRecyclerExchangeListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is coin, icon, name. id is set before each lookup, so the error names the first
    // child in that order that is missing.
    missingId: {
      id = R.id.item_coin;
      TextView itemCoin = rootView.findViewById(id);
      if (itemCoin == null) {
        break missingId;
      }

      id = R.id.item_icon;
      CommonImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // Requires a LinearLayout root. By this point none of the three children is null.
      return new HolderRecyclerExchangeListItemBinding((LinearLayout) rootView, itemCoin, itemIcon, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
