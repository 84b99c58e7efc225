package app.video.model;

import app.video.callback.SoftCardCallback;

/** What a game's video card plays: the video's thumb and url, the game's name, icon and summary, and its callback. */
public class SoftCardModel {
    private final String thumbUrl;
    private final String videoUrl;
    private SoftCardCallback callback;
    private SoftCardModelParams params;

    public SoftCardModel(String thumbUrl, String videoUrl) {
        this.thumbUrl = thumbUrl;
        this.videoUrl = videoUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    /** The video's url, which also names it (ReceiveVideoPauseEvent.videoId). */
    public String getVideoId() {
        return videoUrl;
    }

    public void setCallback(SoftCardCallback callback) {
        this.callback = callback;
    }

    public void setParams(SoftCardModelParams params) {
        this.params = params;
    }

    /** The game shown beside the video. */
    public static class SoftCardModelParams {
        private String name;
        private String icon;
        private String summary;

        public void setName(String name) {
            this.name = name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }
    }
}
