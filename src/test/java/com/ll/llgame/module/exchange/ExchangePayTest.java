/*
 * Exercises the pay, sale-list, income and commit-success screens of account trading under
 * Robolectric, with a local BackendServer answering from per-test JSON replies keyed by request
 * type. Screens are opened through ViewJumpManager, their Intent is pulled from the application's
 * shadow and built into an activity. The asserts then read views, toasts, dialogs, the next
 * started Intent and the requests the server recorded. The sale tests sign a user in or out
 * through the UserManager singleton and log out again so later tests start signed out. startServer
 * has to come before any screen that talks to the backend; tearDown closes the server and clears
 * its URL property.
 */
package com.ll.llgame.module.exchange;

import stub.server.StandIn;
import static stub.server.StandIn.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ll.llgame.module.exchange.view.activity.AccountCommitSuccessActivity;
import com.ll.llgame.module.exchange.view.activity.AccountSaleActivity;
import com.ll.llgame.module.exchange.view.activity.ExchangeIncomeActivity;
import com.ll.llgame.module.exchange.view.activity.ExchangeRecordActivity;
import android.view.ViewGroup;
import com.ll.llgame.module.exchange.view.activity.PayAccountActivity;
import com.ll.llgame.module.exchange.view.activity.PayResultActivity;
import com.ll.llgame.module.main.view.activity.LLMainActivity;
import com.yifen.shouye0326yfgame.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.config.ServerUrls;
import app.jump.UserInfo;
import app.jump.UserManager;
import app.jump.ViewJumpManager;
import app.proto.BuyItem;
import app.proto.PayRequest;
import app.proto.ProductItem;
import app.util.common.AppContext;
import stub.server.BackendServer;

/** Account trading's pay, sale and income screens. */
@RunWith(RobolectricTestRunner.class)
public class ExchangePayTest {

