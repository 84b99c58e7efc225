// TEMPORARY stand-in for the first-commit app/jump/ViewJumpManager.java (owned by helper router) so that branch mainscreen compiles: drop when merging router.
package app.jump;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.game.core.module.main.view.tab.MainTabManager;
import app.util.common.AppContext;
import com.ll.llgame.module.main.view.activity.LLMainActivity;

public class ViewJumpManager {
    public static void openMainTabAt(Context context, int tabId) {
        Context tempContext = context != null ? context : AppContext.getTopContext();
        int tabPos = MainTabManager.Holder.get().getTabPosition(tabId);
        Intent intent = new Intent(tempContext, LLMainActivity.class);
        intent.putExtra("tab_pos", tabPos);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        tempContext.startActivity(intent);
    }

    public static void jumpToGameDetail(Context context, String appName, String pkgName, long gameId) { }
    public static void openGameDetail(Context context, String appName, String pkgName, long gameId) { }
    public static void openGameDetailById(Context context, String appName, String pkgName, long gameId) { }
    public static void jumpToReservation() { }
    public static void openHomeTab() { }
    public static void openWebPage(Context context, String title, String url) { }
    public static void openGameStatusWeb(long id, int type) { }
    public static void openUri(Context context, String url) { }
    public static void openQqChat(String qq, int type) { }
    public static void openDefaultTab() { }
    public static void openMainWithSortKey(String sortKey) { }
    public static void openTryPlayTask(long taskId, boolean show) { }
    public static void openRewardTab(Context context) { }
    public static void openComment(long id, long replyId, String a, String b, String c) { }
    public static void openCounterOfferRecords(long id) { }
    public static void openAccountDetail(long id) { }
    public static void openBill(Context context) { }
    public static void trackPageShow(Context context, String page) { }
    public static void openRecycleRecords() { }
    public static void openAccountDetailPage(long id, int type, boolean b) { }
    public static void openGiftPage(Context context) { }
    public static void openWebView(Context context, String title, String url) { }
    public static void openWebViewAfterLogin(Context context, String title, String url) { }
    public static void openUserInfo() { }
    public static void openVoucherList() { }
    public static void rechargeWithLoginCheck(Context context, Object observer) { }
    public static void openAccountRecycle() { }
    public static void openMyPrizes() { }
    public static void openSettings() { }
}
