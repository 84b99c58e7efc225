package app.module.event;

/**
 * Carries an ad picture and page address for the game detail screen to show.
 */
public class ShowToufangActivityEvent {
    private String adPicUrl;
    private String adH5Url;

    public String getAdPicUrl() {
        return adPicUrl;
    }

    public void setAdPicUrl(String adPicUrl) {
        this.adPicUrl = adPicUrl;
    }

    public String getAdH5Url() {
        return adH5Url;
    }

    public void setAdH5Url(String adH5Url) {
        this.adH5Url = adH5Url;
    }
}
