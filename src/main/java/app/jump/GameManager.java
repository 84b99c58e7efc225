package app.jump;

import android.content.Context;
import android.os.Build;

import app.config.ServerUrls;
import app.module.event.UpdateCheckEvent;
import app.proto.ApiResponse;
import app.proto.UpdateRequest;
import app.proto.net.NetCallback;
import app.proto.net.NetRequest;
import app.proto.net.NetResult;
import com.ll.llgame.ui.dialog.DialogBuilder;
import com.ll.llgame.ui.dialog.DialogHelper;

import org.greenrobot.eventbus.EventBus;

/** The app's own version: asks the server whether a newer one is out, and offers it. */
public final class GameManager {

    public static final String TYPE_UPDATE_CHECK = "update.check";

    /** Told the outcome of a version check; result.data is the ApiResponse when success is true. */
    public interface GameCallback {
        void onResult(boolean success, NetResult result);
    }

    private static boolean newVersion;

    private GameManager() {
    }

    /** The versions this app runs on (Android 5.0 and later). */
    public static boolean isGameSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** Whether the last version check found a newer version. */
    public static boolean hasNewVersion() {
        return newVersion;
    }

    /** Asks the server about this build; returns false when the request could not be sent. */
    public static boolean checkGameVersion(final GameCallback callback) {
        byte[] body = UpdateRequest.newBuilder().setBuildCode(app.config.AppConfig.buildCode).build().toByteArray();
        return new NetRequest(new NetCallback() {
            @Override
            public void onSuccess(NetResult result) {
                if (result.data instanceof ApiResponse) {
                    ApiResponse response = (ApiResponse) result.data;
                    int type = response.getData().getUpdateType();
                    newVersion = response.getCode() == 0 && type >= 101 && type <= 103;
                }
                EventBus.getDefault().post(new UpdateCheckEvent());
                callback.onResult(true, result);
            }

            @Override
            public void onFailure(NetResult result) {
                callback.onResult(false, result);
            }

            @Override
            public void onProgress(int current, int total) {
            }
        }, (Context) null).post(ServerUrls.updateUrl, TYPE_UPDATE_CHECK, body, ApiResponse::parseFrom);
    }

    /** Tells the user of the newer version; type 103 (a required update) cannot be put off. */
    public static void showUpdateDialog(Context context, ApiResponse response) {
        DialogBuilder builder = new DialogBuilder();
        builder.setTitle("发现新版本 " + response.getData().getVersionName());
        builder.setMessage(response.getData().getDescription());
        builder.setCancelable(response.getData().getUpdateType() != 103);
        builder.setShowCancel(response.getData().getUpdateType() != 103);
        builder.setPositiveText("知道了");
        builder.setNegativeText("以后再说");
        DialogHelper.showDialog(context, builder);
    }
}
