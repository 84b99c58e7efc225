/*
 * Binds a LinearLayout row holding a checkbox image and a content text view, giving callers direct
 * field access to both. bind looks each child up by ID under the root and throws, naming the first
 * one absent. Otherwise it builds the binding around the root cast to LinearLayout.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yifen.shouye0326yfgame.R;

public final class ItemFeedBackTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageCheckbox;

  @NonNull
  public final TextView tvContent;

  public ItemFeedBackTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCheckbox, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imageCheckbox = imageCheckbox;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBackTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Leaving by break skips the return, so id names the absent child. If tv_content is missing,
    // id is R.id.tv_content when the throw runs.
    missingId: {
      id = R.id.image_checkbox;
      ImageView imageCheckbox = (ImageView) rootView.findViewById(id);
      if (imageCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemFeedBackTypeBinding((LinearLayout) rootView, imageCheckbox, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
