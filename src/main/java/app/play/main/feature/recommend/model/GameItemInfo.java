package app.play.main.feature.recommend.model;

import android.view.View;

import app.proto.SoftData;

/** A game of a recommendation module and what a tap on it does. */
public class GameItemInfo {
    private SoftData soft;
    private View.OnClickListener clickListener;

    public SoftData getSoft() {
        return soft;
    }

    public void setSoft(SoftData soft) {
        this.soft = soft;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
