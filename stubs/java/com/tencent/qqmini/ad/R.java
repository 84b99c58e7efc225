// Stands in for the QQ mini-game SDK's ad resource class com.tencent.qqmini.ad.R: the ids that the game-detail dialogs' bindings read from it, which are the app's own.
package com.tencent.qqmini.ad;

public final class R {
    public static final class id {
        public static final int title_bar = com.yifen.shouye0326yfgame.R.id.title_bar;
    }
}
