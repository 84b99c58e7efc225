/*
 * Routes a tapped banner to a destination screen, and falls back to a game version check for
 * action types it cannot route. handleBannerClick reads the banner's action. If no user is logged
 * in and the lowest flag bit is set, it starts a login and re-enters itself after a successful
 * result; otherwise it switches on the action type to one ViewJumpManager call. Unrouted types go
 * to checkGameStatus, which shows a loading indicator on the top activity, asks GameManager for
 * the version and hides the indicator before passing the result through dispatchVersionResult to
 * onVersionResult. The static loadingDialog carries a non-BaseActivity dialog from the show step
 * to the dismiss step.
 */
package app.banner;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.base.util.ApplicationUtils;
import app.util.ToastUtils;
import app.base.util.log.Logger;
import app.proto.AdBanner;
import app.proto.ApiResponse;
import app.proto.net.NetResult;
import core.app.main.base.account.BindHelper;
import app.game.core.engine.login.LoginCallback;
import app.jump.ActivityStack;
import app.config.AppConfig;
import app.jump.GameManager;
import app.jump.UserManager;
import app.jump.ViewJumpManager;
import com.ll.llgame.ui.dialog.DialogHelper;
import com.ll.llgame.module.main.model.manager.AccountExchangeSortManager;
import com.ll.llgame.view.activity.BaseActivity;
import com.yifen.shouye0326yfgame.R;

/**
 * Banner 广告位点击事件处理类
 */

public class BannerClickHandler {
    /**
     * Holds the dialog that checkGameStatus shows for activities that are not a BaseActivity, so
     * the version callback or the failure branch can find and dismiss it later; it is set back to
     * null after each dismissal.
     */
    public static Dialog loadingDialog;

    public static Dialog getLoadingDialog() {
        return loadingDialog;
    }

    /**
     * Stores the dialog and returns the stored value, which lets the version callback clear the
     * shared field by passing null.
     */
    public static Dialog setLoadingDialog(Dialog loadingDialog) {
        BannerClickHandler.loadingDialog = loadingDialog;
        return BannerClickHandler.loadingDialog;
    }

    /**
     * Forwards the version check result to onVersionResult; the anonymous callback in
     * checkGameStatus calls it.
     */
    public static void dispatchVersionResult(boolean success, NetResult result) {
        onVersionResult(success, result);
    }

