package app.module.event;

/**
 * Asks the game detail screen to open the open-server reminder for a game.
 */
public class NoticeEvent {
    private long softId;

    public long getSoftId() {
        return softId;
    }

    public void setSoftId(long softId) {
        this.softId = softId;
    }
}
