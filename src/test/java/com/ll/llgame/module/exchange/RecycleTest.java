package com.ll.llgame.module.exchange;

import stub.server.StandIn;
import static stub.server.StandIn.await;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ll.llgame.module.exchange.view.activity.AccountRecycleActivity;
import com.ll.llgame.module.exchange.view.activity.AccountRecycleDetailActivity;
import com.ll.llgame.module.exchange.view.activity.RecycleRecordActivity;
import com.yifen.shouye0326yfgame.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import app.config.ServerUrls;
import app.proto.GameUinInfo;
import app.proto.RecycleAccountRequest;
import app.proto.VoucherType;
import app.util.common.AppContext;
import stub.server.BackendServer;

/** Recycling accounts for vouchers through its screens, against the backend's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RecycleTest {

    /**
     * One game (id 7) with a single account u1, whose common voucher value is 30 and whose
     * transform voucher value is 60; the list and detail-intent assertions below are traced from
     * these numbers.
     */
    private static final String DATA = "{\"replies\": {\"recycle.games\": {\"body\": {\"games\": [{"
            + "\"softData\": {\"gameId\": 7, \"base\": {\"appName\": \"星海远征\", \"pkgName\": \"com.example.xinghai\"}},"
            + "\"accounts\": [{\"gameUinInfo\": {\"gameUin\": \"u1\", \"accountName\": \"小号一\", \"totalConsume\": 12800},"
            + " \"commonVoucherAllValue\": 30, \"transformVoucherAllValue\": 60}]}]}}}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;

    @After
    public void tearDown() {
        // Cleared after every test, even one that never started a server, so a later test cannot
        // pick up a stale server URL.
        System.clearProperty(ServerUrls.SERVER_URL_PROPERTY);
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void recycleListShowsTheGamesAccountsAndOpensAnAccountsDetail() throws Exception {
        startServer(DATA);
        AccountRecycleActivity activity = Robolectric.buildActivity(AccountRecycleActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_game_list);
        await(() -> list.getChildCount() > 0 && list.findViewById(R.id.game_title) != null);

        assertEquals("星海远征", ((TextView) list.findViewById(R.id.game_title)).getText().toString());
        // The count label comes from the single entry in the game's accounts array, so it reads as
        // one account.
        assertEquals("1个小号", ((TextView) list.findViewById(R.id.game_account_count)).getText().toString());
        ViewGroup accounts = list.findViewById(R.id.account_list);
        assertEquals(1, accounts.getChildCount());
        View account = accounts.getChildAt(0);
        assertEquals("小号一", ((TextView) account.findViewById(R.id.recycle_account_name)).getText().toString());

        // Clicking the account row should start the detail page, carrying the account as
        // GameUinInfo bytes and its common voucher total, 30 from DATA.
        account.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AccountRecycleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("u1", GameUinInfo.parseFrom(next.getByteArrayExtra("RECYCLE_GAME_UIN")).getGameUin());
        assertEquals(30, next.getIntExtra("COMMON_VOUCHER_ALL_VALUE", 0));
    }

    @Test
    public void aFailedLoadShowsATipWhoseButtonLoadsAgain() throws Exception {
        // A reply with code 1 and no body makes the games load fail, which puts the tip with its
        // button into the list in place of the game rows.
        startServer("{\"replies\": {\"recycle.games\": {\"code\": 1}}}");
        AccountRecycleActivity activity = Robolectric.buildActivity(AccountRecycleActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_game_list);
        await(() -> list.findViewById(R.id.recycle_login_button) != null);
        TextView retry = list.findViewById(R.id.recycle_login_button);
        assertEquals(View.VISIBLE, retry.getVisibility());
        // The server's count of received requests is taken before the click, so a growing count
        // proves that the button sent the load again.
        int before = server.getReceived().size();
        retry.performClick();
        await(() -> server.getReceived().size() > before);
    }

    /**
     * The detail script gives two universal vouchers (10 and 20) and one cool voucher (60), one
     * game for each kind, and an empty reply for the submit request.
     */
    private static final String DETAIL = "{\"replies\": {\"recycle.detail\": {\"body\": {\"detail\": {"
            + "\"softData\": {\"gameId\": 7, \"base\": {\"appName\": \"星海远征\", \"pkgName\": \"com.example.xinghai\"}},"
            + "\"accountName\": \"小号一\", \"realRecharge\": 128,"
            + "\"universalVouchers\": [{\"value\": 10}, {\"value\": 20}], \"coolVouchers\": [{\"value\": 60}],"
            + "\"universalUrl\": \"{base}/h5/u\", \"coolUrl\": \"{base}/h5/c\","
            + "\"commonGames\": [{\"gameId\": 8, \"base\": {\"appName\": \"山海奇谭\", \"pkgName\": \"com.example.shanhai\"}}],"
            + "\"coolGames\": [{\"gameId\": 9, \"base\": {\"appName\": \"云端列车\", \"pkgName\": \"com.example.train\"}}]}}},"
            + "\"recycle.submit\": {\"body\": {}}}}";

    @Test
    public void recycleDetailShowsTheVouchersOfEachKindAndRecyclesForTheKindShown() throws Exception {
        startServer(DETAIL);
        // The page reads its account from the same byte-array extra that the list page puts on its
        // intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountRecycleDetailActivity.class)
                .putExtra("RECYCLE_GAME_UIN", GameUinInfo.newBuilder().setGameUin("u1").setAccountName("小号一").build().toByteArray());
        AccountRecycleDetailActivity activity = Robolectric.buildActivity(AccountRecycleDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_detail_list);
        // The universal tab is shown first, so the voucher list should settle at two children, one
        // for each universal voucher.
        await(() -> list.findViewById(R.id.recycle_voucher_content) != null
                && ((RecyclerView) list.findViewById(R.id.recycle_voucher_content)).getChildCount() == 2);

        assertEquals("星海远征", ((TextView) list.findViewById(R.id.recycle_game_name)).getText().toString());
        RecyclerView vouchers = list.findViewById(R.id.recycle_voucher_content);
        assertEquals("¥10", ((TextView) vouchers.getChildAt(0).findViewById(R.id.voucher_value)).getText().toString());

        // Switching to the cool tab rebinds the voucher list with the single cool voucher, so the
        // wait is for exactly one child.
        list.findViewById(R.id.cool_tab).performClick();
        await(() -> ((RecyclerView) list.findViewById(R.id.recycle_voucher_content)).getChildCount() == 1);
        RecyclerView cool = list.findViewById(R.id.recycle_voucher_content);
        assertEquals("¥60", ((TextView) cool.getChildAt(0).findViewById(R.id.voucher_value)).getText().toString());

        // The row holding the supported games may not be bound until it is scrolled into view;
        // after the cool tab it shows the cool game list.
        list.scrollToPosition(2);
        await(() -> list.findViewById(R.id.cool_support_game) != null
                && list.findViewById(R.id.cool_support_game).getVisibility() == View.VISIBLE);
        ViewGroup coolGames = list.findViewById(R.id.cool_support_game);
        assertEquals("云端列车", ((TextView) coolGames.findViewById(R.id.common_widget_game_list_item_name)).getText().toString());

        // The recycle button sits in row 1, so the list is scrolled back before the click.
        list.scrollToPosition(1);
        await(() -> list.findViewById(R.id.recycle_btn) != null);
        list.findViewById(R.id.recycle_btn).performClick();
        // Submitting closes the page, which is the signal that the submit reply has been handled
        // and the request is on record.
        await(activity::isFinishing);
        RecycleAccountRequest sent = (RecycleAccountRequest) server.getReceived().stream()
                .filter(r -> r.type.equals("recycle.submit")).findFirst().get().message;
        assertEquals("u1", sent.getGameUin());
        // The cool tab was the one shown at the click, so the request carries the cool voucher
        // type.
        assertEquals(VoucherType.LLXAccountExchangeConsignmentVoucherType_Cool, sent.getVoucherType());
        assertEquals("回收成功，代金券已发放", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recycleRecordsShowWhatEachRecycledAccountGave() throws Exception {
        // One record with voucher type 1 and value 60; the page renders the voucher as that type's
        // label followed by the amount.
        startServer("{\"replies\": {\"recycle.records\": {\"body\": {\"records\": [{\"id\": 1,"
                + " \"softData\": {\"base\": {\"appName\": \"星海远征\"}}, \"gameUinInfo\": {\"accountName\": \"小号一\"},"
                + " \"voucherType\": 1, \"voucherValue\": 60, \"time\": 1767225600}]}}}}");
        RecycleRecordActivity activity = Robolectric.buildActivity(RecycleRecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_record_list);
        await(() -> list.findViewById(R.id.recycle_record_voucher) != null);
        assertEquals("星海远征", ((TextView) list.findViewById(R.id.recycle_record_game_name)).getText().toString());
        assertEquals("爽玩券 ¥60", ((TextView) list.findViewById(R.id.recycle_record_voucher)).getText().toString());
    }

    private void startServer(String json) throws Exception {
        // The app context is initialised before each server start; the server is kept for tearDown
        // to close.
        AppContext.init(RuntimeEnvironment.getApplication());
        server = StandIn.start(folder, json);
    }

}
