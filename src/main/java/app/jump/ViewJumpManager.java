/*
 * Routes the app's navigation: most methods build an Intent, or a Bundle, for one screen, web
 * page, settings page or chat and start it, adding FLAG_ACTIVITY_NEW_TASK where the starting
 * Context is not an Activity or is the application context from AppContext. Pages that need an
 * account either check UserManager and call BindHelper.checkLogin, continuing only when the login
 * result is 0, or go through startActivityWithLogin, whose StartAfterLoginCallback repeats the
 * launch after login. The recharge path registers a PayFinishCallback on the GPPayCenter singleton
 * before opening RechargeActivity. A successful payment shows a dialog whose
 * RechargeDialogListener returns to the main screen and may open the bill page. Main-screen jumps
 * map a tab id to a position through MainTabManager and may then post EventBus events, while the
 * $default methods fill in default arguments chosen by bits of a mask.
 */
package app.jump;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.flamingo.basic_lib.view.activity.LargeViewActivity;
import com.ll.llgame.engine.manager.InitManager;
import com.ll.llgame.module.account.view.activity.AccountLoginActivity;
import com.ll.llgame.module.account.view.activity.AccountRegisterActivity;
import com.ll.llgame.module.account.view.activity.ForgetPasswordActivity;
import com.ll.llgame.module.account.view.activity.MyInfoActivity;
import com.ll.llgame.module.account.view.activity.PhoneVerifyCodeLoginActivity;
import com.ll.llgame.module.account.view.activity.ResetPassWordActivity;
import com.ll.llgame.module.bill.view.activity.BillActivity;
import com.ll.llgame.module.comment.CommentActivity;
import com.ll.llgame.module.exchange.view.activity.AccountCommentActivity;
import com.ll.llgame.module.exchange.view.activity.AccountCommitSuccessActivity;
import com.ll.llgame.module.exchange.view.activity.AccountDetailActivity;
import com.ll.llgame.module.exchange.view.activity.AccountExchangeSearchMainActivity;
import com.ll.llgame.module.exchange.view.activity.AccountExchangeVerifyCodeActivity;
import com.ll.llgame.module.exchange.view.activity.AccountForSaleActivity;
import com.ll.llgame.module.exchange.view.activity.AccountInfoActivity;
import com.ll.llgame.module.exchange.view.activity.AccountPurchaseActivity;
import com.ll.llgame.module.exchange.view.activity.AccountRecycleActivity;
import com.ll.llgame.module.exchange.view.activity.AccountRecycleDetailActivity;
import com.ll.llgame.module.exchange.view.activity.AccountSaleActivity;
import com.ll.llgame.module.exchange.view.activity.ExchangeIncomeActivity;
import com.ll.llgame.module.exchange.view.activity.ExchangeRecordActivity;
import com.ll.llgame.module.exchange.view.activity.OrderFormDetailActivity;
import com.ll.llgame.module.exchange.view.activity.PayAccountActivity;
import com.ll.llgame.module.exchange.view.activity.PayResultActivity;
import com.ll.llgame.module.exchange.view.activity.RecycleRecordActivity;
import com.ll.llgame.module.favorite.view.activity.MyFavoriteAccountActivity;
import com.ll.llgame.module.game_detail.view.activity.GameAccountExchangeActivity;
import com.ll.llgame.module.game_detail.view.activity.GameActivityActivity;
import com.ll.llgame.module.game_detail.view.activity.GameDetailActivity;
import com.ll.llgame.module.gp_pay.ui.RechargeActivity;
import com.ll.llgame.module.main.model.manager.AccountExchangeSortManager;
import com.ll.llgame.module.main.view.activity.LLMainActivity;
import com.ll.llgame.module.open.view.activity.OpenGameNotificationActivity;
import com.ll.llgame.module.pay.api.GPPayResult;
import com.ll.llgame.module.pay.api.IGPPayObsv;
import com.ll.llgame.module.pay.model.GPPayChannelBaseParam;
import com.ll.llgame.module.gp_pay.ui.PayWebViewActivity;
import com.ll.llgame.module.report.view.activity.MyReportActivity;
import com.ll.llgame.module.report.view.activity.MyReportDetailActivity;
import com.ll.llgame.module.report.view.activity.ReportDiscountActivity;
import com.ll.llgame.module.reservation.view.activity.MyReservationGameList;
import com.ll.llgame.module.search.view.activity.SearchMainActivity;
import com.ll.llgame.module.settings.view.activity.FeedbackActivity;
import com.ll.llgame.module.settings.view.activity.SettingActivity;
import com.ll.llgame.module.task.view.activity.TryPlayTaskActivity;
import com.ll.llgame.view.activity.DialogActivity;
import com.ll.llgame.view.activity.DownloadMainActivity;
import com.ll.llgame.view.activity.SimpleWebViewActivity;
import com.yifen.shouye0326yfgame.R;

