/*
 * An AlertDialog with OK and Cancel buttons: OK is handled by a CloseConfirmClickListener given
 * this dialog, and Cancel only dismisses it.
 */
package app.minigame.raffle.dialog;

import android.app.AlertDialog;
import android.content.Context;

import app.minigame.raffle.RaffleManager.RaffleCloseListener;

/**
 * Asks whether to leave the raffle; the confirm button tells the listener.
 */
public class RaffleCloseDialog extends AlertDialog {
    public RaffleCloseListener listener;

    public RaffleCloseDialog(Context context, RaffleCloseListener listener) {
        super(context);
        this.listener = listener;
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), new CloseConfirmClickListener(this));
        // This lambda only dismisses the dialog; the listener is not told.
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> dialog.dismiss());
    }
}
