// TEMPORARY stand-in for app.jump.ViewJumpManager (owned by router) so that branch splash compiles: drop when merging router.
package app.jump;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ll.llgame.module.main.view.activity.LLMainActivity;

public final class ViewJumpManager {
    private ViewJumpManager() {
    }

    public static void openMainTabDefault(Activity context) {
        Intent intent = new Intent(context, LLMainActivity.class);
        intent.putExtra("tab_pos", 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void openMainWithGame(Activity context, int gameId) {
        Intent intent = new Intent(context, LLMainActivity.class);
        intent.putExtra("tab_pos", 0);
        intent.putExtra("INTENT_GAME_ID", gameId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void openWebView(Context context, String title, String url) {
        Intent intent = new Intent().setClassName(context, "com.ll.llgame.view.activity.SimpleWebViewActivity");
        intent.putExtra("webview_url", url);
        intent.putExtra("webview_title", title);
        intent.putExtra("webview_use_pre_title", false);
        intent.putExtra("WEBVIEW_TYPE", 1000);
        intent.putExtra("webview_game_pkg", "");
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
