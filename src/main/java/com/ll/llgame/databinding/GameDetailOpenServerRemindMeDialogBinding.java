/*
 * Binds the game_detail_open_server_remind_me_dialog layout: a LinearLayout root holding a
 * RecyclerView, a title FrameLayout, an EditText and three TextViews. inflate creates the tree and
 * optionally attaches it, then bind resolves six IDs in a fixed order. Any missing ID stops the
 * sequence, and bind throws with that ID's resource name. Otherwise bind returns a binding whose
 * final fields point into the tree from getRoot.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yifen.shouye0326yfgame.R;

public final class GameDetailOpenServerRemindMeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView aiRecommendList;

  @NonNull
  public final TextView gameTitleName;

  @NonNull
  public final FrameLayout gameTitleNameRoot;

  @NonNull
  public final EditText remindEditText;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView titleText;

  /**
   * Field names drop the open_server_remind_me prefix used by the layout IDs, so the mapping is
   * only visible in bind.
   */
  public GameDetailOpenServerRemindMeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView aiRecommendList, @NonNull TextView gameTitleName,
      @NonNull FrameLayout gameTitleNameRoot, @NonNull EditText remindEditText,
      @NonNull TextView submitButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.aiRecommendList = aiRecommendList;
    this.gameTitleName = gameTitleName;
    this.gameTitleNameRoot = gameTitleNameRoot;
    this.remindEditText = remindEditText;
    this.submitButton = submitButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailOpenServerRemindMeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, as used for dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailOpenServerRemindMeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is explicit below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.game_detail_open_server_remind_me_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailOpenServerRemindMeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The six lookups run in this order, so with both the recommend list and the edit text
      // absent, the message names open_server_remind_me_ai_recommend_list.
      id = R.id.open_server_remind_me_ai_recommend_list;
      RecyclerView aiRecommendList = rootView.findViewById(id);
      if (aiRecommendList == null) {
        break missingId;
      }

      id = R.id.open_server_remind_me_game_title_name;
      TextView gameTitleName = rootView.findViewById(id);
      if (gameTitleName == null) {
        break missingId;
      }

      id = R.id.open_server_remind_me_game_title_name_root;
      FrameLayout gameTitleNameRoot = rootView.findViewById(id);
      if (gameTitleNameRoot == null) {
        break missingId;
      }

      // The field remindEditText maps to open_server_remind_me_view_edit; a view there that is not
      // an EditText throws ClassCastException instead of taking the missing-view path.
      id = R.id.open_server_remind_me_view_edit;
      EditText remindEditText = rootView.findViewById(id);
      if (remindEditText == null) {
        break missingId;
      }

      id = R.id.open_server_remind_me_view_submit_btn;
      TextView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.open_server_remind_me_view_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Several of them share the TextView
      // type, so swapping two would compile but put views in the wrong fields.
      return new GameDetailOpenServerRemindMeDialogBinding((LinearLayout) rootView, aiRecommendList,
          gameTitleName, gameTitleNameRoot, remindEditText, submitButton, titleText);
    }
    // Only the missing-view path reaches here; a wrong root type fails earlier with
    // ClassCastException at the cast above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
