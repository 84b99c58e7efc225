/*
 * Binds the game detail bottom bar, a FrameLayout holding a DownloadProgressBar and a second text
 * view. The inflate overloads create the bar and pass it to bind. bind checks the progress bar
 * first and the text view second, throwing a NullPointerException that names whichever is missing
 * first.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ll.llgame.view.widget.download.DownloadProgressBar;
import com.yifen.shouye0326yfgame.R;

/** The game detail's bottom bar (view_game_detail_bottom). */
public final class ViewGameDetailBottomBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout must keep that root type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DownloadProgressBar downloadProgressBarGameDetail;

  @NonNull
  public final TextView startQqMiniGame;

  private ViewGameDetailBottomBinding(@NonNull FrameLayout rootView,
      @NonNull DownloadProgressBar downloadProgressBarGameDetail,
      @NonNull TextView startQqMiniGame) {
    this.rootView = rootView;
    this.downloadProgressBarGameDetail = downloadProgressBarGameDetail;
    this.startQqMiniGame = startQqMiniGame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the LayoutParams here; attachToRoot stays false.
    View root = inflater.inflate(R.layout.view_game_detail_bottom, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameDetailBottomBinding bind(@NonNull View rootView) {
    // id records which lookup is current, so the code after the labelled block can name the
    // missing view.
    int id;
    missingId: {
      id = R.id.download_progress_bar_game_detail;
      DownloadProgressBar downloadProgressBarGameDetail = (DownloadProgressBar) rootView.findViewById(id);
      if (downloadProgressBarGameDetail == null) {
        break missingId;
      }
      id = R.id.start_qq_mini_game;
      TextView startQqMiniGame = (TextView) rootView.findViewById(id);
      if (startQqMiniGame == null) {
        break missingId;
      }
      return new ViewGameDetailBottomBinding((FrameLayout) rootView, downloadProgressBarGameDetail, startQqMiniGame);
    }
    // getResourceName converts the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
