// TEMPORARY stand-in for com.ll.llgame.module.favorite.view.activity.MyFavoriteAccountActivity (owned by exchange) so that branch router compiles: drop when merging exchange.
package com.ll.llgame.module.favorite.view.activity;

public class MyFavoriteAccountActivity extends android.app.Activity {
}
