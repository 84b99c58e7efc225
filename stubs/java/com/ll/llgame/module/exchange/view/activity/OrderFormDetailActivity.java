// TEMPORARY stand-in for com.ll.llgame.module.exchange.view.activity.OrderFormDetailActivity (owned by exchange) so that branch router compiles: drop when merging exchange.
package com.ll.llgame.module.exchange.view.activity;

public class OrderFormDetailActivity extends android.app.Activity {
}
