package app.module.event;

import app.proto.GameUinInfo;
import app.proto.SoftData;

/**
 * Carries the game and the game account the user picked to sell.
 */
public class SellAccountEvent {
    private SoftData sellInfo;
    private GameUinInfo sellGameInfo;

    public SoftData getSellInfo() {
        return sellInfo;
    }

    public void setSellInfo(SoftData sellInfo) {
        this.sellInfo = sellInfo;
    }

    public GameUinInfo getSellGameInfo() {
        return sellGameInfo;
    }

    public void setSellGameInfo(GameUinInfo sellGameInfo) {
        this.sellGameInfo = sellGameInfo;
    }
}
