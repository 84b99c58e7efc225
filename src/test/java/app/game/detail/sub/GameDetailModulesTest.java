/*
 * Robolectric tests for three parts of the game detail, all built from one game as the local
 * BackendServer describes it: the row of entry cells, the reservation block and the test block.
 * Each test starts the server with StandIn.start, opens the detail by game id and waits until the
 * part under test has been inflated. It then checks visibility, text, clickability, or the Intent
 * a click starts. find walks the view tree to reach the entry row, which has no id of its own.
 * setUp and tearDown prepare the app context and clear the server address and server after every
 * test.
 */
package app.game.detail.sub;

import stub.server.StandIn;
import static stub.server.StandIn.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ll.llgame.module.game_detail.view.activity.GameDetailActivity;
import com.yifen.shouye0326yfgame.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import app.config.ServerUrls;
import app.util.common.AppContext;
import stub.server.BackendServer;

/** The game detail's entry cells, reservation block and internal-test block, fed by the backend's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailModulesTest {

    /**
     * A fresh directory for each test, handed to StandIn.start.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Null unless startServer ran; tearDown closes it only then.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // Sets the app-wide context before any activity is built.
        AppContext.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Clears the server address so the next test does not use this one's closed server.
        System.clearProperty(ServerUrls.SERVER_URL_PROPERTY);
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void activityAndGiftCellsOpenTheirPagesAndAGiftCellIsGrayWithoutAUrl() throws Exception {
        // Game 3001 has two activities with a page URL and an exchange count of 0. Game 3003 has
        // only a gift URL, whose %s is filled in when the gift cell opens it.
        startServer("{\"games\": [{\"gameId\": 3001, \"base\": {\"appName\": \"云端牧场\", \"pkgName\": \"com.example.cloudfarm\"},"
                + " \"activityInfo\": {\"num\": 2, \"url\": \"/pages/activity\"}, \"exchangeInfo\": {\"num\": 0}},"
                + " {\"gameId\": 3003, \"softDataEx\": {\"gameGiftInfo\": {\"gameGiftUrl\": \"/pages/gift?n=%s\"}}}]}");
        GameDetailActivity activity = openDetail(3001);
        // The entry row appears only after the detail has loaded, so the test polls the content
        // tree for it.
        await(() -> find(activity.findViewById(R.id.game_detail_content), GameDetailEntryView.class) != null);
        GameDetailEntryView entries = find(activity.findViewById(R.id.game_detail_content), GameDetailEntryView.class);

        // activity, exchange, voucher, gift
        assertEquals(4, entries.getChildCount());
        // Only the activity cell, which has a count and a URL, may take taps. Exchange with count
        // 0, and voucher and gift without data, must not.
        assertTrue(entries.getChildAt(0).isClickable());
        assertFalse(entries.getChildAt(1).isClickable());
        assertFalse(entries.getChildAt(2).isClickable());
        assertFalse(entries.getChildAt(3).isClickable());

        // Tapping the activity cell must start a web page with the URL from activityInfo.
        entries.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("/pages/activity", started.getStringExtra("webview_url"));

        // a gift URL: the gift page whose title bar holds 我的礼包 (type 1001)
        GameDetailActivity gift = openDetail(3003);
        await(() -> find(gift.findViewById(R.id.game_detail_content), GameDetailEntryView.class) != null);
        // The gift cell is the fourth child, after activity, exchange and voucher.
        find(gift.findViewById(R.id.game_detail_content), GameDetailEntryView.class).getChildAt(3).performClick();
        Intent giftPage = shadowOf(gift).getNextStartedActivity();
        // The expected URL has the %s of gameGiftUrl replaced by 0.
        assertEquals("/pages/gift?n=0", giftPage.getStringExtra("webview_url"));
        assertEquals(1001, giftPage.getIntExtra("WEBVIEW_TYPE", 0));
    }

    @Test
    public void reservationAndTestBlocksShowTheirInfo() throws Exception {
        // Seconds since the epoch, the unit the test times below use. The test runs from two days
        // ago to ten days ahead, so now falls inside it.
        long now = System.currentTimeMillis() / 1000;
        startServer("{\"games\": [{\"gameId\": 3002, \"base\": {\"appName\": \"新剑侠\", \"pkgName\": \"com.example.newsword\"},"
                + " \"softDataEx\": {\"reservationInfo\": {\"releaseTip\": \"7月1日上线\", \"reservedCount\": 12},"
                + " \"testFlightInfo\": {\"title\": \"删档内测\", \"testCount\": 5, \"testTime\": {\"startTime\": "
                + (now - 2 * 86400) + ", \"endTime\": " + (now + 10 * 86400) + "}}}}]}");
        GameDetailActivity activity = openDetail(3002);
        // The test block is the last thing checked, so the test waits for its title before reading
        // any block.
        await(() -> activity.findViewById(R.id.tv_game_detail_sub_module_test_title) != null);

        assertEquals("7月1日上线", text(activity, R.id.tv_game_detail_sub_module_reservation_title));
        // The reservation description is expected hidden here.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_game_detail_sub_module_reservation_desc).getVisibility());
        // The expected text is reservedCount 12 placed in the reservation count wording.
        assertEquals("12人已预约", text(activity, R.id.tv_game_detail_sub_module_reservation_content));
        assertEquals("删档内测", text(activity, R.id.tv_game_detail_sub_module_test_title));
        // testCount 5 is expected inside the test-count wording.
        assertEquals("5人在测，一起下载参与内测吧", text(activity, R.id.tv_game_detail_sub_module_test_count));
        // The progress view is expected visible because the current time lies between the test's
        // start and end.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.game_detail_sub_module_test_test_progress).getVisibility());
    }

    /**
     * Reads a TextView's text; it throws ClassCastException if the id is not a TextView.
     */
    private static String text(GameDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search in pre-order: the view itself is checked before its children, and the
     * first match is returned. It returns null when nothing in the tree matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Opens the detail for a game id through INTENT_KEY_ID and drives the activity to resumed.
     */
    private GameDetailActivity openDetail(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class)
                .putExtra("INTENT_KEY_ID", id);
        return Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
    }

    private void startServer(String json) throws Exception {
        // Kept so tearDown can close it.
        server = StandIn.start(folder, json);
    }

}