    /**
     * Handed to StandIn.start; JUnit creates a new folder before each test and deletes it
     * afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;

    @After
    public void tearDown() {
        // System properties last for the whole JVM run, so the server URL property is cleared
        // after each test; the null check covers a test that never started a server.
        System.clearProperty(ServerUrls.SERVER_URL_PROPERTY);
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void payPageShowsTheOrderAndAnUnpaidAnswerOpensTheResult() throws Exception {
        startServer("{}");
        // Times are in seconds: the order expires 30 * 60 = 1800 s after creation, which the page
        // is expected to show as 30 minutes left to pay.
        long now = System.currentTimeMillis() / 1000;
        BuyItem order = BuyItem.newBuilder().setId("B501").setCreateTime(now).setExpiredTime(now + 30 * 60)
                .setItem(ProductItem.newBuilder().setId(77).setTitle("VIP8满级号").setPrice(8800))
                .addPayChannels(8192).build();
        // The order reaches the pay page inside the Intent that ViewJumpManager starts, so the
        // built activity reads it from there.
        ViewJumpManager.openPayAccountPage(order);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(PayAccountActivity.class, opened).setup().get();
        // Runs the main looper's queued tasks so posted view updates are done before the views are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView time = activity.findViewById(R.id.account_pay_method_tv_time);
        assertTrue(time.getText().toString().startsWith("请在30分钟内完成支付"));
        // With one channel in the order, only the Alipay row is expected to show and the WeChat
        // row to be gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.account_pay_method_alipay_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.account_pay_method_wechat_view).getVisibility());
        View pay = activity.findViewById(R.id.account_pay_button);
        assertFalse(pay.isEnabled()); // no balance and no channel chosen yet

        // Tapping the row checks its box; the pay button's enabled state is updated through the
        // looper, hence the idle before checking it.
        activity.findViewById(R.id.account_pay_method_alipay_view).performClick();
        assertTrue(((CheckBox) activity.findViewById(R.id.account_pay_method_cb_alipay)).isChecked());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pay.isEnabled());
        pay.performClick();
        // The pay request goes out asynchronously and the page finishes once the answer arrives,
        // so the test waits for that rather than a fixed delay.
        await(activity::isFinishing);

        // The first exchange.pay request must carry the order id and exactly the channel list the
        // order offered.
        PayRequest sent = (PayRequest) received("exchange.pay").get(0).message;
        assertEquals("B501", sent.getBuyItemId());
        assertEquals(List.of(8192), sent.getChannelsList());
        // Leaving the pay page starts the result page, which is handed the order id B501 as its
        // order number.
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("B501", result.getStringExtra("INTENT_KEY_ORDER_NUMBER"));
    }

    @Test
    public void saleListShowsTheSellableAccountsAndOpensTheSaleRecords() throws Exception {
        startServer("{\"replies\": {\"exchange.sellableAccounts\": {\"body\": {\"sellableGames\": [{"
                + "\"softData\": {\"gameId\": 1004, \"base\": {\"appName\": \"星海远征\"}},"
                + "\"accounts\": [{\"gameUin\": \"u-88\", \"accountName\": \"小号一\", \"totalConsume\": 64800}]}]}}}}");
        // The list is for signed-in users, so a user with a phone number is set before it opens;
        // the finally block logs out again because UserManager is a singleton that outlives this
        // test.
        UserManager.init(RuntimeEnvironment.getApplication());
        UserInfo user = new UserInfo();
        user.setLoggedIn(true);
        user.setPhoneNum("13800000000");
        UserManager.getInstance().setUserInfo(user);
        try {
            ViewJumpManager.openAccountSaleList();
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(AccountSaleActivity.class.getName(), opened.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(AccountSaleActivity.class, opened).setup().get();

            // The account row only exists after the sellableAccounts reply is bound; on this
            // screen the account name shows without any tap.
            await(() -> activity.findViewById(R.id.holder_account_for_sale_name) != null);
            assertEquals("小号一", ((TextView) activity.findViewById(R.id.holder_account_for_sale_name)).getText().toString());
            activity.findViewById(R.id.account_sale_record).performClick();
            Intent records = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ExchangeRecordActivity.class.getName(), records.getComponent().getClassName());
        } finally {
            UserManager.getInstance().logout();
        }
    }

    @Test
    public void saleListAsksASignedOutUserToSignInFirst() throws Exception {
        startServer("{}");
        UserManager.init(RuntimeEnvironment.getApplication());
        // Logging out first makes the signed-out state certain, however earlier tests left
        // UserManager.
        UserManager.getInstance().logout();
        // Built without an Intent; the sign-in prompt is expected as the latest dialog, and its
        // text is searched for anywhere in the dialog's view tree.
        Robolectric.buildActivity(AccountSaleActivity.class).setup();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您还没有登录，请先登录"));
    }

    /**
     * Depth-first search of a view tree for a TextView whose text equals the given string exactly;
     * contentEquals compares against the CharSequence directly, and a view that is neither a
     * TextView nor a ViewGroup gives false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void incomeTabsShowThePendingAndTheSettledPeriods() throws Exception {
        // Amounts are in cents: the total ¥120.00 is 12000 / 100, the unsettled period alone
        // rather than 12000 + 8800, and one unsettled period gives the 1个账期 explanation.
        startServer("{\"replies\": {\"exchange.income\": {\"body\": {\"incomePeriods\": ["
                + "{\"period\": \"2026年12月\", \"amount\": 12000, \"settled\": false},"
                + "{\"period\": \"2026年11月\", \"amount\": 8800, \"settled\": true}]}}}}");
        ViewJumpManager.openExchangeIncome();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(ExchangeIncomeActivity.class, opened).setup().get();

        TextView total = activity.findViewById(R.id.tv_all_income);
        // The total is filled in only after the income reply arrives, so the test polls the text.
        await(() -> "¥120.00".equals(total.getText().toString()));
        assertEquals("1个账期待结算，结算后计入余额",
                ((TextView) activity.findViewById(R.id.fragment_exchange_mine_income_explanation)).getText().toString());

        ((ViewGroup) activity.findViewById(R.id.exchange_income_tab_indicator)).getChildAt(1).performClick();
        // Tapping the second tab moves the pager to page 1, where the settled November period is
        // expected; periodOnPage returns null until then, which keeps await polling.
        await(() -> "2026年11月".equals(periodOnPage(activity, 1)));
    }

    /**
     * Returns the period text on a pager page, or null while the pager is on another page or the
     * page's fragment has no view or period row yet. It takes the fragment at the same index in
     * the support fragment manager, so it relies on fragments being listed in page order.
     */
    private static String periodOnPage(Activity activity, int page) {
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.exchange_income_view_pager);
        if (pager.getCurrentItem() != page) {
            return null;
        }
        androidx.fragment.app.Fragment fragment = ((androidx.fragment.app.FragmentActivity) activity)
                .getSupportFragmentManager().getFragments().get(page);
        View view = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.income_period);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    @Test
    public void commitSuccessPageLeadsBackToTheExchangeTab() {
        // Starts no server and signs no one in before opening the page.
        ViewJumpManager.instance.openAccountCommitSuccess();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AccountCommitSuccessActivity.class.getName(), opened.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(AccountCommitSuccessActivity.class, opened).setup().get();
        activity.findViewById(R.id.back_to_exchange_tab).performClick();
        // The main screen is started by the activity itself, so its Intent is read from the
        // activity's shadow.
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(LLMainActivity.class.getName(), main.getComponent().getClassName());
        // Masking the flags checks that CLEAR_TOP is set whatever other flags come with it, so an
        // existing main screen is brought back with the pages above it cleared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * Drops every recorded message whose type differs from the given one, keeping the rest in
     * recording order; callers take get(0), so a missing request fails the test with an index
     * error.
     */
    private List<BackendServer.Received> received(String type) {
        List<BackendServer.Received> all = server.getReceived();
        all.removeIf(r -> !r.type.equals(type));
        return all;
    }

    /**
     * Initialises AppContext before the server starts and keeps the server so tearDown can close
     * it.
     */
    private void startServer(String json) throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        server = StandIn.start(folder, json);
    }

}
