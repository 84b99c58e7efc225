/*
 * Posted with a delay by the raffle fail dialog's share and ad click handlers to make their button
 * clickable again; a null view is skipped.
 */
package app.minigame.raffle.dialog;

import android.widget.ImageView;

public class ClickReenableTask implements Runnable {
    public final ImageView imageView;

    public ClickReenableTask(RaffleFailDialog dialog, ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void run() {
        ImageView imageView = this.imageView;
        if (imageView != null) {
            imageView.setClickable(true);
        }
    }
}
