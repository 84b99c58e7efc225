package app.module.event;

import app.proto.SoftDataEx;

/**
 * Posted when a game's introduction is tapped on its detail screen.
 */
public class GameDetailIntroductionEvent {
    private SoftDataEx softDataEx;

    public SoftDataEx getSoftDataEx() {
        return softDataEx;
    }

    public void setSoftDataEx(SoftDataEx softDataEx) {
        this.softDataEx = softDataEx;
    }
}
