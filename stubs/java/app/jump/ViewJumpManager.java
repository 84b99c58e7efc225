// TEMPORARY stand-in for the first commit's app.jump.ViewJumpManager (router brings the real one in): only the
// members the account, search and open screens call, with the real class's bodies. Drop at merge.
package app.jump;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ll.llgame.module.account.view.activity.AccountRegisterActivity;
import com.ll.llgame.module.account.view.activity.ForgetPasswordActivity;
import com.ll.llgame.module.account.view.activity.PhoneVerifyCodeLoginActivity;
import com.ll.llgame.module.account.view.activity.ResetPassWordActivity;

import app.stat.report.api.Analytics;
import app.util.common.AppContext;

public final class ViewJumpManager {
    public static final ViewJumpManager instance = new ViewJumpManager();

    public static void openServiceCenterPage(Context context, String pageName) {
        Analytics.AnalyticsEvent event = Analytics.getInstance().newEvent();
        event.put("page", pageName);
        event.track(2180);
    }

    public static void openGameDetail(Context context, String appName, String packageName, long softId) {
        Intent intent = new Intent().setClassName(context, "com.ll.llgame.module.game_detail.view.activity.GameDetailActivity");
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("INTENT_KEY_PKG_NAME", packageName);
        intent.putExtra("INTENT_KEY_ID", softId);
        intent.putExtra("INTENT_KEY_APP_NAME", appName);
        intent.putExtra("INTENT_KEY_START_WHEN_REQUEST_SUCCESS", false);
        intent.putExtra("INTENT_KEY_START_AUTO_SELECT_DOWNLOAD", false);
        context.startActivity(intent);
    }

    public void openForgetPassword(Activity activity) {
        activity.startActivity(new Intent(activity, ForgetPasswordActivity.class));
    }

    public void openRegister(Activity activity, boolean isFromAuth) {
        Intent intent = new Intent(activity, AccountRegisterActivity.class);
        intent.putExtra("IS_FROM_AUTH", isFromAuth);
        activity.startActivity(intent);
    }

    public static void openPhoneLogin(boolean isFromOneKeyLogin) {
        Intent intent = new Intent(AppContext.getContext(), PhoneVerifyCodeLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("IS_FROM_AUTH", isFromOneKeyLogin);
        AppContext.getContext().startActivity(intent);
    }

    public void openResetPassword(Activity activity) {
        activity.startActivity(new Intent(activity, ResetPassWordActivity.class));
    }
}
