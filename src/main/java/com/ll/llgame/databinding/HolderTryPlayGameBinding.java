/*
 * Binds a try-play section under a ConstraintLayout root: a reward area with its title, text and
 * next arrow, a title area holding an icon and a text inside a FrameLayout, and a RecyclerView
 * grid. bind finds eight views by ID in a fixed order and throws with the resource name of the
 * first one absent; only then does it cast the root and call the constructor. The constructor
 * keeps six of those eight views as fields, and rewardNext and titleRoot are taken but not stored.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yifen.shouye0326yfgame.R;

public final class HolderTryPlayGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout reward;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView rewardTitle;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView grid;

  /**
   * The argument order differs from the field order: rewardNext sits between reward and
   * rewardText, and titleRoot between titleIcon and title, and neither is assigned below.
   */
  public HolderTryPlayGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout reward, @NonNull ImageView rewardNext, @NonNull TextView rewardText,
      @NonNull TextView rewardTitle, @NonNull ImageView titleIcon, @NonNull FrameLayout titleRoot,
      @NonNull TextView title, @NonNull RecyclerView grid) {
    this.rootView = rootView;
    this.reward = reward;
    this.rewardText = rewardText;
    this.rewardTitle = rewardTitle;
    this.titleIcon = titleIcon;
    this.title = title;
    this.grid = grid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTryPlayGameBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw with id naming that view. For example, if only the
    // grid is absent, the seven earlier lookups pass and the grid's ID is the one reported.
    missingId: {
      id = R.id.holder_try_play_reward;
      ConstraintLayout reward = (ConstraintLayout) rootView.findViewById(id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.holder_try_play_reward_next;
      ImageView rewardNext = (ImageView) rootView.findViewById(id);
      if (rewardNext == null) {
        break missingId;
      }

      id = R.id.holder_try_play_reward_tv;
      TextView rewardText = (TextView) rootView.findViewById(id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.holder_try_play_reward_tv_title;
      TextView rewardTitle = (TextView) rootView.findViewById(id);
      if (rewardTitle == null) {
        break missingId;
      }

      id = R.id.holder_try_play_title_iv;
      ImageView titleIcon = (ImageView) rootView.findViewById(id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.holder_try_play_title_root;
      // The title FrameLayout must exist for bind to succeed, though the constructor keeps no
      // field for it.
      FrameLayout titleRoot = (FrameLayout) rootView.findViewById(id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.holder_try_play_title_tv;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.try_play_game_grid;
      RecyclerView grid = (RecyclerView) rootView.findViewById(id);
      if (grid == null) {
        break missingId;
      }

      return new HolderTryPlayGameBinding((ConstraintLayout) rootView, reward, rewardNext,
          rewardText, rewardTitle, titleIcon, titleRoot, title, grid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
