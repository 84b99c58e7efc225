package app.module.event;

/**
 * Asks the card playing the given video to pause.
 */
public class ReceiveVideoPauseEvent {
    private String videoId;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
