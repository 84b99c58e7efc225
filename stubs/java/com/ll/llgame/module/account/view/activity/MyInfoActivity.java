// TEMPORARY stand-in for com.ll.llgame.module.account.view.activity.MyInfoActivity (owned by account) so that branch router compiles: drop when merging account.
package com.ll.llgame.module.account.view.activity;

public class MyInfoActivity extends android.app.Activity {
}
