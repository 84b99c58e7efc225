/*
 * Wraps the views of the activity_server_and_help layout for typed access. The inflate overloads
 * build a view tree from the layout resource. bind then looks up each required child by id and
 * keeps the ones the screen uses as final fields. The root must be a LinearLayout. bind checks the
 * children in a fixed order and stops at the first absent one, throwing a NullPointerException
 * that names its resource.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ll.llgame.view.widget.GPGameTitleBar;
import com.yifen.shouye0326yfgame.R;

public final class ActivityServerAndHelpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root itself rather
   * than by an id lookup.
   */
  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final TextView serverAndHelpCustomServer;

  @NonNull
  public final View serverAndHelpDivider;

  @NonNull
  public final ExpandableListView serverAndHelpExpandableListView;

  @NonNull
  public final TextView serverAndHelpFeedback;

  @NonNull
  public final GPGameTitleBar serverAndHelpTitleBar;

  public ActivityServerAndHelpBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout rootContent,
      @NonNull ConstraintLayout llGameServiceSmallShadowView,
      @NonNull TextView serverAndHelpCustomServer, @NonNull View serverAndHelpDivider,
      @NonNull ExpandableListView serverAndHelpExpandableListView,
      @NonNull TextView serverAndHelpFeedback, @NonNull GPGameTitleBar serverAndHelpTitleBar) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.rootContent = rootContent;
    this.serverAndHelpCustomServer = serverAndHelpCustomServer;
    this.serverAndHelpDivider = serverAndHelpDivider;
    this.serverAndHelpExpandableListView = serverAndHelpExpandableListView;
    this.serverAndHelpFeedback = serverAndHelpFeedback;
    this.serverAndHelpTitleBar = serverAndHelpTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerAndHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerAndHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs, rather than
    // parent. The parent still supplies layout params, and the addView below attaches the root
    // only when asked.
    View root = inflater.inflate(R.layout.activity_server_and_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerAndHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this block to the reporting code after it, with id still set
    // to the resource that was not found.
    missingId: {
      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout rootContent = (LinearLayout) rootView;

      id = R.id.ll_game_service_small_shadow_view;
      ConstraintLayout llGameServiceSmallShadowView = rootView.findViewById(id);
      if (llGameServiceSmallShadowView == null) {
        break missingId;
      }

      id = R.id.server_and_help_custom_server;
      TextView serverAndHelpCustomServer = rootView.findViewById(id);
      if (serverAndHelpCustomServer == null) {
        break missingId;
      }

      id = R.id.server_and_help_divider;
      View serverAndHelpDivider = rootView.findViewById(id);
      if (serverAndHelpDivider == null) {
        break missingId;
      }

      id = R.id.server_and_help_expandable_list_view;
      ExpandableListView serverAndHelpExpandableListView = rootView.findViewById(id);
      if (serverAndHelpExpandableListView == null) {
        break missingId;
      }

      id = R.id.server_and_help_feedback;
      TextView serverAndHelpFeedback = rootView.findViewById(id);
      if (serverAndHelpFeedback == null) {
        break missingId;
      }

      id = R.id.server_and_help_title_bar;
      GPGameTitleBar serverAndHelpTitleBar = rootView.findViewById(id);
      if (serverAndHelpTitleBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views.
      return new ActivityServerAndHelpBinding((LinearLayout) rootView, layoutContent, rootContent,
          llGameServiceSmallShadowView, serverAndHelpCustomServer, serverAndHelpDivider,
          serverAndHelpExpandableListView, serverAndHelpFeedback, serverAndHelpTitleBar);
    }
    // Example: if server_and_help_feedback is absent, the first five lookups pass and id is left
    // on that resource. The message then ends with its name in the package:type/entry form that
    // getResourceName returns, such as id/server_and_help_feedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
