package app.config;

import app.proto.ProductId;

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
}
