// TEMPORARY stand-in for com.ll.llgame.module.main.view.activity.LLMainActivity (owned by mainscreen) so that branch router compiles: drop when merging mainscreen.
package com.ll.llgame.module.main.view.activity;

public class LLMainActivity extends android.app.Activity {
}
