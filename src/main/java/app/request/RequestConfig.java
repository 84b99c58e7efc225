package app.request;

import com.ll.llgame.common.app.AppInfo;

import app.proto.UserInfo;

/** What the pay-center requests send about the app and its user. */
public final class RequestConfig {

    /** The app's id on the platform, sent in each request's UserInfo. */
    public static final int appId = AppInfo.APP_ID;

    private static final RequestConfig INSTANCE = new RequestConfig();

    private RequestConfig() {
    }

    public static RequestConfig getInstance() {
        return INSTANCE;
    }

    /** A fresh UserInfo builder for one request; the caller fills in the app id and the user. */
    public UserInfo.Builder newUserInfoBuilder() {
        return UserInfo.newBuilder();
    }
}
