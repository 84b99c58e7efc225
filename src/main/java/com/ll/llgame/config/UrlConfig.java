package com.ll.llgame.config;

import app.config.ServerUrls;

/** H5 page addresses that screens ask for by role. */
public final class UrlConfig {
    private UrlConfig() {
    }

    /** The voucher rules and questions page. */
    public static String getVoucherFaqUrl() {
        return ServerUrls.couponRuleUrl;
    }
}
