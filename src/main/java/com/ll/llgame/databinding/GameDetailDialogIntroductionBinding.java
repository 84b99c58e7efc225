/*
 * Binds the game_detail_dialog_introduction layout, whose LinearLayout root contains three custom
 * holder views. The one-argument inflate delegates to the three-argument form with no parent. That
 * form inflates, optionally attaches, then calls bind. bind resolves each holder by ID and throws
 * with the resource name of the first one missing.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ll.llgame.module.game_detail.adapter.holder.GameDetailGameParamHolder;
import com.ll.llgame.module.game_detail.adapter.holder.GameDetailGuessULikeHolder;
import com.ll.llgame.module.game_detail.adapter.holder.GameDetailIntroductionHolder;
import com.yifen.shouye0326yfgame.R;

public final class GameDetailDialogIntroductionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GameDetailIntroductionHolder gameDescriptionHolder;

  @NonNull
  public final GameDetailGuessULikeHolder gameGuessYouLike;

  @NonNull
  public final GameDetailGameParamHolder gameParamHolder;

  public GameDetailDialogIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull GameDetailIntroductionHolder gameDescriptionHolder,
      @NonNull GameDetailGuessULikeHolder gameGuessYouLike,
      @NonNull GameDetailGameParamHolder gameParamHolder) {
    this.rootView = rootView;
    this.gameDescriptionHolder = gameDescriptionHolder;
    this.gameGuessYouLike = gameGuessYouLike;
    this.gameParamHolder = gameParamHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailDialogIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes do not become params; callers such as dialogs that set their own content
    // use this form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailDialogIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_detail_dialog_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailDialogIntroductionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.game_description_holder;
      // findViewById infers its return type from the variable, so a view of another class under
      // this ID throws ClassCastException instead of taking the missing-view path.
      GameDetailIntroductionHolder gameDescriptionHolder = rootView.findViewById(id);
      if (gameDescriptionHolder == null) {
        break missingId;
      }

      id = R.id.game_guess_you_like;
      GameDetailGuessULikeHolder gameGuessYouLike = rootView.findViewById(id);
      if (gameGuessYouLike == null) {
        break missingId;
      }

      id = R.id.game_param_holder;
      GameDetailGameParamHolder gameParamHolder = rootView.findViewById(id);
      if (gameParamHolder == null) {
        break missingId;
      }

      // All three holders are non-null here; the order of arguments must match the constructor's
      // parameter order, because two of the types differ only by class.
      return new GameDetailDialogIntroductionBinding((LinearLayout) rootView, gameDescriptionHolder,
          gameGuessYouLike, gameParamHolder);
    }
    // If the ID has no resource entry, getResourceName itself throws, which replaces the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
