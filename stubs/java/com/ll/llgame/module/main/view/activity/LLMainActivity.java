// TEMPORARY stand-in for com.ll.llgame.module.main.view.activity.LLMainActivity (owned by mainscreen) so that branches router and splash compile: drop when merging mainscreen.
package com.ll.llgame.module.main.view.activity;

import android.app.Activity;

import app.base.util.prefs.PrefsManager;

public class LLMainActivity extends Activity {

    public static boolean isIdInList(String spKey, long targetId) {
        for (String s : PrefsManager.getString(spKey, "").split(",")) {
            if (!s.isEmpty() && Long.parseLong(s) == targetId) {
                return true;
            }
        }
        return false;
    }
}
