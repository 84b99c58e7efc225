package com.ll.llgame.common.app;

import app.config.AppConfig;

/** The app's identity towards the platform's H5 pages and pay center. */
public final class AppInfo {
    /** The app's id on the platform (AppConfig.gameIds). */
    public static final int APP_ID = AppConfig.gameIds[0];

    private AppInfo() {
    }
}
