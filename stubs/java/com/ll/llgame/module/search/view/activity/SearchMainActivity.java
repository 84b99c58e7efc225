// TEMPORARY stand-in for com.ll.llgame.module.search.view.activity.SearchMainActivity (owned by account) so that branch router compiles: drop when merging account.
package com.ll.llgame.module.search.view.activity;

public class SearchMainActivity extends android.app.Activity {
}
