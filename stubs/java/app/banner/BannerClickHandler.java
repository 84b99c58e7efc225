// TEMPORARY stand-in for the first-commit app/banner/BannerClickHandler.java (brought into the build by helper mainscreen) so that branch gamedetail2 compiles: drop when merging mainscreen.
package app.banner;

import android.content.Context;

import app.proto.AdBanner;

public final class BannerClickHandler {
    private BannerClickHandler() {
    }

    public static void handleBannerClick(Context context, AdBanner banner) {
    }
}
