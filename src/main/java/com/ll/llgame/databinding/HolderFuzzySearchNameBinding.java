/*
 * Wraps a LinearLayout row and its one TextView so callers can reach the text without looking it
 * up again. bind builds the wrapper from an existing view: it finds the TextView by ID and either
 * returns the wrapper or throws an exception naming the missing ID.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yifen.shouye0326yfgame.R;

public final class HolderFuzzySearchNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView name;

  public HolderFuzzySearchNameBinding(@NonNull LinearLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFuzzySearchNameBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      TextView name = rootView.findViewById(R.id.holder_fuzzy_search_name);
      if (name == null) {
        id = R.id.holder_fuzzy_search_name;
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. A root of any other type fails
      // with ClassCastException even when the TextView was found.
      return new HolderFuzzySearchNameBinding((LinearLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
