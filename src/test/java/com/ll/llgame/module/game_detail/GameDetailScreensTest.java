package com.ll.llgame.module.game_detail;

import stub.server.StandIn;
import static stub.server.StandIn.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.shadows.ShadowToast;


import app.config.ServerUrls;
import app.proto.ReserveRequest;
import app.util.common.AppContext;
import stub.server.BackendServer;

/** The game detail screens against the backend's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailScreensTest {

    /**
     * A JSON fragment rather than a whole object: each test wraps it in braces, and may add a
     * "replies" map beside it. Game 1001 carries the content text that the detail test expects in
     * the server row, and game 1004 is the one the reservation test opens.
     */
    private static final String GAMES = "\"games\": ["
            + "{\"gameId\": 1001, \"base\": {\"appName\": \"剑影江湖\", \"pkgName\": \"com.example.jianying\"},"
            + " \"category\": [{\"name\": \"角色扮演\"}],"
            + " \"openServiceInfo\": {\"openStatus\": 1, \"timeType\": 2, \"content\": \"每日 10 点开新服\"}},"
            + "{\"gameId\": 1004, \"base\": {\"appName\": \"星海远征\", \"pkgName\": \"com.example.starsea\"},"
            + " \"openServiceInfo\": {\"openStatus\": 0, \"timeType\": 1, \"openTime\": 1719799200, \"subTitle\": \"预约新服\"}}]";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set only by startServer, so it is null when a test fails before starting one, hence the
     * check in tearDown.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // what the Application does at start
        AppContext.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // System properties outlive the test instance, so the address must be cleared or the next
        // test could reach a closed server.
        System.clearProperty(ServerUrls.SERVER_URL_PROPERTY);
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void detailShowsTheGameOfTheServer() throws Exception {
        startServer("{" + GAMES + "}");
        // a page closed before the server answers: its replies are dropped
        Robolectric.buildActivity(GameDetailActivity.class, intent(1001, "")).setup().pause().stop().destroy();
        // Opens with id 0 and only a package name; the assertions below expect the page to resolve
        // "com.example.jianying" to game 1001 in GAMES.
        GameDetailActivity activity = open(0, "com.example.jianying");

        // The title view appears only once the reply has been handled, so polling for it comes
        // before any read of the text.
        await(() -> activity.findViewById(R.id.game_detail_top_desc_title) != null);
        TextView shown = activity.findViewById(R.id.game_detail_top_desc_title);
        assertEquals("剑影江湖", shown.getText().toString());
        TextView serverRow = activity.findViewById(R.id.tv_game_detail_sub_module_server_sub_title);
        assertEquals("每日 10 点开新服", serverRow.getText().toString());
    }

    @Test
    public void reservationRowReservesTheGame() throws Exception {
        startServer("{" + GAMES + ", \"replies\": {\"reservation.reserve\": {\"body\": {\"errorMsg\": \"预约成功\"}}}}");
        GameDetailActivity activity = open(1004, "");
        await(() -> activity.findViewById(R.id.tv_game_detail_sub_module_server_title) != null);

        // Climbs two parents from the title to reach the clickable row, so this depends on the
        // layout's nesting staying as it is.
        View row = (View) activity.findViewById(R.id.tv_game_detail_sub_module_server_title).getParent().getParent();
        row.performClick();
        await(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));

        boolean reserved = server.getReceived().stream().anyMatch(r -> "reservation.reserve".equals(r.type)
                && ((ReserveRequest) r.message).getGameId() == 1004);
        assertTrue(reserved);
    }

    @Test
    public void unknownGameShowsTheErrorState() throws Exception {
        startServer("{" + GAMES + "}");
        GameDetailActivity activity = open(9999, "");
        TextView state = activity.findViewById(R.id.game_detail_state);
        String failed = activity.getString(R.string.game_detail_load_failed);
        await(() -> failed.equals(state.getText().toString()));
        // An empty content group shows that no module views were added after the failure.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.game_detail_content)).getChildCount());
    }

    private GameDetailActivity open(long id, String pkgName) {
        // setup() takes the activity through create, start and resume, so the returned page is
        // already visible and loading.
        return Robolectric.buildActivity(GameDetailActivity.class, intent(id, pkgName)).setup().get();
    }

    /**
     * The extra keys must match the ones GameDetailActivity reads. The id goes in as a long, so
     * callers passing ints such as 1001 are widened.
     */
    private static Intent intent(long id, String pkgName) {
        return new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class)
                .putExtra("INTENT_KEY_ID", id)
                .putExtra("INTENT_KEY_PKG_NAME", pkgName);
    }

    private void startServer(String json) throws Exception {
        server = StandIn.start(folder, json);
    }

}
