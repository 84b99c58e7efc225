// Stands in for the pay SDK's game payment (com.ll.llgame.module.pay.api.GPSDKGamePayment).
package com.ll.llgame.module.pay.api;

import android.app.Activity;

/** The payment a pay channel runs: the activity it runs over. */
public class GPSDKGamePayment {
    public Activity mCurrentActivity;
}
