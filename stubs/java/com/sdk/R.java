// Stands in for the pay SDK's resource class com.sdk.R: its entries are the app's own resources of the same name
// (one merged resource table).
package com.sdk;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int AppTheme = com.yifen.shouye0326yfgame.R.style.AppTheme;

        private style() {
        }
    }

    public static final class id {
        public static final int search_bar = com.yifen.shouye0326yfgame.R.id.search_bar;
        public static final int title = com.yifen.shouye0326yfgame.R.id.title;

        private id() {
        }
    }
}