    /**
     * Runs a version check with a loading indicator, or only shows the lower-version tip when the
     * game is not supported or AppConfig.isDebug is true.
     */
    public static void checkGameStatus() {
        // 检查版本更新
        if (GameManager.isGameSupported() && !AppConfig.isDebug) {
            // The top activity may be null; the check still runs, just without any loading
            // indicator.
            final Activity activity = ActivityStack.Companion.getInstance().getTopActivity();
            if (activity != null) {
                // BaseActivity has its own loading UI, while any other activity gets a dialog kept
                // in the static field so that the dismiss step can reach it.
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).showLoading();
                } else {
                    loadingDialog = DialogHelper.showLoadingDialog(activity);
                }
            }
            // A false return is handled as a failed start: the block below removes the loading UI
            // and shows the no-network toast.
            boolean checkSuccess = GameManager.checkGameVersion(new GameManager.GameCallback() {
                @Override
                public void onResult(boolean success, NetResult result) {
                    // 更新结果回调
                    if (activity != null) {
                        // Uses the same instanceof test on the captured activity as the show step,
                        // so the matching kind of indicator is hidden.
                        if (activity instanceof BaseActivity) {
                            ((BaseActivity) activity).dismissLoading();
                        } else {
                            if (BannerClickHandler.getLoadingDialog() != null) {
                                BannerClickHandler.getLoadingDialog().dismiss();
                                BannerClickHandler.setLoadingDialog(null);
                            }
                        }
                    }
                    // Reached even when no activity was available, so the result toast or update
                    // dialog can still appear.
                    dispatchVersionResult(success, result);
                }
            });
            if (!checkSuccess) {
                // 检查失败出现错误
                if (activity != null) {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoading();
                    } else {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }
                    }
                }
                ToastUtils.show(R.string.gp_game_no_net);
            }

        } else {
            ToastUtils.show(R.string.gp_game_lower_version_tip);
        }
    }

    /**
     * A failed call or a non-zero response code shows the no-network toast; with code 0, the
     * update type picks the outcome.
     */
    public static void onVersionResult(boolean success, NetResult data) {
        // 获取版本更新结果，显示更新弹框
        if (success) {
            // Assumes data.data holds an ApiResponse whenever success is true; any other type
            // throws ClassCastException here.
            ApiResponse resp = (ApiResponse) data.data;
            if (resp.getCode() == 0) {
                int updateType = resp.getData().getUpdateType();
                // Type 0 shows the latest-version toast, 101, 102 and 103 all open the same update
                // dialog, and any other value does nothing.
                switch (updateType) {
                    case 0:
                        ToastUtils.show("当前已是最新版本");
                        break;
                    case 101:
                    case 102:
                    case 103:
                        // Passes the application context and the whole response, so the dialog
                        // does not rely on the activity found earlier.
                        GameManager.showUpdateDialog(ApplicationUtils.getContext(), resp);
                        break;
                    default:
                        break;
                }
            } else {
                ToastUtils.show(R.string.gp_game_no_net);
            }

        } else {
            ToastUtils.show(R.string.gp_game_no_net);
        }
    }

    /**
     * Ignores a null banner or null action. The whole body sits in a try block, so any exception
     * from a jump is logged and reported with the lower-version tip rather than escaping the
     * click.
     */
    public static void handleBannerClick(final Context context, final AdBanner banner) {
        try {
            if (null == banner || null == banner.getAction()) {
                return;
            }
            // A set lowest flag bit marks the action as needing login; with no logged-in user, the
            // jump waits for the login flow.
            if (!UserManager.getInstance().isLoggedIn() && (banner.getAction().getFlags() & 1L) == 1L) {
                // 跳转之前，判断是否需要登录，若需要登录，则先走登录
                BindHelper.getInstance().checkLogin(context, new LoginCallback() {
                    @Override
                    public void onLoginResult(int result) {
                        // Only result 0 re-runs this method with the same banner, and on re-entry
                        // the login test is checked again; any other result drops the click.
                        if (result == 0) {
                            // 继续跳转
                            handleBannerClick(context, banner);
                        }
                    }
                });
                // Returning here stops the jump until the login callback fires.
                return;
            }
            Logger.error("BannerClickEvent", "dataType==>" + banner.getAction().getType());
            // Several types share a destination: 1 and 21 open game detail, 2 and 35 a web view,
            // 20 and 22 the comment page, 24 and 34 account detail. Types 3, 18, 19, 29, 30 and 51
            // do nothing.
            switch (banner.getAction().getType()) {
                case 1:
                    // 游戏详情页
                    ViewJumpManager.openGameDetail(context, "", "", banner.getAction().getId());
                    break;
                case 2:
                    // web页面
                    ViewJumpManager.openWebView(context, "", banner.getAction().getUrl());
                    break;
                case 3:
                    // 礼包详情
                    break;
                case 4:
                    // 礼包列表页
                    ViewJumpManager.openGameDetail(ApplicationUtils.getActivity(), "", "", banner.getAction().getId());
                    break;
                case 5:
                    // 代金券列表页
                    ViewJumpManager.openGameStatusWeb(banner.getAction().getId(), 1);
                    break;
                case 6:
                    // 预约列表页
                    ViewJumpManager.openHomeTab();
                    break;
                case 7:
                    // APP跳转
                    ViewJumpManager.openUri(context, banner.getAction().getUrl());
                    break;
                case 8:
                    // 我的tab
                    ViewJumpManager.openMainTabAt(context, 3);
                    break;

                // Types 13 and 50 differ only in the second argument passed to openQqChat (2
                // versus 3).
                case 13:
                    // QQ
                    ViewJumpManager.openQqChat(banner.getAction().getQq(), 2);
                    break;
                case 14:
                    // 我的代金券页面
                    ViewJumpManager.openMainTabDefault(null);
                    break;

                case 15:
                    //账号交易首页
                    ViewJumpManager.openMainWithSortKey(AccountExchangeSortManager.Companion.getInstance().getSortKey());
                    break;
                case 16:
                    //试玩有奖页面
                    ViewJumpManager.openTryPlayTask(0L, false);
                    break;
                case 17:
                    //我的游戏页面
                    ViewJumpManager.openRewardTab(ApplicationUtils.getActivity());
                    break;
                case 18:
                    break;
                case 19:
                    break;
                case 20:
                    ViewJumpManager.openCommentPage(banner.getAction().getId(), 0L, null, null, null);
                    break;
                case 21:
                    ViewJumpManager.openGameDetail(context, "", "", banner.getAction().getId());
                    break;
                case 22:
                    ViewJumpManager.openCommentPage(banner.getAction().getId(), 0L, null, null, null);
                    break;
                case 23:
                    ViewJumpManager.openCounterOfferRecord(banner.getAction().getId());
                    break;
                case 24:
                    ViewJumpManager.openAccountDetailPage(banner.getAction().getId());
                    break;
                case 25:
                    ViewJumpManager.openBill(context);
                    break;
                case 26:
                    // Type 26 only triggers the login check, with no callback, so nothing follows
                    // a successful login.
                    BindHelper.getInstance().checkLogin(context, null);
                    break;
                case 29:
                    break;
                case 30:
                    break;
                case 31:
                    //浮点广告
                    ViewJumpManager.openServiceCenterPage(context, "浮点广告");
                    break;
                case 34:
                    ViewJumpManager.openAccountDetailPage(banner.getAction().getId());
                    break;
                case 35:
                    //网页地址
                    ViewJumpManager.openWebView(context, "", banner.getAction().getUrl());
                    break;
                case 40:
                    ViewJumpManager.openRecycleRecords();
                    break;
                case 41:
                    // Same page as types 24 and 34, but with the extra arguments 2 and false.
                    ViewJumpManager.openAccountDetailPage(banner.getAction().getId(), 2, false);
                    break;
                case 42:
                    ViewJumpManager.openGiftPage(context);
                    break;
                case 50:
                    ViewJumpManager.openQqChat(banner.getAction().getQq(), 3);
                    break;
                case 51:
                    break;
                // Unknown types are logged and then start a version check through checkGameStatus,
                // which can end in the update dialog.
                default:
                    Logger.error("BannerClickEvent", "banner dataType 解析不了");
                    checkGameStatus();
                    break;
            }
        } catch (Exception e) {
            Logger.error("BannerClickEvent", "Banner click Exception");
            // Shows the same tip that checkGameStatus shows when the game is not supported.
            ToastUtils.show(R.string.gp_game_lower_version_tip);
            e.printStackTrace();
        }
    }

    /**
     * Returns the unknown label for any type without a case. Labels exist only for types 1 to 8
     * and 12 to 17, and type 12, which handleBannerClick does not route, shares the QQ label with
     * 13.
     */
    public static String getPageName(int dataType) {
        String pageName = "未知";
        switch (dataType) {
            case 1:
                pageName = "游戏详情页";
                break;
            case 2:
                pageName = "web页面";
                break;
            case 3:
                pageName = "礼包详情页";
                break;
            case 4:
                pageName = "礼包列表页";
                break;
            case 5:
                pageName = "代金券列表页";
                break;
            case 6:
                pageName = "预约列表页";
                break;
            case 7:
                pageName = "APP跳转";
                break;
            case 8:
                pageName = "我的tab";
                break;
            case 12:
            case 13:
                pageName = "QQ";
                break;
            case 14:
                pageName = "我的代金券页面";
                break;
            case 15:
                pageName = "账号交易首页";
                break;
            case 16:
                pageName = "试玩有奖页面";
                break;
            case 17:
                pageName = "我的游戏页面";
                break;
        }
        return pageName;
    }
}
