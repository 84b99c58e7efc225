/*
 * Wraps a LinearLayout holding a title TextView and an ExpandableTextView for detail text. inflate
 * creates the layout resource detached and passes its root to bind. bind looks up the title first,
 * then the expandable text. It returns the wrapper, or throws naming the first child not found.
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

import com.flamingo.basic_lib.widget.ExpandableTextView;
import com.yifen.shouye0326yfgame.R;

public final class HolderGameDetailSubDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ExpandableTextView welfareDetail;

  public HolderGameDetailSubDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull ExpandableTextView welfareDetail) {
    this.rootView = rootView;
    this.title = title;
    this.welfareDetail = welfareDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGameDetailSubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false so the returned view is the layout root, and attaching is
    // left to the addView call below. That call needs a non-null parent.
    View root = inflater.inflate(com.yifen.shouye0326yfgame.R.layout.holder_game_detail_sub_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGameDetailSubDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The title is looked up by the tv_title ID. Any layout bound here must give its title
      // exactly that ID.
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // This ID is read from the fully qualified app R class, which is the same class imported as
      // R above.
      ExpandableTextView welfareDetail = rootView.findViewById(com.yifen.shouye0326yfgame.R.id.welfare_detail);
      if (welfareDetail == null) {
        id = com.yifen.shouye0326yfgame.R.id.welfare_detail;
        break missingId;
      }

      // This line is reached only when both children exist. The cast fails with ClassCastException
      // unless the root is a LinearLayout.
      return new HolderGameDetailSubDetailBinding((LinearLayout) rootView, title, welfareDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
