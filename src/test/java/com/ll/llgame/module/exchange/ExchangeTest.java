/*
 * Walks account trading through its Robolectric-built screens: rating an order, putting an account
 * on sale with an SMS code and the sale records. It also covers the account detail and buying,
 * favourites and their remarks, the sale form and the list of sellable accounts. Each test starts
 * a local BackendServer whose JSON replies are keyed by request type. It then asserts on views,
 * toasts, dialogs, started Intents and the protobuf requests the server recorded. Tests needing a
 * user call signIn, which sets a logged-in user on the UserManager singleton, and log out at their
 * end, which also clears the favourites BaseMetrics knew. tearDown closes the server and clears
 * its URL property so tests stay apart.
 */
package com.ll.llgame.module.exchange;

import stub.server.StandIn;
import static stub.server.StandIn.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ll.llgame.module.exchange.view.activity.AccountCommentActivity;
import com.ll.llgame.module.exchange.view.activity.AccountDetailActivity;
import com.ll.llgame.module.exchange.view.activity.AccountForSaleActivity;
import com.ll.llgame.module.exchange.view.activity.AccountInfoActivity;
import com.ll.llgame.view.widget.InfoInputWidget;
import com.ll.llgame.module.exchange.view.activity.AccountExchangeVerifyCodeActivity;
import com.ll.llgame.module.exchange.view.activity.ExchangeRecordActivity;
import com.ll.llgame.module.favorite.view.activity.MyFavoriteAccountActivity;
import android.view.View;
import com.ll.llgame.view.widget.GameInputView;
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
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.config.ServerUrls;
import core.app.main.module.favorite.manager.BaseMetrics;
import app.util.common.AppContext;
import app.proto.CommentRequest;
import app.proto.FavoriteRemarkRequest;
import app.jump.ViewJumpManager;
import app.proto.ProductItem;
import app.proto.AppBaseInfo;
import app.proto.GameUinInfo;
import app.proto.SoftData;
import app.proto.ProductRequest;
import app.jump.UserInfo;
import app.jump.UserManager;
import app.proto.SaleSubmitRequest;
import stub.server.BackendServer;

