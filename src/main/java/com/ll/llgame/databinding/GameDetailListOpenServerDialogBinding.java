/*
 * Binds the game_detail_list_open_server_dialog layout: a ConstraintLayout root with a feedback
 * TextView, an open-server RecyclerView and a title TextView. Both inflate overloads funnel into
 * bind. bind looks up the views as feedback, list, then title, and throws naming the first that is
 * missing.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yifen.shouye0326yfgame.R;

public final class GameDetailListOpenServerDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final RecyclerView openServerList;

  @NonNull
  public final TextView title;

  public GameDetailListOpenServerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedback, @NonNull RecyclerView openServerList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.openServerList = openServerList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailListOpenServerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, the form used when the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailListOpenServerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the flag is handled below, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.game_detail_list_open_server_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailListOpenServerDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The feedback view is checked first, so a layout missing all three views reports feedback.
      id = R.id.feedback;
      TextView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.open_server_list;
      RecyclerView openServerList = rootView.findViewById(id);
      if (openServerList == null) {
        break missingId;
      }

      // R.id.title is a generic ID name; another view in this tree reusing it would make
      // findViewById return whichever match it finds first.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast to ConstraintLayout is the
      // last way this call can fail.
      return new GameDetailListOpenServerDialogBinding((ConstraintLayout) rootView, feedback,
          openServerList, title);
    }
    // id still holds the failed lookup's ID because each branch breaks before id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