import app.config.ServerUrls;
import core.app.main.base.account.BindHelper;
import app.game.core.engine.login.LoginAction;
import app.game.core.engine.login.LoginCallback;
import app.module.event.GameJumpEvent;
import app.module.event.JumpMyPlayingGameTabEvent;
import app.module.event.JumpToReservationEvent;
import app.module.event.RechargeSuccessEvent;
import h.p.a.g.l.a.GPPayCenter;
import app.game.core.module.main.view.tab.MainTabManager;
import app.game.core.module.report.model.ReportData;
import com.ll.llgame.ui.dialog.DialogBuilder;
import com.ll.llgame.ui.dialog.DialogHelper;
import app.lib.share.qq.QqChatUtils;
import app.stat.report.api.Analytics;
import app.proto.BuyItem;
import app.proto.GameAccountInfo;
import app.proto.GameUinInfo;
import app.proto.ProductItem;
import app.proto.SoftData;
import app.util.common.AppContext;
import app.util.common.BrowserUtils;
import app.base.util.log.Logger;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewJumpManager {
    /**
     * Shared instance created in the static initializer; the static entry points reach the
     * instance methods through it, and class initialization guarantees it exists before any of
     * them runs.
     */
    @NotNull
    public static final ViewJumpManager instance;

    static {
        instance = new ViewJumpManager();
    }

    /**
     * Opens the system app-details screen for pkgName through a package URI built with
     * Uri.fromParts, started from the application context. All five vendor methods below fall back
     * to it when their own screen cannot be started. It has no try/catch, so a failure here
     * propagates to the caller.
     */
    public final void openPackageSettings(final String pkgName) {
        Intent localIntent = new Intent();
        localIntent.addFlags(268435456);
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", pkgName, null));
        localIntent.addFlags(268435456);
        AppContext.getContext().startActivity(localIntent);
    }

    /**
     * Picks a permission screen by the channel string from ChannelManager. The five listed names
     * go to their vendor method, which falls back to openPackageSettings on failure. Any other
     * value leaves the switch and opens the app-details page directly.
     */
    @JvmStatic
    public static final void openPermissionSettings(@NotNull final String pkgName) {
        final String channel = ChannelManager.Holder.get().getChannel();
        switch (channel) {
            case "xiaomi":
                instance.openXiaomiPermissionSettings(pkgName);
                return;
            case "huawei":
                instance.openHuaweiPermissionSettings(pkgName);
                return;
            case "oppo":
                instance.openOppoPermissionSettings(pkgName);
                return;
            case "vivo":
                instance.openVivoPermissionSettings(pkgName);
                return;
            case "meizu":
                instance.openMeizuPermissionSettings(pkgName);
                return;
            default:
                break;
        }
        instance.openPackageSettings(pkgName);
    }

    /**
     * Starts the MIUI permission editor by explicit component, with the package in the
     * extra_pkgname extra. If startActivity throws, for instance ActivityNotFoundException when
     * that component is absent, the stack trace is printed and the generic app-details page opens
     * instead.
     */
    public final void openXiaomiPermissionSettings(final String pkgName) {
        Intent localIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        localIntent.addFlags(268435456);
        localIntent.setComponent(new ComponentName(
                "com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity"));
        localIntent.putExtra("extra_pkgname", pkgName);
        try {
            AppContext.getContext().startActivity(localIntent);
        } catch (final Exception e) {
            e.printStackTrace();
            openPackageSettings(pkgName);
        }
    }

    /**
     * Opens a fixed permission-manager main screen by component. pkgName is not put into this
     * intent; it is used only by the app-details fallback. The whole construction is inside try,
     * so any exception takes that fallback.
     */
    public final void openHuaweiPermissionSettings(final String pkgName) {
        try {
            Intent localIntent = new Intent();
            localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            localIntent.setComponent(
                    new ComponentName("com.huawei.systemmanager",
                            "com.huawei.permissionmanager.ui.MainActivity"));
            AppContext.getContext().startActivity(localIntent);
        } catch (final Exception e) {
            e.printStackTrace();
            openPackageSettings(pkgName);
        }
    }

    /**
     * Uses an implicit action with the DEFAULT category rather than an explicit component, so the
     * system resolves the handler, and passes the package in the packageName extra. If no handler
     * is found, startActivity throws and the app-details fallback runs.
     */
    public final void openMeizuPermissionSettings(final String pkgName) {
        Intent localIntent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        localIntent.addFlags(268435456);
        localIntent.addCategory("android.intent.category.DEFAULT");
        localIntent.putExtra("packageName", pkgName);
        try {
            AppContext.getContext().startActivity(localIntent);
        } catch (final Exception e) {
            e.printStackTrace();
            openPackageSettings(pkgName);
        }
    }

    /**
     * Starts the ColorOS permission-groups screen by explicit component without passing the
     * package. Any exception falls back to the app-details page for pkgName.
     */
    public final void openOppoPermissionSettings(final String pkgName) {
        try {
            Intent localIntent = new Intent();
            localIntent.addFlags(268435456);
            localIntent.setComponent(
                    new ComponentName("com.coloros.securitypermission",
                            "com.coloros.securitypermission.permission.PermissionGroupsActivity"));
            AppContext.getContext().startActivity(localIntent);
        } catch (final Exception e) {
            e.printStackTrace();
            openPackageSettings(pkgName);
        }
    }

    /**
     * Starts ManagePermissionsActivity in the com.android.permissioncontroller package by
     * component. As in the other vendor methods, the package name is used only when this fails and
     * openPackageSettings runs.
     */
    public final void openVivoPermissionSettings(final String pkgName) {
        try {
            Intent localIntent = new Intent();
            localIntent.addFlags(268435456);
            localIntent.setComponent(
                    new ComponentName("com.android.permissioncontroller",
                            "com.android.permissioncontroller.permission.ui.ManagePermissionsActivity"));
            AppContext.getContext().startActivity(localIntent);
        } catch (final Exception e) {
            e.printStackTrace();
            openPackageSettings(pkgName);
        }
    }

    /**
     * Opens the service-center URL from InitManager with an empty title. The application context
     * is not an Activity, so openWebView adds FLAG_ACTIVITY_NEW_TASK.
     */
    public final void openServiceCenter() {
        openWebView(AppContext.getContext(),
                "",
                InitManager.Companion.getNewServiceCenterUrl());
    }

    /**
     * Opens the service center through the singleton, then records analytics event 2180 with the
     * caller's page name under the "page" key. The event is tracked after the start request is
     * made.
     */
    @JvmStatic
    public static final void openServiceCenterPage(@NotNull final Context context,
                                                   @Nullable final String pageName) {
        instance.openServiceCenter();
        Analytics.AnalyticsEvent event = Analytics.getInstance().newEvent();
        event.put("page", pageName);
        event.track(2180);
    }

    /**
     * Same destination as openPackageSettings, but for this app's own package: the name comes from
     * context.getPackageName(), is parsed from a "package:" string, and the screen starts from the
     * given context.
     */
    public final void openAppSettings(@NotNull final Context context) {
        Intent intent = new Intent();
        intent.addFlags(268435456);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    /**
     * A null context makes this a no-op. Otherwise the download screen opens on the given tab,
     * tagged with the report page name, and NEW_TASK is always added. For an Activity, the slide
     * transition replaces the default animation, and overridePendingTransition has to follow
     * startActivity immediately to take effect.
     */
    @JvmStatic
    public static final void openDownloadMain(@Nullable final Context context,
                                              final int tab,
                                              @Nullable final String pageName) {
        if (context != null) {
            Intent intent = new Intent(context, DownloadMainActivity.class);
            intent.putExtra("DOWNLOAD_MAIN_TAB", tab);
            intent.putExtra("REPORT_PAGE_NAME", pageName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
    }

    /**
     * Shows the page at ServerUrls.wxGuideBaseUrl with an empty title, asking for login first when
     * the user is logged out.
     */
    @JvmStatic
    public static final void openDefaultWeb() {
        openWebViewAfterLogin(
                AppContext.getContext(),
                "",
                ServerUrls.wxGuideBaseUrl);
    }

    /**
     * Logged-in users go straight to openWebView. Otherwise BindHelper.checkLogin runs with a
     * callback that opens the page only when the login result is 0. On any other result the URL is
     * dropped and nothing opens.
     */
    @JvmStatic
    public static final void openWebViewAfterLogin(@NotNull final Context context,
                                                   @Nullable final String title,
                                                   @Nullable final String url) {
        if (!UserManager.getInstance().isLoggedIn()) {
            BindHelper.checkLogin$default(BindHelper.Holder.get(), context, new LoginCallback() {
                @Override
                public void onLoginResult(final int result) {
                    if (result == 0) {
                        openWebView(context, title, url);
                    }
                }
            }, false, 4, null);
        } else {
            openWebView(context, title, url);
        }
    }

    /**
     * Starts the feedback screen. A null or empty gameName adds no extra. NEW_TASK is added only
     * for non-Activity contexts.
     */
    @JvmStatic
    @JvmOverloads
    public static final void openFeedback(@NotNull final Context context,
                                          @Nullable final String gameName) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (!TextUtils.isEmpty(gameName)) {
            intent.putExtra("INTENT_KEY_FEEDBACK_GAME_NAME", gameName);
        }
        context.startActivity(intent);
    }

    /**
     * Bit 2 of mask replaces gameName with null, so mask 2 turns the call into
     * openFeedback(context, null), the same as the one-argument overload. Other bits have no
     * effect.
     */
    public static void openFeedback$default(Context context, String gameName, int mask, Object marker) {
        openFeedback(context, (mask & 2) != 0 ? null : gameName);
    }

    /**
     * Feedback without a game name: forwards null, so no game-name extra is written.
     */
    @JvmStatic
    @JvmOverloads
    public static final void openFeedback(@NotNull final Context context) {
        openFeedback(context, null);
    }

    /**
     * Opens the picture viewer over listUrl at position, always fit-center, with nickname and logo
     * id as extras. setFlags makes FLAG_ACTIVITY_NEW_TASK the only flag, so any context can start
     * it.
     */
    public final void openLargeView(@NotNull final Context context,
                                    @Nullable final ArrayList<String> listUrl,
                                    final int position,
                                    @Nullable final String userNickname,
                                    final int logoId) {
        Intent pictureIntent = new Intent(context,
                LargeViewActivity.class);
        pictureIntent.putExtra("KEY_PICTURE_URLS", listUrl);
        pictureIntent.putExtra("KEY_PICTURE_POSITION", position);
        pictureIntent.putExtra("KEY_PICTURE_IS_FIT_CENTER",
                true);
        pictureIntent.putExtra("KEY_PICTURE_USER_NICKNAME",
                userNickname);
        pictureIntent.putExtra("KEY_PICTURE_LOGO_ID", logoId);
        pictureIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(pictureIntent);
    }

    /**
     * Bit 8 of mask sets userNickname to "" and bit 0x10 sets logoId to -1. For example, mask 0x18
     * passes ("", -1) whatever was given. The list and position always pass through.
     */
    public static void openLargeView$default(ViewJumpManager manager, Context context, ArrayList<String> listUrl,
                                             int position, String userNickname, int logoId, int mask, Object marker) {
        manager.openLargeView(context, listUrl, position, (mask & 8) != 0 ? "" : userNickname,
                (mask & 0x10) != 0 ? -1 : logoId);
    }

    /**
     * Builds the SimpleWebViewActivity intent from URL, title, pre-title flag and WEBVIEW_TYPE.
     * The game package extra is skipped only for null, so an empty string is still written. For a
     * non-Activity context, setFlags makes NEW_TASK the only flag.
     */
    @JvmStatic
    @JvmOverloads
    public static final void openWebView(@Nullable final Context context,
                                         @Nullable final String title,
                                         @Nullable final String url,
                                         final boolean usePreTitle,
                                         @Nullable final String gamePkg,
                                         final int type) {
        final Intent intent = new Intent(context, SimpleWebViewActivity.class);
        intent.putExtra("webview_url", url);
        intent.putExtra("webview_title", title);
        intent.putExtra("webview_use_pre_title", usePreTitle);
        intent.putExtra("WEBVIEW_TYPE", type);
        if (gamePkg != null) {
            intent.putExtra("webview_game_pkg", gamePkg);
        }
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Bits 8, 0x10 and 0x20 of mask default usePreTitle to false, gamePkg to "" and type to 1000.
     * Mask 0x38 therefore behaves like the three-argument overload. gamePkg defaults to "" rather
     * than null, so its extra is still written.
     */
    public static void openWebView$default(Context context, String title, String url, boolean usePreTitle,
                                           String gamePkg, int type, int mask, Object marker) {
        openWebView(context, title, url, (mask & 8) != 0 ? false : usePreTitle,
                (mask & 0x10) != 0 ? "" : gamePkg, (mask & 0x20) != 0 ? 1000 : type);
    }

    /**
     * Shorthand with the same defaults as the mask-based variant: no pre-title, empty game
     * package, web type 1000.
     */
    @JvmStatic
    @JvmOverloads
    public static final void openWebView(@Nullable final Context context,
                                         @Nullable final String title,
                                         @Nullable final String url) {
        openWebView(context, title, url, false, "", 1000);
    }

    /**
     * Opens game detail for softId with START_WHEN_REQUEST_SUCCESS false and the caller's
     * auto-select-download flag. A tab of -1 writes no INTENT_KEY_TAB extra. NEW_TASK is added
     * only for non-Activity contexts.
     */
    @JvmStatic
    @JvmOverloads
    public static final void openGameDetail(@NotNull final Context context,
                                            @Nullable final String appName,
                                            @Nullable final String packageName,
                                            final long softId,
                                            final int tab,
                                            final boolean autoSelectDownload) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("INTENT_KEY_PKG_NAME", packageName);
        intent.putExtra("INTENT_KEY_ID", softId);
        intent.putExtra("INTENT_KEY_APP_NAME", appName);
        intent.putExtra("INTENT_KEY_START_WHEN_REQUEST_SUCCESS",
                false);
        intent.putExtra("INTENT_KEY_START_AUTO_SELECT_DOWNLOAD",
                autoSelectDownload);
        if (tab != -1) {
            intent.putExtra("INTENT_KEY_TAB", tab);
        }
        context.startActivity(intent);
    }

    /**
     * Bit 0x10 of mask makes tab -1, so no tab extra is written, and bit 0x20 makes
     * autoSelectDownload false. Mask 0x30 equals the four-argument overload.
     */
    public static void openGameDetail$default(Context context, String appName, String packageName, long softId,
                                              int tab, boolean autoSelectDownload, int mask, Object marker) {
        openGameDetail(context, appName, packageName, softId, (mask & 0x10) != 0 ? -1 : tab,
                (mask & 0x20) != 0 ? false : autoSelectDownload);
    }

    /**
     * Game detail with no preselected tab (-1) and without auto-selecting download.
     */
    @JvmStatic
    @JvmOverloads
    public static final void openGameDetail(@NotNull final Context context,
                                            @Nullable final String appName,
                                            @Nullable final String packageName,
                                            final long softId) {
        openGameDetail(context, appName, packageName, softId, -1, false);
    }

    /**
     * For callers that know only the package. The id extra is 0 and START_WHEN_REQUEST_SUCCESS is
     * true, the opposite of openGameDetail, and no tab or auto-select-download extra is written.
     * NEW_TASK is added only for non-Activity contexts.
     */
    public final void openGameDetailByPackage(@NotNull final Context context,
                                              @Nullable final String appName,
                                              @Nullable final String packageName) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("INTENT_KEY_PKG_NAME", packageName);
        intent.putExtra("INTENT_KEY_ID", 0);
        intent.putExtra("INTENT_KEY_APP_NAME", appName);
        intent.putExtra("INTENT_KEY_START_WHEN_REQUEST_SUCCESS",
                true);
        context.startActivity(intent);
    }

    /**
     * Alias that forwards its arguments unchanged to openGameDetailByPackage.
     */
    public final void openGameDetailByPackageName(@NotNull final Context context,
                                                  @Nullable final String appName,
                                                  @Nullable final String packageName) {
        openGameDetailByPackage(context, appName, packageName);
    }

    /**
     * Bill page behind the shared login gate. A null context makes startActivityWithLogin return
     * without doing anything.
     */
    @JvmStatic
    public static final void openBill(@Nullable final Context context) {
        instance.startActivityWithLogin(context, BillActivity.class, null);
    }

    /**
     * Logged in: recharge starts at once. Otherwise the login prompt runs and recharge starts only
     * on result 0, through the access$startRecharge bridge. The observer is carried along so it
     * still receives the payment result.
     */
    @JvmStatic
    public static final void rechargeWithLoginCheck(@NotNull final Context context,
                                                    @Nullable final IGPPayObsv iGPPayObsv) {
        if (!UserManager.getInstance().isLoggedIn()) {
            BindHelper.checkLogin$default(BindHelper.Holder.get(), context,
                    new LoginCallback() {
                        @Override
                        public void onLoginResult(final int result) {
                            if (result == 0) {
                                access$startRecharge(instance, context, iGPPayObsv);
                            }
                        }
                    }, false, 4, null);
        } else {
            instance.startRecharge(context, iGPPayObsv);
        }
    }

    /**
     * Static bridge called from the anonymous login callback; it only calls startRecharge on the
     * given manager.
     */
    public static final void access$startRecharge(ViewJumpManager manager, Context context, IGPPayObsv iGPPayObsv) {
        manager.startRecharge(context, iGPPayObsv);
    }

    /**
     * Static bridge PayFinishCallback uses to call showRechargeSuccessDialog on the singleton.
     */
    public static final void access$showRechargeSuccessDialog(ViewJumpManager manager, Context context) {
        manager.showRechargeSuccessDialog(context);
    }

    /**
     * Sets a PayFinishCallback, bound to this context and observer, on the GPPayCenter singleton
     * before RechargeActivity starts. This way the callback is in place before the recharge screen
     * can report a result. NEW_TASK is added only for non-Activity contexts.
     */
    public final void startRecharge(final Context context,
                                    final IGPPayObsv iGPPayObsv) {
        GPPayCenter payCenter = GPPayCenter.getSingleton();
        payCenter.setPayCallback(new PayFinishCallback(context, iGPPayObsv));
        Intent intent = new Intent(context, RechargeActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Records analytics event 2304, then builds a tips dialog that can be cancelled but not by a
     * touch outside. Its close and recharge-success buttons are handled by RechargeDialogListener,
     * and DialogHelper shows it.
     */
    public final void showRechargeSuccessDialog(final Context context) {
        Analytics.AnalyticsEvent event = Analytics.getInstance().newEvent();
        event.track(2304);
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setCancelable(true);
        dialogBuilder.setTitle(context.getString(R.string.tips));
        dialogBuilder.setCanceledOnTouchOutside(false);
        dialogBuilder.setNegativeText(context.getString(R.string.close));
        dialogBuilder.setMessage(context.getString(R.string.recharge_success_and_check_recharge_record));
        dialogBuilder.setPositiveText(context.getString(R.string.recharge_success));
        dialogBuilder.setButtonListener(new RechargeDialogListener());
        DialogHelper.showDialog(dialogBuilder);
    }

    /**
     * Uses the application context throughout. Not logged in: only the login prompt appears, with
     * no callback, so the info page does not open after a login. Logged in: MyInfoActivity starts
     * with NEW_TASK.
     */
    @JvmStatic
    public static final void openUserInfo() {
        Context context = AppContext.getContext();
        if (!UserManager.getInstance().isLoggedIn()) {
            BindHelper bindHelper = BindHelper.Holder.get();
            BindHelper.checkLogin$default(bindHelper, context, null, false, 4, null);
        } else {
            Intent intent = new Intent(context, MyInfoActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Prize page at prizeIndexUrl with a fixed title, opened through the same login check as
     * openWebViewAfterLogin.
     */
    public final void openPrizeIndex() {
        openWebViewAfterLogin(
                AppContext.getContext(),
                "我的奖品",
                ServerUrls.prizeIndexUrl);

    }

    /**
     * Gift page at giftBagMineUrl with a fixed title, behind the same login check.
     */
    @JvmStatic
    public static final void openGiftPage(@NotNull final Context context) {
        openWebViewAfterLogin(context,
                "我的礼包",
                ServerUrls.giftBagMineUrl);
    }

    /**
     * Puts the server type, restricted by the ServerType annotation, into a Bundle.
     * startActivityWithLogin then opens OpenGameNotificationActivity now or after a successful
     * login.
     */
    @JvmStatic
    public static final void openServerNotification(
            @OpenGameNotificationActivity.ServerType final int type) {
        Bundle intent = new Bundle();
        intent.putInt("INTENT_SERVER_TYPE", type);
        instance.startActivityWithLogin(AppContext.getContext(), OpenGameNotificationActivity.class, intent);
    }

    /**
     * The game id is always stored. boardId is stored only when above 0, and each string only when
     * non-empty. gameTitle goes under the BOARD_TITLE key and gameType under GAME_NAME. For
     * example, boardId 0 and gameIcon "" leave both keys out. The screen opens behind the login
     * gate.
     */
    @JvmStatic
    public static final void openCommentPage(final long gameId,
                                             final long boardId,
                                             @Nullable final String gameTitle,
                                             @Nullable final String gameType,
                                             @Nullable final String gameIcon) {
        Bundle bundle = new Bundle();
        bundle.putLong("INTENT_KEY_OF_GAME_ID", gameId);
        if (boardId > 0) {
            bundle.putLong("INTENT_KEY_OF_BOARD_ID", boardId);
        }
        if (!TextUtils.isEmpty(gameTitle)) {
            bundle.putString("INTENT_KEY_OF_BOARD_TITLE", gameTitle);
        }
        if (!TextUtils.isEmpty(gameType)) {
            bundle.putString("INTENT_KEY_OF_GAME_NAME", gameType);
        }
        if (!TextUtils.isEmpty(gameIcon)) {
            bundle.putString("INTENT_KEY_OF_GAME_ICON", gameIcon);
        }
        instance.startActivityWithLogin(AppContext.getContext(), CommentActivity.class, bundle);
    }

    /**
     * Appends query parameters to couponIndexUrl: gameId 42 and status 1 give couponIndexUrl +
     * "?gameid=42&status=1". A null gameId is concatenated as the text null. Opens with web type
     * 1002 and no login check.
     */
    @JvmStatic
    public static final void openGameStatusWeb(@Nullable final Long gameId,
                                               final int status) {
        String tempUrl = ServerUrls.couponIndexUrl + "?gameid=" +
                gameId + "&status=" + status;
        openWebView(AppContext.getContext(),
                "", tempUrl, false, "", 1002);
    }

    /**
     * When trackId is not -1, its analytics event is recorded first, even if the user then turns
     * out to be logged out. Logged-in users get the couponMyUrl page with web type 1003. Others
     * see only the login prompt, and the page does not open afterwards.
     */
    @JvmStatic
    @JvmOverloads
    public static final void openTaskCenter(final int tab,
                                            final int trackId) {
        if (trackId != -1) {
            Analytics.AnalyticsEvent event = Analytics.getInstance().newEvent();
            event.track(trackId);
        }
        if (UserManager.getInstance().isLoggedIn()) {
            openWebView(AppContext.getContext(),
                    "",
                    ServerUrls.couponMyUrl, false, "", 1003);

        } else {
            BindHelper bindHelper = BindHelper.Holder.get();
            Context context = AppContext.getContext();
            BindHelper.checkLogin$default(bindHelper, context, null, false, 4, null);
        }
    }

    /**
     * Bit 1 of mask sets tab to -1 and bit 2 sets trackId to -1. Mask 3 matches the no-argument
     * overload and records no event.
     */
    public static void openTaskCenter$default(int tab, int trackId, int mask, Object marker) {
        openTaskCenter((mask & 1) != 0 ? -1 : tab, (mask & 2) != 0 ? -1 : trackId);
    }

    /**
     * Task center with tab and trackId both -1, so no analytics event is recorded.
     */
    @JvmStatic
    @JvmOverloads
    public static final void openTaskCenter() {
        openTaskCenter(-1, -1);
    }

    /**
     * Serializes the report's payload to a byte array for the extras, then opens the report detail
     * behind the login gate.
     */
    @JvmStatic
    public static final void openReportDetail(@NotNull final ReportData reportData) {
        Bundle bundle = new Bundle();
        bundle.putByteArray("INTENT_KEY_REPORT", reportData.getPayload().toByteArray());
        instance.startActivityWithLogin(AppContext.getContext(), MyReportDetailActivity.class, bundle);
    }

    /**
     * Started from the application context, so NEW_TASK is always set. The order number, jump-from
     * type and counter-offer flag travel as extras, and no login check is made.
     */
    @JvmStatic
    @JvmOverloads
    public static final void openAccountDetailPage(final long orderNumber,
                                                   final int counterOfferJumpFromType,
                                                   final boolean showCounterOffer) {
        Intent intent = new Intent(AppContext.getContext(), AccountDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("INTENT_KEY_ORDER_NUMBER", orderNumber);
        intent.putExtra("INTENT_KEY_JUMP_FROM", counterOfferJumpFromType);
        intent.putExtra("INTENT_KEY_SHOW_COUNTER_OFFER", showCounterOffer);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * Bit 2 of mask sets counterOfferJumpFromType to 1 and bit 4 sets showCounterOffer to true.
     * orderNumber is never defaulted.
     */
    public static void openAccountDetailPage$default(long orderNumber, int counterOfferJumpFromType,
                                                     boolean showCounterOffer, int mask, Object marker) {
        openAccountDetailPage(orderNumber, (mask & 2) != 0 ? 1 : counterOfferJumpFromType,
                (mask & 4) != 0 ? true : showCounterOffer);
    }

    /**
     * Uses jump-from type 1 with the counter offer shown, the same values the mask-based variant
     * uses as defaults.
     */
    @JvmStatic
    @JvmOverloads
    public static final void openAccountDetailPage(final long orderNumber) {
        openAccountDetailPage(orderNumber, 1, true);
    }

    /**
     * Opens the main screen on tab id 3, then posts JumpMyPlayingGameTabEvent on the default
     * EventBus for its subscribers.
     */
    @JvmStatic
    public static final void openRewardTab(@Nullable final Context context) {
        openMainTabAt(context, 3);
        EventBus.getDefault().post(new JumpMyPlayingGameTabEvent());
    }

    /**
     * Starts the game activity page for gameId from the given Activity, so no NEW_TASK flag is
     * added.
     */
    public final void openGameActivity(@Nullable Activity activity,
                                       long gameId) {
        Intent indent = new Intent(activity, GameActivityActivity.class);
        indent.putExtra("INTENT_KEY_OF_GAME_ID", gameId);
        activity.startActivity(indent);
    }

    /**
     * Report list behind the login gate, started from the application context.
     */
    @JvmStatic
    public static final void openReports() {
        instance.startActivityWithLogin(AppContext.getContext(), MyReportActivity.class, null);
    }

    /**
     * Stores the game name under the key spelled GMAE_NAME; the receiving screen must read that
     * exact string.
     */
    @JvmStatic
    public static final void openReportDiscount(@Nullable final String gameName) {
        Bundle intent = new Bundle();
        intent.putString("GMAE_NAME", gameName);
        instance.startActivityWithLogin(AppContext.getContext(), ReportDiscountActivity.class, intent);
    }

    /**
     * Same shape as openTaskCenter: logged-in users get the pennyVipUrl page, and others see only
     * the login prompt with no follow-up.
     */
    public final void openOrders() {
        if (UserManager.getInstance().isLoggedIn()) {
            openWebView(AppContext.getContext(),
                    "", ServerUrls.pennyVipUrl);
        } else {
            BindHelper bindHelper = BindHelper.Holder.get();
            Context context = AppContext.getContext();
            BindHelper.checkLogin$default(bindHelper, context, null, false, 4, null);
        }
    }

    /**
     * Passes the top context, rather than the application context, as the starting context for the
     * login-gated launch.
     */
    @JvmStatic
    public static final void openReservationList() {
        instance.startActivityWithLogin(AppContext.getTopContext(), MyReservationGameList.class, null);
    }

    /**
     * Starts the login screen from the application context with NEW_TASK and CLEAR_TOP. If a login
     * screen is already in the task, the activities above it are closed instead of another copy
     * being stacked. isFromAuth travels as IS_FROM_AUTH.
     */
    public final void openLoginPage(boolean isFromAuth) {
        Intent intent = new Intent(AppContext.getContext(), AccountLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("IS_FROM_AUTH", isFromAuth);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * Launched from an Activity, so no NEW_TASK flag is needed.
     */
    public final void openForgetPassword(@NotNull final Activity activity) {
        Intent intent = new Intent(activity, ForgetPasswordActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Register screen started from an Activity, forwarding isFromAuth under the same IS_FROM_AUTH
     * key the login pages use.
     */
    public final void openRegister(@NotNull final Activity activity, boolean isFromAuth) {
        Intent intent = new Intent(activity, AccountRegisterActivity.class);
        intent.putExtra("IS_FROM_AUTH", isFromAuth);
        activity.startActivity(intent);
    }


    /**
     * Agreement page titled with the register_agree_protocol_title string, using the
     * three-argument openWebView defaults.
     */
    public final void openRegisterAgreement(@NotNull final Context context) {
        openWebView(context, context.getString(R.string.register_agree_protocol_title),
                ServerUrls.agreementUrl);
    }

    /**
     * Same flags as openLoginPage. isFromOneKeyLogin is written under the shared IS_FROM_AUTH key.
     */
    @JvmStatic
    public static final void openPhoneLogin(final boolean isFromOneKeyLogin) {
        Intent intent = new Intent(AppContext.getContext(), PhoneVerifyCodeLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("IS_FROM_AUTH", isFromOneKeyLogin);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * Started from an Activity with no extra flags or data.
     */
    public final void openResetPassword(@NotNull final Activity activity) {
        Intent intent = new Intent(activity, ResetPassWordActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Opens the account comment screen from the application context with the order number and item
     * id, without a login check.
     */
    @JvmStatic
    public static final void openAccountComment(@Nullable final String orderNumber,
                                                final long itemId) {
        Intent intent = new Intent(AppContext.getContext(), AccountCommentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("INTENT_KEY_OF_ORDER_NUM", orderNumber);
        intent.putExtra("INTENT_KEY_OF_ITEM_ID", itemId);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * Order detail by order number only. openOrderDetailWithItem opens the same screen and adds
     * the bought item as bytes.
     */
    @JvmStatic
    public static final void openOrderDetail(@Nullable final String orderId) {
        Intent intent = new Intent(AppContext.getContext(), OrderFormDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("INTENT_KEY_ORDER_NUM", orderId);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * Same screen and flags as openOrderDetail, plus the BuyItem serialized with toByteArray under
     * INTENT_KEY_BUY_ITEM.
     */
    @JvmStatic
    public static final void openOrderDetailWithItem(@Nullable final String orderId,
                                                     @NotNull final BuyItem buyItem) {
        Intent intent = new Intent(AppContext.getContext(), OrderFormDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("INTENT_KEY_BUY_ITEM", buyItem.toByteArray());
        intent.putExtra("INTENT_KEY_ORDER_NUM", orderId);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * An empty uri does nothing. Anything starting with http, which includes https, goes to
     * BrowserUtils.openUrl. Any other string is parsed into an ACTION_VIEW intent, and
     * startActivity throws ActivityNotFoundException when nothing can handle it.
     */
    @JvmStatic
    public static final void openUri(@NotNull final Context context, @NotNull final String uri) {
        if (!TextUtils.isEmpty(uri)) {
            if (uri.startsWith("http")) {
                BrowserUtils.openUrl(context, uri);
            } else {
                Uri parsedUri = Uri.parse(uri);
                context.startActivity(new Intent("android.intent.action.VIEW", parsedUri));
            }
        }
    }

    /**
     * Passes both data objects as byte arrays from toByteArray. NEW_TASK is set because the
     * application context starts the screen.
     */
    @JvmStatic
    public static final void openAccountInfo(@NotNull final SoftData gameData,
                                             @NotNull final GameUinInfo gameUin) {
        Intent intent = new Intent(AppContext.getContext(), AccountInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("INTENT_KEY_OF_GAME_SOFT_DATA", gameData.toByteArray());
        intent.putExtra("INTENT_KEY_OF_ACCOUNT_GAME_UIN", gameUin.toByteArray());
        AppContext.getContext().startActivity(intent);
    }

    /**
     * Only a non-null, non-empty keyword is written as an extra. Analytics event 2954 with the
     * page name is recorded after the start request, and only when pageName is non-empty.
     */
    @JvmStatic
    public static final void openAccountExchangeSearch(@Nullable final String keyword,
                                                       final @NotNull String pageName) {
        Context context = AppContext.getContext();
        Intent intent = new Intent(context, AccountExchangeSearchMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (keyword != null && !TextUtils.isEmpty(keyword)) {
            intent.putExtra("EXCHANGE_SEARCH_KEYWORD", keyword);
        }
        context.startActivity(intent);
        if (!TextUtils.isEmpty(pageName)) {
            Analytics.AnalyticsEvent event = Analytics.getInstance().newEvent();
            event.put("page", pageName);
            event.track(2954);
        }
    }

    /**
     * A null context returns at once. Otherwise NEW_TASK is added only for non-Activity contexts.
     */
    @JvmStatic
    public static final void openSearch(@Nullable final Context context) {
        if (context == null)
            return;
        Intent intent = new Intent(context, SearchMainActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The intent is built with the passed context but started from the application context, with
     * NEW_TASK always set. The game UIN is written only when non-null; both voucher totals always
     * are.
     */
    public final void openAccountRecycleDetail(@Nullable final Context context,
                                               @Nullable final GameUinInfo gameUinInfo,
                                               final int commonVoucherAllCount,
                                               final int transformVoucherAllCount) {
        Intent intent = new Intent(context, AccountRecycleDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (gameUinInfo != null) {
            intent.putExtra("RECYCLE_GAME_UIN", gameUinInfo.toByteArray());
        }
        intent.putExtra("COMMON_VOUCHER_ALL_VALUE", commonVoucherAllCount);
        intent.putExtra("TRANSFORM_VOUCHER_ALL_VALUE", transformVoucherAllCount);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * Recycle records behind the login gate.
     */
    @JvmStatic
    public static final void openRecycleRecords() {
        instance.startActivityWithLogin(AppContext.getContext(), RecycleRecordActivity.class, null);
    }

    /**
     * Forwards to openAccountForSalePage, which opens AccountForSaleActivity, not to
     * openAccountSalePage.
     */
    @JvmStatic
    public static final void openSaleAccount(final long saleGoodId) {
        instance.openAccountForSalePage(saleGoodId);
    }

    /**
     * Opens the account-exchange page for one game id from the application context, without a
     * login check.
     */
    public final void openGameAccountExchange(final long softId) {
        Context context = AppContext.getContext();
        Intent intent = new Intent(context, GameAccountExchangeActivity.class);
        intent.putExtra("INTENT_KEY_OF_SOFT", softId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Both verify-code entry points start the same activity with the code type. This one sends the
     * account under INTENT_KEY_OF_ACCOUNT_GAME_UIN and omits it when null.
     */
    public final void openAccountVerifyCode(@Nullable final GameAccountInfo accountGame,
                                            final int type) {
        Intent intent = new Intent(AppContext.getContext(), AccountExchangeVerifyCodeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (accountGame != null) {
            intent.putExtra("INTENT_KEY_OF_ACCOUNT_GAME_UIN",
                    accountGame.toByteArray());
        }
        intent.putExtra("INTENT_KEY_OF_CODE_TYPE", type);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * Sale-item counterpart: the product goes under INTENT_KEY_OF_SALE_ITEM and is also omitted
     * when null.
     */
    public final void openSaleItemVerifyCode(@Nullable final ProductItem saleItemInfo,
                                             final int type) {
        Intent intent = new Intent(AppContext.getContext(), AccountExchangeVerifyCodeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (saleItemInfo != null) {
            intent.putExtra("INTENT_KEY_OF_SALE_ITEM",
                    saleItemInfo.toByteArray());
        }
        intent.putExtra("INTENT_KEY_OF_CODE_TYPE", type);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * Favorites page behind the login gate, started from the application context.
     */
    public final void openMyFavorites() {
        startActivityWithLogin(AppContext.getContext(), MyFavoriteAccountActivity.class, null);
    }

    /**
     * Opened from the application context without a login check.
     */
    public static final void openAccountPurchase() {
        Context context = AppContext.getContext();
        Intent intent = new Intent(context, AccountPurchaseActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * -1 means no particular account, and no bundle is passed. Any other id, including 0, is
     * stored under INTENT_KEY_OF_SALE_ACCOUNT_ID. Both paths go through the login gate.
     */
    public final void openAccountSalePage(final long saleGoodId) {
        if (-1 != saleGoodId) {
            Bundle intent = new Bundle();
            intent.putLong("INTENT_KEY_OF_SALE_ACCOUNT_ID", saleGoodId);
            startActivityWithLogin(AppContext.getContext(), AccountSaleActivity.class, intent);
        } else {
            startActivityWithLogin(AppContext.getContext(), AccountSaleActivity.class, null);
        }
    }

    /**
     * Sale page without a preselected account, via the -1 value.
     */
    @JvmStatic
    public static final void openAccountSaleList() {
        instance.openAccountSalePage(-1L);
    }

    /**
     * Same -1 handling as openAccountSalePage, but it starts AccountForSaleActivity.
     */
    public final void openAccountForSalePage(final long saleGoodId) {
        if (-1 != saleGoodId) {
            Bundle intent = new Bundle();
            intent.putLong("INTENT_KEY_OF_SALE_ACCOUNT_ID", saleGoodId);
            startActivityWithLogin(AppContext.getContext(), AccountForSaleActivity.class, intent);
        } else {
            startActivityWithLogin(AppContext.getContext(), AccountForSaleActivity.class, null);
        }
    }

    public final void openAccountCommitSuccess() {
        Intent intent = new Intent(AppContext.getContext(), AccountCommitSuccessActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * Opens the main screen on the default tab, using the top activity as context, then posts
     * JumpToReservationEvent.
     */
    @JvmStatic
    public static final void openHomeTab() {
        openMainTabDefault(ActivityStack.Holder.get().getTopActivity());
        EventBus.getDefault().post(new JumpToReservationEvent());
    }

    @JvmStatic
    public static final void openSettings() {
        Intent settingIntent = new Intent(AppContext.getContext(), SettingActivity.class);
        settingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(settingIntent);
    }

    @JvmStatic
    public static final void openExchangeIncome() {
        Intent intent = new Intent(AppContext.getContext(), ExchangeIncomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * The order data is serialized with toByteArray under the same INTENT_KEY_BUY_ITEM key that
     * openOrderDetailWithItem uses.
     */
    @JvmStatic
    public static final void openPayAccountPage(@NotNull final BuyItem orderData) {
        Intent intent = new Intent(AppContext.getContext(), PayAccountActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("INTENT_KEY_BUY_ITEM", orderData.toByteArray());
        AppContext.getContext().startActivity(intent);
    }

    /**
     * NEW_TASK with CLEAR_TOP: if a pay result screen is already in the task, the screens above it
     * close instead of a second one being stacked.
     */
    @JvmStatic
    public static final void openPayResult(@Nullable final String orderNumber,
                                           @Nullable final String rewardDesc) {
        Intent intent = new Intent(AppContext.getContext(), PayResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("INTENT_KEY_ORDER_NUMBER", orderNumber);
        intent.putExtra("INTENT_KEY_ORDER_REWARD", rewardDesc);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * The tab index goes in TAB_POSITION, and the screen opens behind the login gate.
     */
    @JvmStatic
    public static final void openExchangeRecordTab(final int tabPosition) {
        Bundle intent = new Bundle();
        intent.putInt("TAB_POSITION", tabPosition);
        instance.startActivityWithLogin(AppContext.getContext(), ExchangeRecordActivity.class, intent);
    }

    /** The orders waiting for a comment are among the purchase records (tab 0), each with its 评价. */
    @JvmStatic
    public static final void openAccountCommentPage() {
        // Delegates to openExchangeRecordTab with tab 0.
        openExchangeRecordTab(0);
    }

    /**
     * Opens the exchange records with TAB_POSITION 1 and the counter-offer list id, behind the
     * login gate.
     */
    @JvmStatic
    public static final void openCounterOfferRecord(final long counterOfferListId) {
        Bundle bundle = new Bundle();
        bundle.putInt("TAB_POSITION", 1);
        bundle.putLong("COUNTER_OFFER_LIST_ID", counterOfferListId);
        instance.startActivityWithLogin(AppContext.getContext(), ExchangeRecordActivity.class, bundle);
    }

    /**
     * Passes the scroll flag in a Bundle to the login-gated launch of the recycle page.
     */
    @JvmStatic
    public static final void openAccountRecycle(final boolean needScrollToFirstNew) {
        Bundle intent = new Bundle();
        intent.putBoolean("needScrollToFirstNew", needScrollToFirstNew);
        instance.startActivityWithLogin(AppContext.getContext(), AccountRecycleActivity.class, intent);
    }

    /**
     * Bit 1 of mask sets needScrollToFirstNew to false.
     */
    public static void openAccountRecycle$default(boolean needScrollToFirstNew, int mask, Object marker) {
        openAccountRecycle((mask & 1) != 0 ? false : needScrollToFirstNew);
    }

    /**
     * Uses openWebView's URL, title and pre-title keys, with an empty title and no pre-title, and
     * adds the pay channel parameter and the system-browser flag for PayWebViewActivity. No
     * WEBVIEW_TYPE or game package extra is written. NEW_TASK is added only for non-Activity
     * contexts.
     */
    @JvmStatic
    public static final void openPayWebView(@NotNull final Context context, @Nullable final String url,
                                            @Nullable final GPPayChannelBaseParam payChannelBaseParam,
                                            boolean isJumpToSystemBrowser) {
        final Intent intent = new Intent(context, PayWebViewActivity.class);
        intent.putExtra("webview_url", url);
        intent.putExtra("webview_title", "");
        intent.putExtra("webview_use_pre_title", false);
        intent.putExtra("pay_channel_base_param", payChannelBaseParam);
        intent.putExtra("IS_JUMP_TO_SYSTEM_BROWSER", isJumpToSystemBrowser);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the main screen at tab id 1, then posts a GameJumpEvent carrying the game id with
     * autoJump set.
     */
    @JvmStatic
    public static final void openMainTabAndSelect(@Nullable final Activity activity, final int gameId) {
        openMainTabAt(activity, 1);
        GameJumpEvent event = new GameJumpEvent();
        event.setGameId(gameId);
        event.setAutoJump(true);
        EventBus.getDefault().post(event);
    }

    /**
     * A null context falls back to the top context. tabId is an id, not an index: MainTabManager
     * maps it to the position sent as tab_pos. With NEW_TASK plus CLEAR_TOP, everything above an
     * LLMainActivity already in the task is closed.
     */
    @JvmStatic
    public static final void openMainTabAt(@Nullable final Context context, final int tabId) {
        Context tempContext = context != null ? context : AppContext.getTopContext();
        int tabPos = MainTabManager.Holder.get().getTabPosition(tabId);
        Intent intent = new Intent(tempContext, LLMainActivity.class);
        intent.putExtra("tab_pos", tabPos);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        tempContext.startActivity(intent);
    }

    /**
     * Passes DEFAULT_TAB_POSITION_NUMBER through openMainTabAt, which maps it to a position like
     * any tab id.
     */
    @JvmStatic
    public static final void openMainTabDefault(@Nullable final Activity context) {
        openMainTabAt(context, MainTabManager.DEFAULT_TAB_POSITION_NUMBER);
    }

    /**
     * With no context, the top context starts the main screen with NEW_TASK and CLEAR_TOP. With a
     * context, setFlags leaves CLEAR_TOP as the only flag and adds no NEW_TASK, so the given
     * context is expected to be an Activity.
     */
    @JvmStatic
    public static final void openMainClearTop(@Nullable final Context context) {
        if (context == null) {
            Intent intent = new Intent(AppContext.getTopContext(), LLMainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            AppContext.getTopContext().startActivity(intent);
        } else {
            Intent intent = new Intent(context, LLMainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    /**
     * Like openMainTabAt on the default tab, but also passes the game id as INTENT_GAME_ID.
     */
    @JvmStatic
    public static final void openMainWithGame(@Nullable final Activity context, final int gameId) {
        Context tempContext = context != null ? context : AppContext.getTopContext();
        int tabPos = MainTabManager.Holder.get().getTabPosition(MainTabManager.DEFAULT_TAB_POSITION_NUMBER);
        Intent intent = new Intent(tempContext, LLMainActivity.class);
        intent.putExtra("tab_pos", tabPos);
        intent.putExtra("INTENT_GAME_ID", gameId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        tempContext.startActivity(intent);
    }

    /**
     * Stores the given sort key and opens the main page on the sort tab.
     */
    @JvmStatic
    public static final void openMainWithSortKey(final @NotNull String sortKey) {
        // The key is saved before LLMainActivity is launched, so it is stored by the time the
        // screen starts. Tab id 2 is mapped through MainTabManager, and only NEW_TASK is added,
        // unlike openMainTabAt, which also clears the top.
        AccountExchangeSortManager.Holder.get().setSortKey(sortKey);
        AccountExchangeSortManager.Holder.get().save();
        Context context = AppContext.getTopContext();
        int tabPos = MainTabManager.Holder.get().getTabPosition(2);
        Intent intent = new Intent(context, LLMainActivity.class);
        intent.putExtra("tab_pos", tabPos);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @JvmStatic
    public static final void openTryPlayTask(final long taskId,
                                             final boolean isShowGetTaskDialog) {
        Bundle intent = new Bundle();
        intent.putLong("INTENT_KEY_OF_TRY_PLAY_TASK_INFO_ID", taskId);
        intent.putBoolean("INTENT_KEY_OF_TRY_PLAY_TASK_AUTO_GET_TASK", isShowGetTaskDialog);
        // The Bundle built above is copied onto the intent with putExtras. The top context is
        // fetched twice, once to build the intent and once to start it. No login check is made.
        Intent activityIntent = new Intent(AppContext.getTopContext(),
                TryPlayTaskActivity.class);
        activityIntent.putExtras(intent);
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getTopContext().startActivity(activityIntent);
    }

    @JvmStatic
    public static final void runAfterLogin(@Nullable final LoginAction loginAction) {
        // Logged in: BindHelper executes the action immediately. Otherwise the action runs only
        // after a login result of 0 and is dropped on any other result.
        if (UserManager.getInstance().isLoggedIn()) {
            BindHelper.Holder.get().execute(loginAction);
        } else {
            BindHelper bindHelper = BindHelper.Holder.get();
            Context context = AppContext.getContext();
            BindHelper.checkLogin$default(bindHelper, context,
                    new LoginCallback() {
                        @Override
                        public void onLoginResult(final int result) {
                            if (result == 0) {
                                BindHelper.Holder.get().execute(loginAction);
                            }
                        }
                    }, false, 4, null);
        }
    }

    @JvmStatic
    public static final void openQqChat(@Nullable final String qqNum,
                                        final int qqChatType) {
        // A null or empty qqNum logs a warning and returns before any lookup.
        if (TextUtils.isEmpty(qqNum)) {
            Logger.warn("ViewJumpManager", "qqNum IS EMPTY");
            return;
        }

        Activity curContext = ActivityStack.Holder.get().getTopActivity();
        // With the QQ package installed, type 1 opens a stranger chat and type 2 a friend chat.
        // Without it, those types show DialogHelper's QQ dialog with the same type number. Type 3
        // opens qqNum in the browser either way, and any other type does nothing. Every action
        // uses the top activity.
        boolean hasInstalled = PackageInstallChecker.Holder.get().isInstalled("com.tencent.mobileqq");
        if (hasInstalled) {
            switch (qqChatType) {
                case 1:
                    QqChatUtils.openStrangerChat(curContext, qqNum);
                    break;
                case 2:
                    QqChatUtils.openFriendChat(curContext, qqNum);
                    break;
                case 3: // open in a browser
                    BrowserUtils.openUrl(curContext, qqNum);
                    break;
                default:
                    break;
            }
        } else {
            switch (qqChatType) {
                case 1:
                    DialogHelper.showQqDialog(curContext, qqNum, 1);
                    break;
                case 2:
                    DialogHelper.showQqDialog(curContext, qqNum, 2);
                    break;
                case 3: // open in a browser
                    BrowserUtils.openUrl(curContext, qqNum);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A null context returns without doing anything. Logged in: cls starts with the optional
     * extras, always with NEW_TASK, from the top context rather than the given one. Not logged in:
     * the login prompt runs with a StartAfterLoginCallback holding the context, class and bundle,
     * so the screen opens after a successful login.
     */
    public final void startActivityWithLogin(@Nullable final Context context,
                                             @NotNull final Class<?> cls,
                                             @Nullable final Bundle bundle) {
        if (context == null) {
            return;
        }
        if (!UserManager.getInstance().isLoggedIn()) {
            BindHelper.checkLogin$default(BindHelper.Holder.get(), context,
                    new StartAfterLoginCallback(context, cls, bundle), false, 4, null);
        } else {
            Intent intent = new Intent(context, cls);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContext.getTopContext().startActivity(intent);
        }
    }

    /**
     * Bit 4 of mask sets bundle to null.
     */
    public static void startActivityWithLogin$default(ViewJumpManager manager, Context context, Class<?> cls,
                                                      Bundle bundle, int mask, Object marker) {
        manager.startActivityWithLogin(context, cls, (mask & 4) != 0 ? null : bundle);
    }

    /**
     * Wraps the caller's optional observer for one recharge and keeps the Context from
     * startRecharge until the payment finishes, so the success dialog can be shown with it.
     */
    public static final class PayFinishCallback implements IGPPayObsv {
        public final Context context;
        public final IGPPayObsv observer;

        public PayFinishCallback(Context context, IGPPayObsv observer) {
            this.context = context;
            this.observer = observer;
        }

        @Override
        public final void onPayFinish(GPPayResult result) {
            int code = result.mErrCode;
            // Error codes 7 and 0 both count as a successful recharge: the success dialog shows and
            // RechargeSuccessEvent is posted.
            // Any other code skips the dialog, but the observer below is still called.
            if (code == 7 || code == 0) {
                access$showRechargeSuccessDialog(instance, context);
                EventBus.getDefault().post(new RechargeSuccessEvent());
            }
            IGPPayObsv obsv = observer;
            if (obsv != null) {
                obsv.onPayFinish(result);
            }
        }
    }

    /**
     * Deferred launch for startActivityWithLogin: keeps the target class, extras and starting
     * context until the login result arrives.
     */
    public static final class StartAfterLoginCallback implements LoginCallback {
        public final Context context;
        public final Class<?> cls;
        public final Bundle bundle;

        public StartAfterLoginCallback(Context context, Class<?> cls, Bundle bundle) {
            this.context = context;
            this.cls = cls;
            this.bundle = bundle;
        }

        @Override
        public void onLoginResult(int result) {
            // Logs every result, then launches only on 0, from the original context. NEW_TASK is
            // added only when that context is not an Activity, unlike the logged-in path of
            // startActivityWithLogin, which always adds it.
            Logger.info("ViewJumpManager", "errCode===>" + result);
            if (result == 0) {
                Intent intent = new Intent(context, cls);
                Bundle extras = bundle;
                if (extras != null) {
                    intent.putExtras(extras);
                }
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        }
    }

    /**
     * Button handler for the recharge-success dialog. Each button records an analytics event,
     * dismisses the dialog, finishes the host when it is a DialogActivity, and returns to the main
     * screen through openMainClearTop.
     */
    public static final class RechargeDialogListener implements DialogBuilder.DialogButtonListener {
        @Override
        public void onPositiveClick(@NotNull Dialog dialog, @NotNull Context context) {
            Analytics.AnalyticsEvent event = Analytics.getInstance().newEvent();
            event.track(2306);
            dialog.dismiss();
            if (context instanceof DialogActivity) {
                ((DialogActivity) context).finish();
            }
            // The main screen is requested first and the bill page second, so the bill launch
            // comes after the return to main. openBill goes through the login gate.
            openMainClearTop(context);
            openBill(context);
        }

        @Override
        public void onNegativeClick(@NotNull Dialog dialog, @NotNull Context context) {
            Analytics.AnalyticsEvent event = Analytics.getInstance().newEvent();
            event.track(2305);
            dialog.dismiss();
            if (context instanceof DialogActivity) {
                ((DialogActivity) context).finish();
            }
            // Close button: returns to the main screen without opening the bill.
            openMainClearTop(context);
        }
    }

}
