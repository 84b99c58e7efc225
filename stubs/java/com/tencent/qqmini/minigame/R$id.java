// Stands in for the QQ mini-game SDK's R$id: the raffle and permission dialogs' ids, read from the app's own resources.
package com.tencent.qqmini.minigame;

import com.yifen.shouye0326yfgame.R;

public final class R$id {
    public static final int mini_app_icon = R.id.mini_app_icon;
    public static final int mini_app_name = R.id.mini_app_name;
    public static final int auth_title = R.id.auth_title;
    public static final int tv_auth_function = R.id.tv_auth_function;
    public static final int tv_refused = R.id.tv_refused;
    public static final int tv_allowed = R.id.tv_allowed;
    public static final int btn_settings = R.id.btn_settings;
    public static final int mini_sdk_raffle_fail_image = R.id.mini_sdk_raffle_fail_image;
    public static final int mini_sdk_raffle_fail_common_button_image = R.id.mini_sdk_raffle_fail_common_button_image;
    public static final int mini_sdk_raffle_fail_fisrt_button_image = R.id.mini_sdk_raffle_fail_fisrt_button_image;
    public static final int mini_sdk_raffle_fail_second_button_image = R.id.mini_sdk_raffle_fail_second_button_image;
    public static final int mini_sdk_raffle_fail_again_text = R.id.mini_sdk_raffle_fail_again_text;
    public static final int mini_sdk_raffle_fail_close_button = R.id.mini_sdk_raffle_fail_close_button;

    private R$id() {
    }
}
