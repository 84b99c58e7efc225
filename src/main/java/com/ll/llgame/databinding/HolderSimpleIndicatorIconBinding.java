/*
 * Binds an indicator item, an icon image and a title text inside a FrameLayout root. bind looks up
 * the icon before the title and throws with the resource name of the first one absent; only when
 * both exist does it cast the root to FrameLayout and build the binding, and getRoot returns that
 * root.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yifen.shouye0326yfgame.R;

public final class HolderSimpleIndicatorIconBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  public HolderSimpleIndicatorIconBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSimpleIndicatorIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast is to plain ImageView, so any ImageView subclass under this ID passes the lookup.
      id = R.id.indicator_icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.indicator_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new HolderSimpleIndicatorIconBinding((FrameLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
