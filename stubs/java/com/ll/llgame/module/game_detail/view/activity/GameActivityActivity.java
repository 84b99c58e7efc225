// TEMPORARY stand-in for com.ll.llgame.module.game_detail.view.activity.GameActivityActivity (owned by gamedetail) so that branch router compiles: drop when merging gamedetail.
package com.ll.llgame.module.game_detail.view.activity;

public class GameActivityActivity extends android.app.Activity {
}
