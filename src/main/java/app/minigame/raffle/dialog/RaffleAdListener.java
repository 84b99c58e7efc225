/*
 * Handles a click on the raffle fail dialog's watch-ad button: it blocks repeat clicks for one
 * second, then, when online, shows the manager's rewarded ad if one is ready, or otherwise
 * discards it and may start a fresh load.
 */
package app.minigame.raffle.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.tencent.qqmini.R$string;
import com.tencent.qqmini.sdk.core.manager.ThreadManager;
import com.tencent.qqmini.sdk.launcher.log.QMLog;

import app.minigame.raffle.RaffleManager;
import app.minigame.raffle.RaffleManager.RaffleFailListener;
import app.minigame.raffle.RaffleManager.RaffleFailListenerImpl;

public class RaffleAdListener implements View.OnClickListener {
    public final RaffleFailDialog dialog;
    public final ImageView imageView;

    public RaffleAdListener(RaffleFailDialog dialog, ImageView imageView) {
        this.dialog = dialog;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // 禁止重复点击，1 秒后恢复
        ClickReenableTask task = new ClickReenableTask(dialog, imageView);
        imageView.setClickable(false);
        // The task runs on the UI handler after 1000 ms and makes the button clickable again, so
        // taps within that second are ignored.
        ThreadManager.getUIHandler().postDelayed(task, 1000L);
        RaffleFailListener listener = dialog.listener;
        if (listener != null) {
            RaffleManager manager = ((RaffleFailListenerImpl) listener).manager;
            String tag = RaffleManager.TAG;
            QMLog.d(tag, "onRaffleFailListener onWatchAd");
            Context attachedActivity = manager.mMiniAppContext.getAttachedActivity();
            if (RaffleManager.isNetworkUnavailable(manager, attachedActivity)) {
                manager.showToast(attachedActivity,
                        attachedActivity.getResources().getString(R$string.mini_sdk_game_raffle_no_network));
                QMLog.e(tag, "onRaffleFailListener onWatchAd no network");
            } else {
                boolean isValid;
                // An ad counts as ready only if it exists and has not been shown yet; a shown ad
                // is never reused.
                if (!manager.mRewardedAdShown && manager.mRewardedAd != null) {
                    isValid = true;
                } else {
                    isValid = false;
                }
                QMLog.d(tag, "clickRewardedAd isValid:" + isValid + ";mIsPreloadAd:" + manager.mIsPreloadAd);
                if (isValid) {
                    manager.showRewardedAd(attachedActivity);
                } else {
                    // The preload flag is read before destroyRewardedAd so the branch below sees
                    // its earlier value. Example: the ad was shown and the flag is true, so the ad
                    // is destroyed, the flag cleared and no load started; with the flag false a
                    // new load begins.
                    boolean isPreloadAd = manager.mIsPreloadAd;
                    manager.destroyRewardedAd();
                    if (isPreloadAd) {
                        manager.mIsPreloadAd = false;
                    } else {
                        manager.loadRewardedAd(attachedActivity);
                    }
                }
                // Reached only when the network check passed.
                manager.report("xiaoyouxi_fail_reward_video", "clk");
            }
        }
    }
}
