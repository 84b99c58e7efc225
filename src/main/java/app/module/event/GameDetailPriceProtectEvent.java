package app.module.event;

import app.proto.SoftDataEx;

/**
 * Posted when the price-protect entry of a game's detail is tapped.
 */
public class GameDetailPriceProtectEvent {
    private SoftDataEx softDataEx;

    public SoftDataEx getSoftDataEx() {
        return softDataEx;
    }

    public void setSoftDataEx(SoftDataEx softDataEx) {
        this.softDataEx = softDataEx;
    }
}
