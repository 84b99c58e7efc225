package app.play.main.feature.discover.data;

import app.proto.AdBanner;

/** The one banner of the discover list. */
public class SingleBannerData {
    private AdBanner banner;

    public AdBanner getBanner() {
        return banner;
    }

    public void setBanner(AdBanner banner) {
        this.banner = banner;
    }
}
