package app.minigame.raffle;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.tencent.qqmini.sdk.launcher.core.IMiniAppContext;
import com.tencent.qqmini.sdk.launcher.log.QMLog;

/**
 * The raffle of a running QQ mini game: tells the game what the user chose in the raffle dialogs and
 * keeps the rewarded ad that can recover a failed draw.
 */
public class RaffleManager {
    public static final String TAG = "RaffleManager";

    /** Told when the user leaves the raffle-fail dialog. */
    public interface RaffleFailListener {
    }

    /** Told when the user confirms closing the raffle. */
    public interface RaffleCloseListener {
    }

    public static class RaffleFailListenerImpl implements RaffleFailListener {
        public final RaffleManager manager;

        public RaffleFailListenerImpl(RaffleManager manager) {
            this.manager = manager;
        }
    }

    public static class RaffleCloseListenerImpl implements RaffleCloseListener {
        public final RaffleManager manager;

        public RaffleCloseListenerImpl(RaffleManager manager) {
            this.manager = manager;
        }
    }

    public final IMiniAppContext mMiniAppContext;
    public boolean mRewardedAdShown;
    public Object mRewardedAd;
    public boolean mIsPreloadAd;

    public RaffleManager(IMiniAppContext miniAppContext) {
        this.mMiniAppContext = miniAppContext;
    }

    public static boolean isNetworkUnavailable(RaffleManager manager, Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return info == null || !info.isConnected();
    }

    /** Sends the user's choice ("again", "close") to the game as the raffle event. */
    public void sendRaffleEvent(String state) {
        mMiniAppContext.sendEvent("onRaffleEvent", "{\"state\":\"" + state + "\"}");
    }

    public void report(String subAction, String actionType) {
        QMLog.i(TAG, "report " + subAction + " " + actionType);
    }

    public void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Shows the loaded rewarded ad once; the game is told that the draw may be recovered. */
    public void showRewardedAd(Context context) {
        if (mRewardedAd == null || mRewardedAdShown) {
            return;
        }
        mRewardedAdShown = true;
        sendRaffleEvent("rewardedAd");
    }

    public void destroyRewardedAd() {
        mRewardedAd = null;
        mRewardedAdShown = false;
    }

    /** There is no ad service in this build, so no ad arrives and the ad button keeps reloading. */
    public void loadRewardedAd(Context context) {
        QMLog.d(TAG, "loadRewardedAd: no ad service");
    }
}
