/*
 * Handles a click on the raffle fail dialog's share button: after blocking repeat clicks for one
 * second, it either shows a no-network toast or asks the mini app context to perform a share
 * action and reports the click.
 */
package app.minigame.raffle.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.tencent.qqmini.R$string;
import com.tencent.qqmini.sdk.action.ShareAction;
import com.tencent.qqmini.sdk.core.manager.ThreadManager;
import com.tencent.qqmini.sdk.launcher.log.QMLog;

import app.minigame.raffle.RaffleManager;
import app.minigame.raffle.RaffleManager.RaffleFailListener;
import app.minigame.raffle.RaffleManager.RaffleFailListenerImpl;

public class RaffleShareListener implements View.OnClickListener {
    public final RaffleFailDialog dialog;
    public final ImageView imageView;

    public RaffleShareListener(RaffleFailDialog dialog, ImageView imageView) {
        this.dialog = dialog;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // 禁止重复点击，1 秒后恢复
        ClickReenableTask task = new ClickReenableTask(dialog, imageView);
        imageView.setClickable(false);
        // ClickReenableTask makes the button clickable again on the UI handler after 1000 ms, so
        // quick repeat taps are dropped.
        ThreadManager.getUIHandler().postDelayed(task, 1000L);
        RaffleFailListener listener = dialog.listener;
        if (listener != null) {
            RaffleManager manager = ((RaffleFailListenerImpl) listener).manager;
            String tag = RaffleManager.TAG;
            QMLog.d(tag, "onRaffleFailListener onShare");
            Context attachedActivity = manager.mMiniAppContext.getAttachedActivity();
            // With no network the share action is skipped and the user sees a toast with the
            // no-network string; nothing is reported.
            if (RaffleManager.isNetworkUnavailable(manager, attachedActivity)) {
                manager.showToast(attachedActivity,
                        attachedActivity.getResources().getString(R$string.mini_sdk_game_raffle_no_network));
                QMLog.e(tag, "onRaffleFailListener onShare no network");
            } else {
                manager.mMiniAppContext.performAction(ShareAction.obtain(6));
                // The report runs only after the share action has been requested.
                manager.report("xiaoyouxi_fail_share_recover", "clk");
            }
        }
    }
}
