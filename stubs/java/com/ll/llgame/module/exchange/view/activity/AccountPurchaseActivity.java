// TEMPORARY stand-in for com.ll.llgame.module.exchange.view.activity.AccountPurchaseActivity (owned by exchange) so that branch router compiles: drop when merging exchange.
package com.ll.llgame.module.exchange.view.activity;

public class AccountPurchaseActivity extends android.app.Activity {
}
