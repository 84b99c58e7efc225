package app.module.event;

/**
 * Shows or hides the main screen's bottom tab bar.
 */
public class BottomIndicatorEvent {
    private boolean show;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
