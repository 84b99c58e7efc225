/*
 * Binds the exchange-page entrance holder: an icon, a title, a subtitle, and a tips text inside a
 * tips FrameLayout. inflate creates the layout, adds it to a parent if requested, and hands the
 * root to bind. bind finds all five children in order and throws with the first missing one's
 * resource name, so a returned binding always has all of them.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.flamingo.basic_lib.widget.CommonImageView;
import com.yifen.shouye0326yfgame.R;

/** Holds the views of holder_recycler_exchange_page_entrance, looked up once by bind. */
public final class HolderRecyclerExchangePageEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonImageView icon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tips;

  @NonNull
  public final FrameLayout tipsLayout;

  @NonNull
  public final TextView title;

  private HolderRecyclerExchangePageEntranceBinding(@NonNull LinearLayout rootView, @NonNull CommonImageView icon, @NonNull TextView subTitle, @NonNull TextView tips, @NonNull FrameLayout tipsLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.subTitle = subTitle;
    this.tips = tips;
    this.tipsLayout = tipsLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRecyclerExchangePageEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.holder_recycler_exchange_page_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRecyclerExchangePageEntranceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the missing view. For
    // example, a layout with icon and sub_title but no tips reports tips, and tips_layout and
    // title go unchecked.
    missingId: {
      id = R.id.icon;
      CommonImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      FrameLayout tipsLayout = rootView.findViewById(id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Any other type throws ClassCastException after all
      // lookups have succeeded.
      return new HolderRecyclerExchangePageEntranceBinding((LinearLayout) rootView, icon, subTitle, tips, tipsLayout, title);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
