// Stands in for the ad-attribution (投放) service client: no attribution service is reachable here, so no ad, voucher or banner is ever delivered.
package app.toufang;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import app.proto.AdBanner;

public final class ToufangManager {
    private static final ToufangManager INSTANCE = new ToufangManager();

    public static ToufangManager getInstance() {
        return INSTANCE;
    }

    /** A new-user voucher that the attribution service hands out. */
    public static final class Voucher {
        public String price;
        public String desc;
        public String subDesc;
        public String voucherTag;

        public String getPrice() { return price; }
        public String getDesc() { return desc; }
        public String getSubDesc() { return subDesc; }
        public String getVoucherTag() { return voucherTag; }
    }

    public interface ToufangAdListener {
        void onAdDataReceived(String adPicUrl, String adH5Url);

        void onFail();
    }

    private List<Voucher> voucherList;
    private boolean loggedIn;
    private boolean bannerShown;
    private AdBanner bannerInfo;
    private String startButtonText = "";

    /** The service is absent: the listener hears onFail on the main thread. */
    public void requestAd(long gameId, final ToufangAdListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onFail);
    }

    public List<Voucher> getVoucherList() { return voucherList; }
    public boolean isLoggedIn() { return loggedIn; }
    public boolean isBannerShown() { return bannerShown; }
    public AdBanner getBannerInfo() { return bannerInfo; }
    public String getStartButtonText() { return startButtonText; }
}
