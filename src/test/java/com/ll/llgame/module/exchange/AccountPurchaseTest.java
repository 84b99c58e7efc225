/*
 * Drives the account-buying screens under Robolectric against a local BackendServer whose canned
 * replies each test sets as JSON keyed by request type. Each test opens a screen through
 * ViewJumpManager, takes the started Intent from the application's shadow and builds the activity
 * from it. It then waits for the server-fed rows before asserting on them. startServer must run
 * first, since it initialises AppContext before the server starts, and tearDown closes the server
 * and clears the server URL property.
 */
package com.ll.llgame.module.exchange;

import stub.server.StandIn;
import static stub.server.StandIn.await;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.ll.llgame.module.exchange.view.activity.AccountExchangeSearchMainActivity;
import com.ll.llgame.module.exchange.view.activity.AccountPurchaseActivity;
import com.yifen.shouye0326yfgame.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import app.config.ServerUrls;
import app.jump.ViewJumpManager;
import app.util.common.AppContext;
import stub.server.BackendServer;

/** Buying accounts: the purchase screen and the account search. */
@RunWith(RobolectricTestRunner.class)
public class AccountPurchaseTest {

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
    public void purchaseTabShowsTheAccountsOnSaleAndTheSearchBarOpensTheSearch() throws Exception {
        startServer("{\"replies\": {\"game.accounts\": {\"body\": {\"code\": 0, \"items\": ["
                + "{\"id\": 91, \"title\": \"满级战士 全套时装\", \"price\": 12800}]}}}}");
        ViewJumpManager.instance.openAccountPurchase();
        // Robolectric records started activities instead of launching them, so the Intent is taken
        // from the application's shadow and the activity is built from it, extras included.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(AccountPurchaseActivity.class, opened).setup().get();

        // The title view only exists once the reply's item is bound into a row, so the test polls
        // for it rather than asserting straight after setup.
        await(() -> activity.findViewById(R.id.account_goods_title) != null);
        assertEquals("满级战士 全套时装", ((TextView) activity.findViewById(R.id.account_goods_title)).getText().toString());

        activity.findViewById(R.id.search_bar).performClick();
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AccountExchangeSearchMainActivity.class.getName(), search.getComponent().getClassName());
    }

    @Test
    public void searchWithAKeywordShowsOnlyTheAccountsItFinds() throws Exception {
        startServer("{\"replies\": {\"search.accounts\": {\"body\": {\"code\": 0, \"items\": ["
                + "{\"id\": 91, \"title\": \"满级战士 全套时装\", \"price\": 12800},"
                + "{\"id\": 92, \"title\": \"萌宠农场 百级牧场\", \"price\": 3000}]}}}}");
        ViewJumpManager.openAccountExchangeSearch("战士", "");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(AccountExchangeSearchMainActivity.class, opened).setup().get();

        // The result list is the first child of the result container, looked up before its adapter
        // is set.
        RecyclerView results = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.exchange_account_search_result_item)).getChildAt(0);
        await(() -> results.getAdapter() != null && activity.findViewById(R.id.account_goods_title) != null);
        assertEquals("满级战士 全套时装", ((TextView) activity.findViewById(R.id.account_goods_title)).getText().toString());
        // The reply carries two accounts, ids 91 and 92, but exactly one is expected in the
        // adapter's data for the keyword 战士.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) results.getAdapter()).getData().size());
    }

    /**
     * Initialises AppContext with the Robolectric application before starting the server, and
     * keeps the server so tearDown can close it.
     */
    private void startServer(String json) throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        server = StandIn.start(folder, json);
    }

}
