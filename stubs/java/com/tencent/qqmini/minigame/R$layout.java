// Stands in for the QQ mini-game SDK's R$layout: the raffle and permission dialogs' layouts, read from the app's own resources.
package com.tencent.qqmini.minigame;

import com.yifen.shouye0326yfgame.R;

public final class R$layout {
    public static final int mini_sdk_permission_confirm_layout = R.layout.mini_sdk_permission_confirm_layout;
    public static final int mini_sdk_raffle_fail_dialog = R.layout.mini_sdk_raffle_fail_dialog;
    public static final int mini_sdk_raffle_fail_dialog_landscape = R.layout.mini_sdk_raffle_fail_dialog_landscape;

    private R$layout() {
    }
}
