package app.module.event;

/**
 * Asks the game detail screen to show a game's open-server information.
 */
public class OpenServiceEvent {
    private String content;
    private long softId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getSoftId() {
        return softId;
    }

    public void setSoftId(long softId) {
        this.softId = softId;
    }
}
