/*
 * Binds the certification-result screen: a title bar and the two text views tvNameCertify and
 * tvIdCertify. bind searches for them in that order. A failed search breaks out of the labelled
 * block to a single throw naming the missing id's resource, so the private constructor only ever
 * receives views that were found.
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
import com.ll.llgame.view.widget.GPGameTitleBar;
import com.yifen.shouye0326yfgame.R;

/** Binding for activity_name_certify_result. Every field is final and is non-null once bind returns. */
public final class ActivityNameCertifyResultBinding implements ViewBinding {
  /**
   * Public like the other fields and identical to what getRoot returns. bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GPGameTitleBar titleBar;

  @NonNull
  public final TextView tvNameCertify;

  @NonNull
  public final TextView tvIdCertify;

  private ActivityNameCertifyResultBinding(@NonNull LinearLayout rootView, @NonNull GPGameTitleBar titleBar, @NonNull TextView tvNameCertify, @NonNull TextView tvIdCertify) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvNameCertify = tvNameCertify;
    this.tvIdCertify = tvIdCertify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameCertifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameCertifyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is left to the addView below, which
    // runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_name_certify_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameCertifyResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      GPGameTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name_certify;
      TextView tvNameCertify = rootView.findViewById(id);
      if (tvNameCertify == null) {
        break missingId;
      }

      id = R.id.tv_id_certify;
      TextView tvIdCertify = rootView.findViewById(id);
      if (tvIdCertify == null) {
        break missingId;
      }

      // Reached after all three lookups succeed. A root element other than a LinearLayout makes
      // this cast throw a ClassCastException.
      return new ActivityNameCertifyResultBinding((LinearLayout) rootView, titleBar, tvNameCertify, tvIdCertify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
