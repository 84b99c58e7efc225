/*
 * Pairs one recommended game's SoftData with the click listener to run when it is tapped. Both
 * fields start as null and are plain setters with no checks.
 */
package app.recommend.data;

import android.view.View;

import app.proto.SoftData;

/** A recommended game and what a tap on it does. */
public class AiRecommendItem {
    private SoftData game;
    private View.OnClickListener clickListener;

    public SoftData getGame() {
        return game;
    }

    public void setGame(SoftData game) {
        this.game = game;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
