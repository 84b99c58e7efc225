// TEMPORARY stand-in for com.ll.llgame.view.activity.DownloadMainActivity (owned by download) so that branch router compiles: drop when merging download.
package com.ll.llgame.view.activity;

public class DownloadMainActivity extends android.app.Activity {
}
