/*
 * Gives typed access to the views of the fragment_main_recycle_exchange layout: a FrameLayout root
 * holding a RecyclerView, two TextViews and a ConstraintLayout. inflate builds the view tree and
 * passes its root to bind. bind finds each child by ID, casts the root, and either returns a
 * populated instance or throws with the name of the first view it could not find. The fields are
 * final and refer to views inside the tree that getRoot returns.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yifen.shouye0326yfgame.R;

public final class FragmentMainRecycleExchangeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView entrance;

  @NonNull
  public final TextView firstNotice;

  @NonNull
  public final TextView importantStatement;

  @NonNull
  public final ConstraintLayout notice;

  /**
   * Stores the passed views without checking them; bind is the path that finds them non-null
   * inside one tree.
   */
  public FragmentMainRecycleExchangeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgTop, @NonNull RecyclerView entrance, @NonNull TextView firstNotice,
      @NonNull TextView importantStatement, @NonNull ConstraintLayout notice) {
    this.rootView = rootView;
    this.entrance = entrance;
    this.firstNotice = firstNotice;
    this.importantStatement = importantStatement;
    this.notice = notice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainRecycleExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view. Attaching is done explicitly below, so a true flag with a
    // null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_main_recycle_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned instance refers to the same view that was
    // just added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMainRecycleExchangeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The lookup order decides which ID is reported: if bg_top and entrance are both absent, the
      // message names bg_top.
      id = R.id.bg_top;
      ImageView bgTop = rootView.findViewById(id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.entrance;
      RecyclerView entrance = rootView.findViewById(id);
      if (entrance == null) {
        break missingId;
      }

      id = R.id.first_notice;
      TextView firstNotice = rootView.findViewById(id);
      if (firstNotice == null) {
        break missingId;
      }

      id = R.id.important_statement;
      TextView importantStatement = rootView.findViewById(id);
      if (importantStatement == null) {
        break missingId;
      }

      id = R.id.notice;
      ConstraintLayout notice = rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException
      // here, after all lookups have succeeded.
      return new FragmentMainRecycleExchangeBinding((FrameLayout) rootView, bgTop, entrance,
          firstNotice, importantStatement, notice);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null.
    // getResourceName turns that integer into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
