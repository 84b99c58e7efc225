/*
 * Robolectric tests for the game detail's bottom bar, its activity page and its account-exchange
 * page. Each test starts a local BackendServer through StandIn.start, described by a JSON string,
 * opens a screen with an Intent carrying an id extra, and waits with await until the
 * asynchronously loaded views appear. The tests then check what is visible, the last Analytics
 * record for an event id, or the request the server received. setUp sets the app context before
 * any activity is built. tearDown clears the server URL property and closes the server, so no test
 * reaches another test's server.
 */
package app.game.detail;

import stub.server.StandIn;
import static stub.server.StandIn.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ll.llgame.module.game_detail.view.activity.GameAccountExchangeActivity;
import com.ll.llgame.module.game_detail.view.activity.GameActivityActivity;
import com.ll.llgame.module.game_detail.view.activity.GameDetailActivity;
import com.ll.llgame.view.widget.download.DownloadProgressBar;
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
import app.proto.model.GameRequest;
import app.stat.report.api.Analytics;
import app.util.common.AppContext;
import stub.server.BackendServer;

/** The rest of the game detail (bottom bar, activity list, account exchange) against the backend's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailMoreTest {

    /**
     * A JSON fragment of four games, one for each bottom-bar case: 2001 has a package file, 2002
     * has reservation info, 2004 has reservation info plus closedTestInfo, and 2003 has appType
     * 104 with qqMiniGameInfo. startServer is given it wrapped in braces.
     */
    private static final String GAMES = "\"games\": ["
            + "{\"gameId\": 2001, \"base\": {\"appName\": \"云端牧场\", \"pkgName\": \"com.example.cloudfarm\","
            + " \"packageFile\": {\"url\": \"/files/cloudfarm.apk\", \"size\": 1024}}},"
            + "{\"gameId\": 2002, \"base\": {\"appName\": \"新剑侠\", \"pkgName\": \"com.example.newsword\"},"
            + " \"softDataEx\": {\"reservationInfo\": {\"releaseTip\": \"7月1日上线\", \"reservedCount\": 12}}},"
            + "{\"gameId\": 2004, \"base\": {\"appName\": \"封测之城\"},"
            + " \"softDataEx\": {\"reservationInfo\": {\"reservedCount\": 3}, \"closedTestInfo\": {}}},"
            + "{\"gameId\": 2003, \"base\": {\"appName\": \"方块消消\", \"pkgName\": \"com.example.blocks\", \"appType\": 104},"
            + " \"qqMiniGameInfo\": {\"appid\": \"1110\"}}]";

    /**
     * A fresh directory for each test; StandIn.start is given it, and JUnit deletes it after the
     * test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set only by startServer, so it stays null in a test that never starts one; tearDown checks
     * for that.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // Runs before each test, so the app-wide context exists before any activity is built.
        AppContext.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Without this, a later test could pick up this test's server address after the server is
        // closed.
        System.clearProperty(ServerUrls.SERVER_URL_PROPERTY);
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void bottomBarFollowsTheGame() throws Exception {
        // The braces turn the fragment into a whole JSON object.
        startServer("{" + GAMES + "}");

        // Game 2001 has a package file, so the bar must show the download state and the mini-game
        // button must stay hidden.
        GameDetailActivity download = openDetail(2001);
        // The detail loads asynchronously, so the bar is only looked up once it exists.
        await(() -> download.findViewById(R.id.download_progress_bar_game_detail) != null);
        DownloadProgressBar bar = download.findViewById(R.id.download_progress_bar_game_detail);
        assertEquals(DownloadProgressBar.STATE_DOWNLOAD, bar.getState());
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.GONE, download.findViewById(R.id.start_qq_mini_game).getVisibility());

        // Game 2002 has reservation info and no package file, so the bar should switch to the
        // reserve state.
        GameDetailActivity reserve = openDetail(2002);
        await(() -> reserve.findViewById(R.id.download_progress_bar_game_detail) != null);
        DownloadProgressBar reserveBar = reserve.findViewById(R.id.download_progress_bar_game_detail);
        assertEquals(DownloadProgressBar.STATE_RESERVE, reserveBar.getState());
        // the reservation's event says whether the game has a closed test
        reserveBar.performClick();
        // Game 2002 has no closedTestInfo, so the latest event 1756 carries the first type string.
        assertEquals("普通预约", lastEvent(1756).values.get("type"));
        // Game 2004 also has reservation info but adds closedTestInfo. Since lastEvent keeps the
        // newest record, the earlier event from 2002 does not mask this one.
        GameDetailActivity closedTest = openDetail(2004);
        await(() -> closedTest.findViewById(R.id.download_progress_bar_game_detail) != null);
        closedTest.findViewById(R.id.download_progress_bar_game_detail).performClick();
        assertEquals("删档内测", lastEvent(1756).values.get("type"));

        // Game 2003's appType 104 and mini-game info swap the download bar for the mini-game start
        // button.
        GameDetailActivity mini = openDetail(2003);
        await(() -> mini.findViewById(R.id.start_qq_mini_game) != null);
        assertEquals(View.VISIBLE, mini.findViewById(R.id.start_qq_mini_game).getVisibility());
        assertEquals(View.GONE, mini.findViewById(R.id.download_progress_bar_game_detail).getVisibility());
    }

    @Test
    public void activityPageListsTheGamesActivities() throws Exception {
        // The server answers requests of type "activity.list" with two activities; the second has
        // only a title.
        startServer("{\"replies\": {\"activity.list\": {\"body\": {\"activityList\": {\"activities\": ["
                + "{\"id\": 1, \"title\": \"开服冲榜\", \"content\": \"前十名送礼包\", \"url\": \"/pages/rank\"},"
                + "{\"id\": 2, \"title\": \"周末双倍\"}]}}}}}");
        // The game id travels as a long extra; the server needs no game list for this page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivityActivity.class)
                .putExtra("INTENT_KEY_OF_GAME_ID", 1001L);
        GameActivityActivity activity = Robolectric.buildActivity(GameActivityActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.game_activity_list);

        // Waits until the second row is bound as well, so both activities have been laid out.
        await(() -> list.getChildCount() >= 2 && list.getChildAt(1).findViewById(R.id.activity_and_notice_title) != null);
        TextView first = list.getChildAt(0).findViewById(R.id.activity_and_notice_title);
        assertEquals("开服冲榜", first.getText().toString());
        // Takes the first "activity.list" request the server received and checks it carried the id
        // from the Intent.
        GameRequest sent = (GameRequest) server.getReceived().stream()
                .filter(r -> "activity.list".equals(r.type)).findFirst().get().message;
        assertEquals(1001L, sent.getGameId());
    }

    @Test
    public void activityPageWithoutAGameShowsTheErrorState() throws Exception {
        // An empty description: no games and no canned replies.
        startServer("{}");
        // No game id extra is given, so the page has no game to ask about.
        GameActivityActivity activity = Robolectric.buildActivity(GameActivityActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.game_activity_list);
        String error = activity.getString(R.string.list_state_error);
        // The list must hold exactly one row, the state row, whose text is the error string.
        await(() -> list.getChildCount() == 1
                && list.getChildAt(0).findViewById(R.id.list_state_text) != null
                && error.equals(((TextView) list.getChildAt(0).findViewById(R.id.list_state_text)).getText().toString()));
        // The page must show the error without ever sending an activity request.
        assertTrue(server.getReceived().stream().noneMatch(r -> "activity.list".equals(r.type)));
    }

    @Test
    public void exchangePageListsTheGamesAccountsOnSale() throws Exception {
        // The server answers "game.accounts" requests with two accounts on sale, in this order.
        startServer("{\"replies\": {\"game.accounts\": {\"body\": {\"items\": ["
                + "{\"id\": 11, \"title\": \"满级战士 全套时装\"}, {\"id\": 12, \"title\": \"新区法师\"}]}}}}");
        // This page reads the game id from INTENT_KEY_OF_SOFT, not from the activity page's key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameAccountExchangeActivity.class)
                .putExtra("INTENT_KEY_OF_SOFT", 2001L);
        GameAccountExchangeActivity activity = Robolectric.buildActivity(GameAccountExchangeActivity.class, intent)
                .setup().get();
        RecyclerView list = activity.findViewById(R.id.game_account_list);

        // Waits until the second row is bound, so both titles can be read in list order.
        await(() -> list.getChildCount() >= 2 && list.getChildAt(1).findViewById(R.id.account_goods_title) != null);
        TextView first = list.getChildAt(0).findViewById(R.id.account_goods_title);
        assertEquals("满级战士 全套时装", first.getText().toString());
        TextView second = list.getChildAt(1).findViewById(R.id.account_goods_title);
        assertEquals("新区法师", second.getText().toString());
        // The request must carry the id from the Intent extra.
        GameRequest sent = (GameRequest) server.getReceived().stream()
                .filter(r -> "game.accounts".equals(r.type)).findFirst().get().message;
        assertEquals(2001L, sent.getGameId());
    }

    /**
     * Keeps the newest Analytics record with this id by reducing to the last match. get() fails
     * the test when no such event was recorded.
     */
    private static Analytics.Record lastEvent(int id) {
        return Analytics.getInstance().getEvents().stream().filter(e -> e.id == id).reduce((a, b) -> b).get();
    }

    /**
     * Opens the detail for a game id through INTENT_KEY_ID; setup() drives the activity through
     * creation to resumed.
     */
    private GameDetailActivity openDetail(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class)
                .putExtra("INTENT_KEY_ID", id);
        return Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
    }

    private void startServer(String json) throws Exception {
        // Kept in the field so tearDown can close it.
        server = StandIn.start(folder, json);
    }

}
