package app.module.event;

/**
 * Asks the game detail screen to reserve a game's open-server reminder.
 */
public class ReserveEvent {
    private long softId;

    public long getSoftId() {
        return softId;
    }

    public void setSoftId(long softId) {
        this.softId = softId;
    }
}
