// TEMPORARY stand-in for com.ll.llgame.module.account.view.activity.AccountRegisterActivity (owned by account) so that branch router compiles: drop when merging account.
package com.ll.llgame.module.account.view.activity;

public class AccountRegisterActivity extends android.app.Activity {
}
