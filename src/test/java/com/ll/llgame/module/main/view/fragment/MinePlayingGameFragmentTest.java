/*
 * Checks that the playing-games fragment on the mine tab, shown to a signed-in user, lists the
 * games the local BackendServer returns and opens a sheet from its more button. The test writes a
 * one-game reply to a temporary file, starts the server on it, points ServerUrls at it through a
 * system property and logs a user in before adding the fragment. tearDown undoes the login, the
 * property and the server so that a later test starts clean.
 */
package com.ll.llgame.module.main.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.config.ServerUrls;
import app.jump.UserInfo;
import app.jump.UserManager;
import app.util.common.AppContext;
import stub.server.BackendServer;

import com.yifen.shouye0326yfgame.R;

/** The mine tab's 正在玩 list shows the signed-in user's games from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MinePlayingGameFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Stays null if the test fails before starting the server, which is why tearDown checks it
     * before closing.
     */
    private BackendServer server;

    @After
    public void tearDown() {
        if (UserManager.getInstance().isLoggedIn()) {
            UserManager.getInstance().logout();
        }
        // Clearing the property keeps a later test from reaching this test's closed server.
        System.clearProperty(ServerUrls.SERVER_URL_PROPERTY);
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void showsPlayedGamesWithProtectedAmountAndTheirSheet() throws Exception {
        File data = folder.newFile("data.json");
        Files.write(data.toPath(), ("{\"replies\": {\"mine.playingGames\": {\"body\": {\"games\": [{\"soft\": {\"gameId\": 1001,"
                + " \"base\": {\"appName\": \"剑影江湖\", \"appType\": 1}, \"discount\": {\"rebateRatio\": 1, \"protectRatio\": 1}},"
                + " \"lastLoginTime\": 1765843200000, \"accountGameUins\": [{\"amount\": 1250}, {\"amount\": 750}]}]}}}}")
                .getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the server choose its port, which getBaseUrl reports back. applyEnvironment
        // runs after the property is set so that the app reads the new URL.
        server = BackendServer.start(0, data);
        System.setProperty(ServerUrls.SERVER_URL_PROPERTY, server.getBaseUrl());
        ServerUrls.instance.applyEnvironment(false);
        AppContext.init(RuntimeEnvironment.getApplication());
        UserManager.init(RuntimeEnvironment.getApplication());
        // A bare UserInfo marked logged in is installed before the fragment is added, so the
        // fragment sees a signed-in user from its first load.
        UserInfo user = new UserInfo();
        user.setLoggedIn(true);
        UserManager.getInstance().setUserInfo(user);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MinePlayingGameFragment()).commitNow();
        RecyclerView list = activity.findViewById(R.id.mine_game_sub_base_recycler_view);
        // Polls for up to 60 seconds. Each pass runs queued main-looper work, such as handling the
        // reply, then measures and lays out the list at 1080 by 1920 so it has a size to bind rows
        // into. The loop ends once the more button is in the view tree, or at the deadline; after
        // that the lookups below decide the result.
        long end = System.currentTimeMillis() + 60_000;
        while (activity.findViewById(R.id.mine_playing_game_more) == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }

        TextView name = activity.findViewById(R.id.mine_game_list_item_name);
        assertEquals("剑影江湖", name.getText().toString());
        TextView protect = activity.findViewById(R.id.mine_game_list_item_protect_value);
        // The expected 20.00 matches the two account amounts, 1250 + 750 = 2000, read as
        // hundredths. The message shows the actual text if it differs.
        assertTrue(protect.getText().toString(), protect.getText().toString().contains("20.00"));

        activity.findViewById(R.id.mine_playing_game_more).performClick();
        // The sheet is the latest dialog Robolectric recorded: its protect-rule line must be
        // visible, and cancel must dismiss it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.mine_playing_game_protect_rule).getVisibility());
        sheet.findViewById(R.id.mine_playing_game_cancel).performClick();
        assertTrue(!sheet.isShowing());
    }
}
