// Stands in for the app's launcher of the QQ mini-game SDK (com.tencent.qqmini): the SDK is absent, so a start request is logged and no game opens.
package com.ll.llgame.module.qq_mini_game;

import android.app.Activity;
import android.util.Log;

public final class QQMiniGameManager {
    private static final QQMiniGameManager INSTANCE = new QQMiniGameManager();

    public static QQMiniGameManager getInstance() {
        return INSTANCE;
    }

    public void startGame(Activity activity, String appid, long appId, String pageName) {
        Log.i("QQMiniGameManager", "no QQ mini-game SDK: not starting " + appid + " (" + appId + ") from " + pageName);
    }
}
