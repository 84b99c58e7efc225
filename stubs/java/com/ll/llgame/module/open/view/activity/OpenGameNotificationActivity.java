// TEMPORARY stand-in for com.ll.llgame.module.open.view.activity.OpenGameNotificationActivity (owned by account) so that branch router compiles: drop when merging account.
package com.ll.llgame.module.open.view.activity;

public class OpenGameNotificationActivity extends android.app.Activity {
    public @interface ServerType {
    }
}
