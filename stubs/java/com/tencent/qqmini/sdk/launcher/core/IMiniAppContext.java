// Stands in for the QQ mini-game SDK's IMiniAppContext: the running mini game's activity, actions and events.
package com.tencent.qqmini.sdk.launcher.core;

import android.app.Activity;

import com.tencent.qqmini.sdk.action.ShareAction;

public interface IMiniAppContext {
    Activity getAttachedActivity();

    void performAction(ShareAction action);

    /** Sends an event with its data to the mini game's script. */
    void sendEvent(String event, String data);
}
