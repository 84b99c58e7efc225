// TEMPORARY stand-in for com.ll.llgame.module.account.view.activity.PhoneVerifyCodeLoginActivity (owned by account) so that branch router compiles: drop when merging account.
package com.ll.llgame.module.account.view.activity;

public class PhoneVerifyCodeLoginActivity extends android.app.Activity {
}
