// TEMPORARY stand-in for the first commit's app/jump/ViewJumpManager.java (router's), with the signatures the
// exchange screens call; the lead drops this file when ViewJumpManager is in the build.
package app.jump;

import android.content.Context;
import android.content.Intent;

import app.proto.BuyItem;
import app.proto.GameUinInfo;
import app.proto.ProductItem;
import app.proto.SoftData;
import app.util.common.AppContext;

import com.ll.llgame.module.exchange.view.activity.AccountExchangeVerifyCodeActivity;

public final class ViewJumpManager {
    public static final ViewJumpManager instance = new ViewJumpManager();

    public static void openServiceCenterPage(Context context, String pageName) {
    }

    public static void openWebView(Context context, String title, String url) {
    }

    public static void openGameDetail(Context context, String appName, String packageName, long softId) {
    }

    public static void openMainTabAt(Context context, int tabId) {
    }

    public static void openAccountDetailPage(long orderNumber, int counterOfferJumpFromType, boolean showCounterOffer) {
        Intent intent = new Intent().setClassName(AppContext.getContext(), "com.ll.llgame.module.exchange.view.activity.AccountDetailActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("INTENT_KEY_ORDER_NUMBER", orderNumber);
        intent.putExtra("INTENT_KEY_JUMP_FROM", counterOfferJumpFromType);
        intent.putExtra("INTENT_KEY_SHOW_COUNTER_OFFER", showCounterOffer);
        AppContext.getContext().startActivity(intent);
    }

    public static void openAccountDetailPage(long orderNumber) {
        openAccountDetailPage(orderNumber, 1, true);
    }

    public static void openOrderDetail(String orderId) {
    }

    public static void openAccountInfo(SoftData gameData, GameUinInfo gameUin) {
    }

    public void openSaleItemVerifyCode(ProductItem saleItemInfo, int type) {
        Intent intent = new Intent(AppContext.getContext(), AccountExchangeVerifyCodeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (saleItemInfo != null) {
            intent.putExtra("INTENT_KEY_OF_SALE_ITEM", saleItemInfo.toByteArray());
        }
        intent.putExtra("INTENT_KEY_OF_CODE_TYPE", type);
        AppContext.getContext().startActivity(intent);
    }

    public void openAccountCommitSuccess() {
    }

    public static void openPayAccountPage(BuyItem orderData) {
    }

    public static void openPayResult(String orderNumber, String rewardDesc) {
    }

    public static void openExchangeRecordTab(int tabPosition) {
        Intent intent = new Intent().setClassName(AppContext.getContext(), "com.ll.llgame.module.exchange.view.activity.ExchangeRecordActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("TAB_POSITION", tabPosition);
        AppContext.getContext().startActivity(intent);
    }
}
