/*
 * Binds the top-banner layout, whose root is itself an ImageView, so the binding has no child
 * fields. Both inflate overloads end in bind, which rejects a null view and casts the root to
 * ImageView.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.yifen.shouye0326yfgame.R;

/** Holds the view of holder_top_banner: its root is the banner image. */
public final class HolderTopBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private HolderTopBannerBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTopBannerBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard. A null view throws
    // NullPointerException with the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires the root to be an ImageView; any other view throws ClassCastException.
    return new HolderTopBannerBinding((ImageView) rootView);
  }
}
