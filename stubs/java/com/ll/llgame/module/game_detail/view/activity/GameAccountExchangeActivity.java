// TEMPORARY stand-in for com.ll.llgame.module.game_detail.view.activity.GameAccountExchangeActivity (owned by gamedetail) so that branch router compiles: drop when merging gamedetail.
package com.ll.llgame.module.game_detail.view.activity;

public class GameAccountExchangeActivity extends android.app.Activity {
}
