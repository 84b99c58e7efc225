package com.ll.llgame.module.main.view.activity;

import stub.server.StandIn;
import static stub.server.StandIn.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ll.llgame.engine.manager.InitManager;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.config.ServerUrls;
import app.jump.UserInfo;
import app.jump.UserManager;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.util.common.AppContext;
import stub.server.BackendServer;

/** The main screen's jobs, against the backend's stand-in started with each test's own data. */
@RunWith(RobolectricTestRunner.class)
public class LLMainActivityTest {

    private static final String DISCOVER = "\"discover.list\": {\"body\": {\"code\": 0, \"discoverInfo\": {\"game\": ["
            + "{\"gameId\": 1001, \"base\": {\"appName\": \"剑影江湖\", \"pkgName\": \"com.example.jianying\"}}]}}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;

    @Before
    public void setUp() {
        AppContext.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        if (UserManager.getInstance().isLoggedIn()) {
            UserManager.getInstance().logout();
        }
        InitManager.exit(RuntimeEnvironment.getApplication());
        System.clearProperty(ServerUrls.SERVER_URL_PROPERTY);
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void initSkippedWithoutANetworkRunsWhenOneComesBack() throws Exception {
        startServer("{\"replies\": {" + DISCOVER + "}}");
        InitManager.exit(RuntimeEnvironment.getApplication()); // drops the app start's request, made before the server
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        Robolectric.buildActivity(LLMainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(server.getReceived().stream().anyMatch(r -> r.type.equals("main.config")));

        shadowOf(manager).setActiveNetworkInfo(connected);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(manager.getActiveNetwork());
        }
        await(() -> server.getReceived().stream().anyMatch(r -> r.type.equals("main.config")));
    }

    @Test
    public void tappingATabShowsItsPage() throws Exception {
        startServer("{\"replies\": {" + DISCOVER + "}}");
        LLMainActivity activity = Robolectric.buildActivity(LLMainActivity.class).setup().get();
        ViewGroup indicator = activity.findViewById(R.id.activity_main_tabs_indicator);
        assertEquals("发现", ((TextView) indicator.getChildAt(0)).getText().toString());

        indicator.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.activity_main_tabs_viewpager)).getCurrentItem());
        assertTrue(indicator.getChildAt(1).isSelected());
        assertNotNull(activity.findViewById(R.id.mine_tab_user_layout));
    }

    @Test
    public void newIntentWithTabPosSelectsThatTab() throws Exception {
        startServer("{\"replies\": {" + DISCOVER + "}}");
        ActivityController<LLMainActivity> controller = Robolectric.buildActivity(LLMainActivity.class).setup();

        controller.newIntent(new Intent().putExtra("tab_pos", 1));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ((androidx.viewpager.widget.ViewPager) controller.get().findViewById(R.id.activity_main_tabs_viewpager)).getCurrentItem());
    }

    @Test
    public void firstBackShowsTheTipAndSecondFinishes() throws Exception {
        startServer("{\"replies\": {" + DISCOVER + "}}");
        LLMainActivity activity = Robolectric.buildActivity(LLMainActivity.class).setup().get();

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.exit_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new NoExit());
        RxJavaPlugins.setErrorHandler(error -> { });
        try {
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException exit) {
            // System.exit(0) after finish() is refused here, so that the test's JVM goes on.
        } finally {
            System.setSecurityManager(previous);
            RxJavaPlugins.reset();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bigAdOfTheStartIsShownAndItsClickActs() throws Exception {
        // Action type 8 opens the mine tab (type 3), which is the second tab.
        startServer("{\"replies\": {" + DISCOVER + ", \"main.config\": {\"body\": {\"mainAds\": [{\"id\": 1, \"showType\": 1,"
                + " \"banners\": {\"id\": 11, \"title\": \"新游首发\", \"action\": {\"type\": 8}}}]}}}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InitManager.initBase(host);
        InitManager.initModules(host);
        await(() -> InitManager.getMainAdList() != null && !InitManager.getMainAdList().isEmpty());

        LLMainActivity activity = Robolectric.buildActivity(LLMainActivity.class).setup().get();
        View adRoot = activity.findViewById(R.id.gp_game_main_big_ad_root);
        assertEquals(View.VISIBLE, adRoot.getVisibility());

        activity.findViewById(R.id.gp_game_main_ad_big_image).performClick();

        assertEquals(View.GONE, adRoot.getVisibility());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LLMainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("tab_pos", -1));
    }

    @Test
    public void gameIdOfTheIntentOpensThatGameASecondLater() throws Exception {
        startServer("{\"replies\": {" + DISCOVER + "}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LLMainActivity.class).putExtra("INTENT_GAME_ID", 1001);
        LLMainActivity activity = Robolectric.buildActivity(LLMainActivity.class, intent).setup().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1001L, started.getLongExtra("INTENT_KEY_ID", 0L));
    }

    @Test
    public void discoverTabShowsTheGamesOfTheServer() throws Exception {
        startServer("{\"replies\": {" + DISCOVER + "}}");
        LLMainActivity activity = Robolectric.buildActivity(LLMainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.discover_list);

        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        TextView name = list.getChildAt(0).findViewById(2);
        assertEquals("剑影江湖", name.getText().toString());
    }

    @Test
    public void loggedInUserIsRemindedOfReservedGames() throws Exception {
        startServer("{\"replies\": {" + DISCOVER + ", \"reservation.remindList\": {\"body\": {\"errorCode\": 0,"
                + " \"remindData\": {\"items\": [{\"id\": 501, \"soft\": {\"base\": {\"appName\": \"星海远征\"}}},"
                + " {\"id\": 502, \"soft\": {\"base\": {\"appName\": \"山海奇谭\"}}}]}}}}}");
        UserManager.init(RuntimeEnvironment.getApplication());
        UserInfo user = new UserInfo();
        user.setLoggedIn(true);
        UserManager.getInstance().setUserInfo(user);

        Robolectric.buildActivity(LLMainActivity.class).setup();
        await(() -> ShadowDialog.getLatestDialog() != null);

        TextView message = findText((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "星海远征");
        assertNotNull(message);
        assertTrue(message.getText().toString().contains("山海奇谭"));
    }

    private static TextView findText(ViewGroup group, String part) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().toString().contains(part)) {
                return (TextView) child;
            }
            if (child instanceof ViewGroup) {
                TextView found = findText((ViewGroup) child, part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void startServer(String json) throws Exception {
        server = StandIn.start(folder, json);
    }


    private static final class NoExit extends SecurityManager {
        @Override
        public void checkExit(int status) {
            throw new SecurityException("exit refused in the test");
        }

        @Override
        public void checkPermission(java.security.Permission perm) {
        }
    }
}