/** Account trading through its screens, against the backend's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {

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
        // after every test; server stays null if a test never started one.
        System.clearProperty(ServerUrls.SERVER_URL_PROPERTY);
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void commentIsSubmittedAndABadOneNeedsAReason() throws Exception {
        startServer("{}");
        // The order number A1001 comes in through the Intent extra, and the comment request is
        // expected to carry it back.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountCommentActivity.class)
                .putExtra(AccountCommentActivity.INTENT_KEY_OF_ORDER_NUM, "A1001");
        Activity activity = Robolectric.buildActivity(AccountCommentActivity.class, intent).setup().get();

        ((RadioButton) activity.findViewById(R.id.account_comment_not_good_radio_btn)).setChecked(true);
        activity.findViewById(R.id.account_comment_commit).performClick();
        // Runs the queued main-looper work so the toast is shown before it is read; the empty
        // received list shows that a bad rating without a reason sends no request of any type.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写原因", ShadowToast.getTextOfLatestToast());
        assertTrue(server.getReceived().isEmpty());

        ((RadioButton) activity.findViewById(R.id.account_comment_good_radio_btn)).setChecked(true);
        activity.findViewById(R.id.account_comment_commit).performClick();
        // A good rating needs no reason; the page finishes only after the submit completes, so the
        // test waits for that before reading the toast and the request.
        await(activity::isFinishing);

        assertEquals("您的评价已提交", ShadowToast.getTextOfLatestToast());
        CommentRequest sent = (CommentRequest) received("exchange.comment").get(0).message;
        assertEquals("A1001", sent.getOrderNumber());
        // The good choice is expected to go out as type 1.
        assertEquals(1, sent.getType());
    }

    @Test
    public void accountIsPutOnSaleWithTheSmsCodeAndAnEmptyCodeIsRefused() throws Exception {
        startServer("{}");
        // The sale item travels to the code page as serialized protobuf bytes in the Intent.
        ProductItem item = ProductItem.newBuilder().setTitle("满级账号出售").setServerName("双线一区").setPrice(8800).build();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountExchangeVerifyCodeActivity.class)
                .putExtra("INTENT_KEY_OF_SALE_ITEM", item.toByteArray())
                .putExtra("INTENT_KEY_OF_CODE_TYPE", 1);
        Activity activity = Robolectric.buildActivity(AccountExchangeVerifyCodeActivity.class, intent).setup().get();
        GameInputView code = activity.findViewById(R.id.verify_code_verified_code);

        // Confirming with an empty code must stop at a toast.
        activity.findViewById(R.id.verify_code_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());

        // The right-hand text of the code field acts as the send-code button: a tap sends
        // exchange.verifyCode, and the button is expected to turn disabled, which the await checks
        // together with the request.
        assertTrue(code.getRightTextView().isShown());
        code.getRightTextView().performClick();
        await(() -> !received("exchange.verifyCode").isEmpty() && !code.getRightTextView().isEnabled());

        code.getEditText().setText("246810");
        activity.findViewById(R.id.verify_code_confirm).performClick();
        // The page finishes after the sale is submitted; the submit request is expected to carry
        // the typed code and the whole item.
        await(activity::isFinishing);
        SaleSubmitRequest sent = (SaleSubmitRequest) received("exchange.saleSubmit").get(0).message;
        assertEquals("246810", sent.getCode());
        assertEquals("满级账号出售", sent.getItem().getTitle());

        // The account just put on sale heads the sale records, in review.
        Activity records = Robolectric.buildActivity(ExchangeRecordActivity.class,
                new Intent().putExtra("TAB_POSITION", 1)).setup().get();
        // With TAB_POSITION 1 the records open on the sale tab.
        RecyclerView list = records.findViewById(R.id.exchange_record_list);
        // Rows are bound only after the records reply, so the test waits for the first row to hold
        // its name view.
        await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.record_item_nick_name) != null);
        // This local named server hides the server field for the rest of the method; it holds the
        // first row's server-name text.
        TextView server = list.getChildAt(0).findViewById(R.id.record_item_nick_name);
        assertEquals("区服：双线一区", server.getText().toString());
        TextView state = list.getChildAt(0).findViewById(R.id.record_item_order_state);
        assertEquals("审核中", state.getText().toString());
    }

    @Test
    public void anEmptySaleRecordListSaysSoInItsOwnWords() throws Exception {
        // With no replies configured the sale tab has no records, and its state row is expected to
        // show the sale-specific empty text 暂无出售记录.
        startServer("{}");
        Activity records = Robolectric.buildActivity(ExchangeRecordActivity.class,
                new Intent().putExtra("TAB_POSITION", 1)).setup().get();
        RecyclerView list = records.findViewById(R.id.exchange_record_list);
        await(() -> list.getChildCount() > 0 && "暂无出售记录".equals(
                ((TextView) list.getChildAt(0).findViewById(R.id.list_state_text)).getText().toString()));
    }

    @Test
    public void accountDetailShowsTheProductAndBuyingNeedsTheNoticeAgreed() throws Exception {
        startServer("{\"replies\": {\"exchange.product\": {\"body\": {\"product\": {\"id\": 77, \"title\": \"VIP8满级号\","
                + "\"serverName\": \"双线一区\", \"price\": 12800, \"detail\": \"全图鉴\","
                + "\"softData\": {\"base\": {\"appName\": \"星海远征\"}}}}}}}");
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountDetailActivity.class)
                .putExtra("INTENT_KEY_ORDER_NUMBER", 77L);
        // The order number is passed as a long, 77L, and must come back unchanged in the product
        // request.
        Activity activity = Robolectric.buildActivity(AccountDetailActivity.class, intent).setup().get();

        // The title view appears only after the product reply is bound, so the test polls for it.
        await(() -> activity.findViewById(R.id.account_detail_information_title) != null);
        assertEquals("VIP8满级号", ((TextView) activity.findViewById(R.id.account_detail_information_title)).getText().toString());
        assertEquals("星海远征", ((TextView) activity.findViewById(R.id.account_detail_game_name)).getText().toString());
        assertEquals(77L, ((ProductRequest) received("exchange.product").get(0).message).getOrderNumber());

        // Tapping the consume line opens a dialog with the consume content; it is dismissed so the
        // buy flow below starts from the page itself.
        activity.findViewById(R.id.account_detail_information_consume).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.account_consume_content).isShown());
        ShadowDialog.getLatestDialog().dismiss();

        // The bottom button brings up the buyer's notice; agreeing before ticking its check box
        // only toasts, and no buy request is sent.
        activity.findViewById(R.id.tv_account_detail_bottom_button).performClick();
        activity.findViewById(R.id.buyers_notice_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先阅读并同意买家须知", ShadowToast.getTextOfLatestToast());
        assertTrue(received("exchange.buy").isEmpty());

        ((CheckBox) activity.findViewById(R.id.buyers_notice_no_more_check_box)).setChecked(true);
        // With the box ticked, agreeing sends the buy request, which the test waits to see
        // recorded.
        activity.findViewById(R.id.buyers_notice_agree).performClick();
        await(() -> !received("exchange.buy").isEmpty());
        // Logs out so the UserManager singleton does not carry this user into other tests.
        UserManager.getInstance().logout();
    }

    @Test
    public void theFavouritesAreKnownAtSignInAndAnAccountFavouredOnItsDetailPageIsListedAmongThem() throws Exception {
        // Only id and title are given for product 77, enough for the detail page and for its
        // favourites row.
        startServer("{\"replies\": {\"exchange.product\": {\"body\": {\"product\": {\"id\": 77, \"title\": \"VIP8满级号\"}}},"
                + "\"favorite.accounts\": {\"body\": {\"total\": 1, \"items\": [{\"id\": 5,"
                + "\"title\": \"平民首充号\", \"price\": 600, \"softData\": {\"base\": {\"appName\": \"山海奇谭\"}}}]}}}}");
        signIn();
        // Sign-in loads the favourite accounts, so item 5 from the reply becomes known to
        // BaseMetrics before any screen is open.
        await(() -> BaseMetrics.getInstance().isFavorited(5, 2));
        Activity detail = Robolectric.buildActivity(AccountDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AccountDetailActivity.class).putExtra("INTENT_KEY_ORDER_NUMBER", 77L)).setup().get();
        await(() -> detail.findViewById(R.id.account_detail_information_title) != null);
        // Tapping favourite on the detail page adds product 77 to the same known set.
        detail.findViewById(R.id.account_detail_favorite).performClick();
        await(() -> BaseMetrics.getInstance().isFavorited(77, 2));

        Activity activity = Robolectric.buildActivity(MyFavoriteAccountActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.my_favorite_account_list);
        // The list waits for two bound rows: the favourite from the reply first, then the one
        // added on the detail page.
        await(() -> list.getChildCount() > 1 && list.getChildAt(1).findViewById(R.id.account_goods_title) != null);
        assertEquals("平民首充号", ((TextView) list.getChildAt(0).findViewById(R.id.account_goods_title)).getText().toString());
        assertEquals("VIP8满级号", ((TextView) list.getChildAt(1).findViewById(R.id.account_goods_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.my_favorite_account_tip).getVisibility());
        // Logging out is expected to clear what BaseMetrics knows, so item 5 is no longer reported
        // as favoured.
        UserManager.getInstance().logout();
        assertFalse(BaseMetrics.getInstance().isFavorited(5, 2));
    }

    @Test
    public void aRemarkEditedOnAFavouriteAccountShowsOnItsRowOnceTheListReloads() throws Exception {
        startServer("{\"replies\": {\"favorite.accounts\": {\"body\": {\"total\": 1, \"items\": [{\"id\": 5,"
                + "\"title\": \"平民首充号\", \"price\": 600, \"softData\": {\"base\": {\"appName\": \"山海奇谭\"}}}]}}}}");
        signIn();
        // Opened through ViewJumpManager, so the Intent comes from the application's shadow.
        ViewJumpManager.instance.openMyFavorites();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(MyFavoriteAccountActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.my_favorite_account_list);
        // A row without a remark shows 添加备注; polling for it also waits out the list reply.
        await(() -> "添加备注".equals(rowRemark(list)));

        // Tapping the remark opens the edit dialog, taken as the latest dialog.
        list.getChildAt(0).findViewById(R.id.account_goods_remark).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.modify)).setText("留给小号二");
        dialog.findViewById(R.id.confirm).performClick();
        // The dialog closes and the row shows the remark with its 备注： prefix only once the list
        // reloads after the remark request.
        await(() -> !dialog.isShowing() && "备注：留给小号二".equals(rowRemark(list)));
        // The remark request is expected to name the favourite's id, 5.
        assertEquals(5L, ((FavoriteRemarkRequest) received("favorite.remark").get(0).message).getItemId());
        UserManager.getInstance().logout();
    }

    /**
     * Returns the first row's remark text, or null while the list has no rows or the first row has
     * no remark view yet, which keeps await polling.
     */
    private static String rowRemark(RecyclerView list) {
        TextView remark = list.getChildCount() == 0 ? null : list.getChildAt(0).findViewById(R.id.account_goods_remark);
        return remark == null ? null : remark.getText().toString();
    }

    @Test
    public void saleFormChecksItsFieldsThenGoesToTheSmsCheckWithTheItem() throws Exception {
        // The form asks for the server name on opening; the test waits for that request before
        // typing.
        startServer("{\"replies\": {\"exchange.serverName\": {\"body\": {\"serverName\": \"双线一区\"}}}}");
        // The game and the account reach the form as serialized protobuf bytes in the Intent.
        SoftData game = SoftData.newBuilder().setGameId(1004).setBase(AppBaseInfo.newBuilder().setAppName("星海远征")).build();
        GameUinInfo uin = GameUinInfo.newBuilder().setGameUin("u-88").setAccountName("小号一").setTotalConsume(64800).build();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountInfoActivity.class)
                .putExtra("INTENT_KEY_OF_GAME_SOFT_DATA", game.toByteArray())
                .putExtra("INTENT_KEY_OF_ACCOUNT_GAME_UIN", uin.toByteArray());
        Activity activity = Robolectric.buildActivity(AccountInfoActivity.class, intent).setup().get();
        await(() -> !received("exchange.serverName").isEmpty());

        ((InfoInputWidget) activity.findViewById(R.id.input_account_info_title)).getEditText().setText("abc");
        // A three-letter title such as abc is refused with the title toast.
        activity.findViewById(R.id.input_account_info_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写正确的标题", ShadowToast.getTextOfLatestToast());

        ((InfoInputWidget) activity.findViewById(R.id.input_account_info_title)).getEditText().setText("满级账号出售");
        ((InfoInputWidget) activity.findViewById(R.id.input_account_info_server)).getEditText().setText("双线一区");
        ((InfoInputWidget) activity.findViewById(R.id.input_account_info_price)).getEditText().setText("5");
        // With a good title and server, a price of 5 is refused with the price toast.
        activity.findViewById(R.id.input_account_info_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写正确的售价", ShadowToast.getTextOfLatestToast());

        ((InfoInputWidget) activity.findViewById(R.id.input_account_info_price)).getEditText().setText("88");
        // A price of 88 passes, and the form then starts the SMS-code page with the item it built.
        activity.findViewById(R.id.input_account_info_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AccountExchangeVerifyCodeActivity.class.getName(), next.getComponent().getClassName());
        ProductItem item = ProductItem.parseFrom(next.getByteArrayExtra("INTENT_KEY_OF_SALE_ITEM"));
        // The typed 88 is stored as 8800, that is 88 * 100.
        assertEquals(8800, item.getPrice());
        assertEquals("双线一区", item.getServerName());
        // The account's gameUin from the Intent is carried into the item.
        assertEquals("u-88", item.getGameUinInfo().getGameUin());
    }

    @Test
    public void sellableAccountsAreListedAndSellingShowsTheSellersNotice() throws Exception {
        // Two games are replied: 1003 with an account that has only its uin, and 1004 with 小号一 and
        // its consume.
        startServer("{\"replies\": {\"exchange.sellableAccounts\": {\"body\": {\"sellableGames\": ["
                + "{\"softData\": {\"gameId\": 1003, \"base\": {\"appName\": \"山海奇谭\"}}, \"accounts\": [{\"gameUin\": \"u-7\"}]},"
                + "{\"softData\": {\"gameId\": 1004, \"base\": {\"appName\": \"星海远征\"}},"
                + "\"accounts\": [{\"gameUin\": \"u-88\", \"accountName\": \"小号一\", \"totalConsume\": 64800}]}]}}}}");
        signIn();
        Activity activity = Robolectric.buildActivity(AccountForSaleActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.account_for_sale_recycler_view);

        // Of two games none is expanded; a tap on the second one shows its account below it.
        await(() -> list.getChildCount() == 2);
        // No account name shows before a tap, as neither game is expanded.
        assertEquals(null, activity.findViewById(R.id.holder_account_for_sale_name));
        // The second row is game 1004; tapping it expands its account below it.
        list.getChildAt(1).performClick();
        await(() -> activity.findViewById(R.id.holder_account_for_sale_name) != null);
        assertEquals("小号一", ((TextView) activity.findViewById(R.id.holder_account_for_sale_name)).getText().toString());
        // Tapping the account's count opens the seller's notice.
        activity.findViewById(R.id.holder_account_for_sale_count).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.seller_notice).isShown());

        // Agreeing removes the notice from the view tree, so the lookup returns null.
        activity.findViewById(R.id.sellers_notice_agree).performClick();
        assertEquals(null, activity.findViewById(R.id.seller_notice));
        UserManager.getInstance().logout();
    }

    /**
     * Keeps only recorded messages of the given type, in recording order; callers take get(0), so
     * a missing request fails with an index error.
     */
    private List<BackendServer.Received> received(String type) {
        List<BackendServer.Received> all = server.getReceived();
        all.removeIf(r -> !r.type.equals(type));
        return all;
    }

    /**
     * Sets a signed-in user with a phone number on the UserManager singleton; each test that calls
     * it logs out at its end.
     */
    private static void signIn() {
        UserManager.init(RuntimeEnvironment.getApplication());
        UserInfo user = new UserInfo();
        user.setLoggedIn(true);
        user.setPhoneNum("13800000000");
        UserManager.getInstance().setUserInfo(user);
    }

    /**
     * Initialises AppContext before the server starts and keeps the server so tearDown can close
     * it.
     */
    private void startServer(String json) throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication()); // the Application does this in the app
        server = StandIn.start(folder, json);
    }

}
