// Stands in for the ad SDK's banner manager (app.banner.BannerAdManager). Ads are an outside service: this stand-in
// shows no banner ads, so there is never a running banner for stop() to end.
package app.banner;

/** Runs the banner ads of a screen. */
public final class BannerAdManager {
    private static final BannerAdManager INSTANCE = new BannerAdManager();

    private BannerAdManager() {
    }

    public static BannerAdManager getInstance() {
        return INSTANCE;
    }

    /** Stops the running banner ads (the stand-in runs none). */
    public void stop() {
    }
}
