/*
 * Handles the confirm button of the raffle close dialog: when the dialog holds a listener, it has
 * the raffle manager send a close event and report the click, then it dismisses the dialog whether
 * or not a listener was set.
 */
package app.minigame.raffle.dialog;

import android.content.DialogInterface;

import com.tencent.qqmini.sdk.launcher.log.QMLog;

import app.minigame.raffle.RaffleManager;
import app.minigame.raffle.RaffleManager.RaffleCloseListener;
import app.minigame.raffle.RaffleManager.RaffleCloseListenerImpl;

public class CloseConfirmClickListener implements DialogInterface.OnClickListener {
    public final RaffleCloseDialog dialog;

    public CloseConfirmClickListener(RaffleCloseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RaffleCloseListener listener = this.dialog.listener;
        if (listener != null) {
            // The listener must be a RaffleCloseListenerImpl or this cast throws; the manager it
            // wraps does the event and report work.
            RaffleManager manager = ((RaffleCloseListenerImpl) listener).manager;
            String tag = RaffleManager.TAG;
            manager.sendRaffleEvent("close");
            QMLog.d(tag, "onRaffleSuccessListener onCloseCertain");
            manager.report("xiaoyouxi_close_pop_confirm", "clk");
        }
        // 关闭弹窗
        dialog.dismiss();
        this.dialog.dismiss();
    }
}
