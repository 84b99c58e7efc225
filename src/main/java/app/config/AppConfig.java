package app.config;

import app.proto.ProductId;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.zip.ZipFile;

public class AppConfig {

    public static final ProductId productId = ProductId.PI_YiFen_Game;
    public static final int[] gameIds = {209474};
    public static int buildCode = 88896;
    public static String platformCode;
    public static String channelCode;
    public static long lastUpdateTime = -1;
    public static boolean hideDiscount;
    public static String wxAppId = "YOUR_WECHAT_APP_ID";

    public static final int[] pageTypes = {0, 1, 2, 3};
    public static final int[] statusCodes = {0, 1, 2};
    public static final int[] tabIds = {1, 2, 3, 4};

    public static final AppConfig instance = new AppConfig();

    /** A debug build checks no version. */
    public static boolean isDebug = false;

    /** The simple mode hides the game tab and the banners of the mine tab. */
    public static boolean isSimpleMode = false;

    /** Switches of the account detail screen: a review build neither jumps to games nor downloads. */
    public static boolean isReviewMode = false;
    public static boolean isGameJumpDisabled = false;
    public static boolean isDownloadDisabled = false;

    /** The entrances of the mine tab, by id: 1 rebate, 2 account recycle, 3 account manager, 4 prizes. */
    public static final int[] MINE_TAB_ENTRANCE_IDS = {1, 2, 3, 4};

    /** The tip shown where the user sets a nickname; empty leaves the screen's own text. */
    private static String nicknameTips = "";

    private boolean exchangeOpen = true;

    /**
     * Reads channelCode (a game's package name) and lastUpdateTime (a game's id) from the tail of the
     * app's own package file: its ZIP comment, a JSON object such as
     * {"channelCode": "com.example.game", "lastUpdateTime": 1004}. A package without a tail leaves them unset.
     */
    public static void readApkTail(String packagePath) {
        try (ZipFile apk = new ZipFile(packagePath)) {
            String tail = apk.getComment();
            if (tail == null || tail.trim().isEmpty()) {
                return;
            }
            JSONObject values = new JSONObject(tail);
            if (values.has("channelCode")) {
                channelCode = values.getString("channelCode");
            }
            if (values.has("lastUpdateTime")) {
                lastUpdateTime = values.getLong("lastUpdateTime");
            }
        } catch (IOException | JSONException e) {
            // no readable tail: the values stay unset
        }
    }

    public static String getNicknameTips() {
        return nicknameTips;
    }

    /** Whether account exchange is offered. */
    public boolean isExchangeOpen() {
        return exchangeOpen;
    }
}
