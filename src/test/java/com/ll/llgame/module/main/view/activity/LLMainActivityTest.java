package com.ll.llgame.module.main.view.activity;

import stub.server.StandIn;
import static stub.server.StandIn.await;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gamebox.main.bean.NewGameItem;
import com.ll.llgame.engine.manager.InitManager;
import com.ll.llgame.module.exchange.view.activity.AccountPurchaseActivity;
import com.ll.llgame.module.exchange.view.activity.ExchangeRecordActivity;
import com.ll.llgame.module.main.view.adapter.DiscoverNewGameListAdapter;
import com.ll.llgame.module.main.view.widget.HolderTopBanner;
import com.ll.llgame.module.search.view.activity.SearchMainActivity;
import com.ll.llgame.module.settings.view.activity.SettingActivity;
import com.ll.llgame.module.task.view.activity.TryPlayTaskActivity;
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

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

import app.config.ServerUrls;
import app.play.main.feature.recommend.model.GameItemInfo;
import app.proto.SoftData;
import app.module.event.InitBannerRefreshEvent;
import org.greenrobot.eventbus.EventBus;
import app.jump.ViewJumpManager;
import app.jump.UserInfo;
import app.jump.UserManager;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.util.common.AppContext;
import stub.server.BackendServer;

/** The main screen's jobs, against the backend's stand-in started with each test's own data. */
@RunWith(RobolectricTestRunner.class)
public class LLMainActivityTest {

    /**
     * A single "replies" entry with one game; most tests include it so the discover tab's first
     * load gets an answer.
     */
    private static final String DISCOVER = "\"discover.list\": {\"body\": {\"code\": 0, \"discoverInfo\": {\"game\": ["
            + "{\"gameId\": 1001, \"base\": {\"appName\": \"剑影江湖\", \"pkgName\": \"com.example.jianying\"}}]}}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;

    @Before
    public void setUp() {
        // Runs before each test, so every screen built here finds the application context already
        // set.
        AppContext.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // UserManager is a singleton, so a user logged in by one test would otherwise still be
        // logged in for the next.
        if (UserManager.getInstance().isLoggedIn()) {
            UserManager.getInstance().logout();
        }
        // Resets the init state that InitManager keeps across tests, including any main config
        // loaded earlier.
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
        // Keeps the current network info so that it can be restored after the offline phase.
        NetworkInfo connected = manager.getActiveNetworkInfo();
        // A null active network makes the device look offline before the main screen starts.
        shadowOf(manager).setActiveNetworkInfo(null);
        Robolectric.buildActivity(LLMainActivity.class).setup();
        // Running all posted main-thread work means any init request would have been sent by now,
        // so the absence checked next is meaningful.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(server.getReceived().stream().anyMatch(r -> r.type.equals("main.config")));

        shadowOf(manager).setActiveNetworkInfo(connected);
        // Calls onAvailable on each callback the screen registered, as the system would on
        // reconnecting; that is what should trigger the skipped init.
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

        // Child 3 is the fourth tab; the idle that follows lets the page switch finish before the
        // pager and selection are checked.
        indicator.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.activity_main_tabs_viewpager)).getCurrentItem());
        assertTrue(indicator.getChildAt(3).isSelected());
        assertNotNull(activity.findViewById(R.id.mine_tab_user_layout));
    }

    @Test
    public void newIntentWithTabPosSelectsThatTab() throws Exception {
        startServer("{\"replies\": {" + DISCOVER + "}}");
        ActivityController<LLMainActivity> controller = Robolectric.buildActivity(LLMainActivity.class).setup();

        // Delivers the intent to the running activity rather than to a new one, so this covers the
        // onNewIntent path.
        controller.newIntent(new Intent().putExtra("tab_pos", 1));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ((androidx.viewpager.widget.ViewPager) controller.get().findViewById(R.id.activity_main_tabs_viewpager)).getCurrentItem());
    }

    @Test
    public void firstBackShowsTheTipAndSecondFinishes() throws Exception {
        startServer("{\"replies\": {" + DISCOVER + "}}");
        LLMainActivity activity = Robolectric.buildActivity(LLMainActivity.class).setup().get();

        // The first back press only shows the exit tip; the activity must not be finishing yet.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.exit_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // The second press finishes and then exits the process, so the exit is refused by NoExit
        // for the duration of the press.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new NoExit());
        // An empty global handler keeps errors that reach RxJava's plugin handler from being
        // rethrown while the exit is refused.
        RxJavaPlugins.setErrorHandler(error -> { });
        try {
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException exit) {
            // System.exit(0) after finish() is refused here, so that the test's JVM goes on.
        } finally {
            // Restores both the previous security manager and RxJava's default handling, even when
            // the press throws.
            System.setSecurityManager(previous);
            RxJavaPlugins.reset();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bigAdOfTheStartIsShownAndItsClickActs() throws Exception {
        // Action type 8 opens the mine tab (type 3), which is the fourth tab.
        startServer("{\"replies\": {" + DISCOVER + ", \"main.config\": {\"body\": {\"mainAds\": [{\"id\": 1, \"showType\": 1,"
                + " \"banners\": {\"id\": 11, \"title\": \"新游首发\", \"action\": {\"type\": 8}}}]}}}}");
        // A plain Activity serves as host so InitManager can fetch the main config before the main
        // screen exists; the wait ensures the ad list is ready when the screen is built.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InitManager.initBase(host);
        InitManager.initModules(host);
        await(() -> InitManager.getMainAdList() != null && !InitManager.getMainAdList().isEmpty());

        LLMainActivity activity = Robolectric.buildActivity(LLMainActivity.class).setup().get();
        View adRoot = activity.findViewById(R.id.gp_game_main_big_ad_root);
        assertEquals(View.VISIBLE, adRoot.getVisibility());

        // A click on the ad image must both hide the ad root and start the main screen again with
        // the tab from the ad's action.
        activity.findViewById(R.id.gp_game_main_ad_big_image).performClick();

        assertEquals(View.GONE, adRoot.getVisibility());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LLMainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("tab_pos", -1));
    }

    @Test
    public void gameIdOfTheIntentOpensThatGameASecondLater() throws Exception {
        startServer("{\"replies\": {" + DISCOVER + "}}");
        // The game id goes in as an int under INTENT_GAME_ID, while the detail page it leads to is
        // read with a long INTENT_KEY_ID.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LLMainActivity.class).putExtra("INTENT_GAME_ID", 1001);
        LLMainActivity activity = Robolectric.buildActivity(LLMainActivity.class, intent).setup().get();

        // Advances the main looper's clock by one second so the delayed opening runs; before that
        // no activity has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1001L, started.getLongExtra("INTENT_KEY_ID", 0L));
    }

    @Test
    public void discoverListShowsEachModuleOnItsHolderAndTheirTapsLead() throws Exception {
        String soft = "{\"gameId\": 1001, \"base\": {\"appName\": \"剑影江湖\", \"pkgName\": \"com.example.jianying\"}}";
        // The list reply fills every module at once: one game card, a single banner acting on game
        // 1005, four game blocks, and a foot item with one category.
        startServer("{\"replies\": {\"discover.header\": {\"body\": {\"code\": 0, \"rewardInfoList\": {\"count\": 1, \"list\": ["
                + "{\"title\": \"试玩得奖励\", \"content\": \"领 50 福利币\"}]}}},"
                + " \"recommend.ai\": {\"body\": {\"code\": 0, \"aiRecommendRes\": {\"games\": [{\"gameId\": 1003, \"base\": {\"appName\": \"赛车狂飙\"}}]}}},"
                + " \"discover.list\": {\"body\": {\"code\": 0, \"discoverInfo\": {\"game\": [" + soft + "],"
                + " \"singleBanner\": {\"id\": 41, \"action\": {\"type\": 1, \"id\": 1005}},"
                + " \"gameBlock\": [{\"rank\": 5, \"remark\": \"试玩赚福利\", \"rewardListInfo\": {\"count\": 20, \"tasks\": [{\"title\": \"t\", \"awardCoin\": 30, \"softData\": {\"base\": {\"appName\": \"萌宠农场\"}}}]}},"
                + " {\"rank\": 4, \"remark\": \"角色交易\", \"exchangeList\": {\"count\": 1, \"items\": [{\"game\": {\"appName\": \"山海奇谭\"}, \"rewardType\": 1, \"rewardAmount\": 1250}]}},"
                + " {\"rank\": 3, \"remark\": \"新游预告\", \"noticeGameListInfo\": {\"games\": [{\"id\": 601, \"soft\": {\"gameId\": 1004, \"base\": {\"appName\": \"星海远征\"}}}]}},"
                + " {\"rank\": 2, \"remark\": \"猜你喜欢\", \"gameList\": {}}],"
                + " \"footItem\": {\"games\": [{\"categoryId\": 2, \"name\": \"休闲\"}]}}}}}}");
        LLMainActivity activity = Robolectric.buildActivity(LLMainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.discover_list);
        // layout forces the list to bind its rows, because findText only sees rows that exist as
        // child views.
        await(() -> list.getAdapter().getItemCount() > 0 && findText(layout(list), "星海远征") != null);

        // Some expected texts are derived: "试玩得奖励：领 50 福利币" joins the header title and content
        // with a full-width colon, awardCoin 30 shows as "30币", and rewardAmount 1250 shows as
        // "+12.50".
        for (String shown : new String[] {"剑影江湖", "试玩得奖励：领 50 福利币", "30币", "萌宠农场", "+12.50", "猜你喜欢  换一批", "赛车狂飙", "休闲"}) {
            assertNotNull(shown, findText(list, shown));
        }
        ((View) findText(list, "剑影江湖").getParent()).performClick();
        // Activities started by the rows go through the application, so the application's shadow
        // holds the next started intent.
        assertEquals(1001L, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getLongExtra("INTENT_KEY_ID", 0L));
        itemOf(findText(list, "星海远征")).performClick();
        assertEquals(1004L, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getLongExtra("INTENT_KEY_ID", 0L));
        ((View) findText(list, "山海奇谭").getParent()).performClick();
        assertEquals(2, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("tab_pos", -1));
        activity.findViewById(R.id.holder_try_play_reward).performClick();
        assertEquals(TryPlayTaskActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        ((View) list.findViewById(R.id.recommend_game_item_view).getParent()).performClick();
        assertEquals(1003L, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getLongExtra("INTENT_KEY_ID", 0L));
        // The banner holder has no text to search for, so the visible rows are scanned for a
        // HolderTopBanner and each one is clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildViewHolder(list.getChildAt(i)) instanceof HolderTopBanner) {
                list.getChildAt(i).performClick();
            }
        }
        assertEquals(1005L, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getLongExtra("INTENT_KEY_ID", 0L));
        ((View) findText(list, "休闲").getParent()).performClick();
        // The foot item's category leads to the main screen's tab 1.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("tab_pos", -1));

        // The new games' next page (recommend.ai of type 2) follows the notice game; it is short, so no more is asked.
        RecyclerView newGames = (RecyclerView) itemOf(findText(list, "星海远征")).getParent();
        // Two items means the notice game plus the one game in the recommend.ai reply.
        await(() -> layout(newGames).getAdapter().getItemCount() == 2 && findText(newGames, "赛车狂飙") != null);

        // The main configuration arriving later loads the header again, then the list with it, and the spinner goes.
        long headers = server.getReceived().stream().filter(r -> r.type.equals("discover.header")).count();
        long lists = server.getReceived().stream().filter(r -> r.type.equals("discover.list")).count();
        EventBus.getDefault().post(new InitBannerRefreshEvent());
        await(() -> server.getReceived().stream().filter(r -> r.type.equals("discover.header")).count() > headers
                && server.getReceived().stream().filter(r -> r.type.equals("discover.list")).count() > lists
                && activity.findViewById(R.id.discover_loading).getVisibility() == View.GONE);
        // After the reload the header content is still bound in the list.
        assertNotNull(findText(layout(list), "试玩得奖励：领 50 福利币"));
    }

    @Test
    public void discoverCardWithAVideoFetchesItIntoTheCache() throws Exception {
        // Writes a three-byte clip as files/clip.mp4 under the test's folder; the card's videoUrl
        // names this path after "{base}".
        Files.write(new File(folder.newFolder("files"), "clip.mp4").toPath(), new byte[] {1, 2, 3});
        startServer("{\"replies\": {\"discover.list\": {\"body\": {\"code\": 0, \"discoverInfo\": {\"game\": [{\"gameId\": 1001,"
                + " \"base\": {\"appName\": \"剑影江湖\"}, \"videos\": [{\"fileobject\": {\"videoUrl\": \"{base}/files/clip.mp4\"}}]}]}}}}}");
        LLMainActivity activity = Robolectric.buildActivity(LLMainActivity.class).setup().get();

        // The card's video is fetched ahead of play into the app's video cache.
        File cache = new File(activity.getCacheDir(), "video-cache");
        // Waits for exactly one cached file whose name does not end in ".part", so a download
        // still in progress does not count.
        await(() -> cache.listFiles() != null && cache.listFiles().length == 1 && !cache.listFiles()[0].getName().endsWith(".part"));
        // The cached bytes must equal the three written above.
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(cache.listFiles()[0].toPath()));
    }

    @Test
    public void newGamesShowAFailedPageAndRetryIt() throws Exception {
        // recommend.ai answers with a nonzero code, and the test expects the new-games list to
        // show its fail view for that answer.
        startServer("{\"replies\": {\"recommend.ai\": {\"body\": {\"code\": 1}},"
                + " \"discover.list\": {\"body\": {\"code\": 0, \"discoverInfo\": {\"gameBlock\": [{\"rank\": 3, \"remark\": \"新游预告\","
                + " \"noticeGameListInfo\": {\"games\": [{\"id\": 601, \"soft\": {\"gameId\": 1004, \"base\": {\"appName\": \"星海远征\"}}}]}}]}}}}}");
        LLMainActivity activity = Robolectric.buildActivity(LLMainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.discover_list);
        // Two items: the list holds only the notice block here, and the count expected is 2.
        await(() -> list.getAdapter().getItemCount() == 2 && findText(layout(list), "星海远征") != null);
        RecyclerView newGames = (RecyclerView) itemOf(findText(list, "星海远征")).getParent();

        await(() -> layout(newGames).findViewById(R.id.load_more_load_fail_view) != null
                && newGames.findViewById(R.id.load_more_load_fail_view).getVisibility() == View.VISIBLE);
        // The count before the tap lets the wait below see that the tap sent a new recommend.ai
        // request.
        long asked = server.getReceived().stream().filter(r -> r.type.equals("recommend.ai")).count();
        ((View) newGames.findViewById(R.id.load_more_load_fail_view).getParent()).performClick();
        await(() -> server.getReceived().stream().filter(r -> r.type.equals("recommend.ai")).count() > asked);
    }

    @Test
    public void newGamesShowTheLoadingRowWhileAPageLoadsAndTheFailureOnceItFails() {
        // This test uses no server: it builds the new-games adapter in a bare activity and drives
        // it directly.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView newGames = new RecyclerView(activity);
        newGames.setLayoutManager(new LinearLayoutManager(activity));
        DiscoverNewGameListAdapter games = new DiscoverNewGameListAdapter();
        // The listener does nothing, so the requested page never arrives and the loading row stays
        // up until showLoadMoreFailed is called.
        games.setLoadMoreListener(isRetry -> { });
        newGames.setAdapter(games);
        activity.setContentView(newGames);
        GameItemInfo game = new GameItemInfo();
        game.setSoft(SoftData.getDefaultInstance());
        // One game with default soft data is enough to be the last bound item.
        games.appendNewGames(Collections.singletonList(new NewGameItem(game)));

        // the screen's frames: binding the last game asks for the next page, which is still on its way
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, newGames.findViewById(R.id.load_more_loading_view).getVisibility());
        games.showLoadMoreFailed();
        // After the failure is reported, another round of frames is needed before the fail view is
        // visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, newGames.findViewById(R.id.load_more_load_fail_view).getVisibility());
    }

    @Test
    public void loggedInUserIsRemindedOfReservedGames() throws Exception {
        startServer("{\"replies\": {" + DISCOVER + ", \"reservation.remindList\": {\"body\": {\"errorCode\": 0,"
                + " \"remindData\": {\"items\": [{\"id\": 501, \"soft\": {\"base\": {\"appName\": \"星海远征\"}}},"
                + " {\"id\": 502, \"soft\": {\"base\": {\"appName\": \"山海奇谭\"}}}]}}}}}");
        // The user must be logged in before the main screen is built, since the reminder dialog is
        // expected right after it starts.
        UserManager.init(RuntimeEnvironment.getApplication());
        UserInfo user = new UserInfo();
        user.setLoggedIn(true);
        UserManager.getInstance().setUserInfo(user);

        Robolectric.buildActivity(LLMainActivity.class).setup();
        await(() -> ShadowDialog.getLatestDialog() != null);

        // The dialog's text is searched through its window's decor view; one message view must
        // name both reserved games.
        TextView message = findText((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "星海远征");
        assertNotNull(message);
        assertTrue(message.getText().toString().contains("山海奇谭"));
    }

    @Test
    public void findGameTabShowsTheGamesOfTheSelectedCategoryUnderTheRecentMiniGames() throws Exception {
        startServer("{\"replies\": {" + DISCOVER + ", \"game.recentQqMinGames\": {\"body\": {\"recentQqMinGameRes\": {\"game\": ["
                + "{\"soft\": {\"gameId\": 1003, \"base\": {\"appName\": \"赛车狂飙\"}}}]}}},"
                + " \"main.findGame\": {\"body\": {\"code\": 0, \"categories\": ["
                + "{\"id\": 11, \"title\": \"角色扮演\", \"games\": [{\"gameId\": 1001, \"base\": {\"appName\": \"剑影江湖\"}}]},"
                + "{\"id\": 12, \"title\": \"休闲益智\", \"games\": [{\"gameId\": 1005, \"base\": {\"appName\": \"山海奇谭\"}}]}]}}}}");
        LLMainActivity activity = Robolectric.buildActivity(LLMainActivity.class).setup().get();
        ViewGroup indicator = activity.findViewById(R.id.activity_main_tabs_indicator);
        assertEquals(4, indicator.getChildCount());
        indicator.getChildAt(1).performClick();
        RecyclerView categories = activity.findViewById(R.id.find_game_category_list);
        RecyclerView games = activity.findViewById(R.id.find_game_list);
        // Three items: the two categories from the reply plus one more entry, with the recent mini
        // game shown in the games list first.
        await(() -> categories.getAdapter().getItemCount() == 3 && findText(layout(games), "赛车狂飙") != null);
        itemOf(findText(games, "赛车狂飙")).performClick();
        assertEquals(1003L, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getLongExtra("INTENT_KEY_ID", 0L));

        // Child 2 of the category list is the second server category, whose only game is "山海奇谭".
        layout(categories).getChildAt(2).performClick();
        assertEquals("山海奇谭", ((TextView) layout(games).findViewById(R.id.common_widget_game_list_item_name)).getText().toString());

        // Opening the main tab with category id 11 starts the main screen at tab 1 and selects
        // that category in the running find-game tab.
        ViewJumpManager.openMainTabAndSelect(activity, 11);
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("tab_pos", -1));
        // The second row of the games list then opens game 1001, the game of category 11.
        layout(games).getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1001L, detail.getLongExtra("INTENT_KEY_ID", 0L));

        // The search box on the find-game tab opens the search screen.
        activity.findViewById(R.id.find_game_search).performClick();
        assertEquals(SearchMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exchangeTabShowsItsEntrancesAndLosesItsRedDotWhenTapped() throws Exception {
        startServer("{\"replies\": {" + DISCOVER + ", \"main.exchangeEntrance\": {\"body\": {\"code\": 0, \"firstNotice\": \"人工审核\","
                + " \"entrances\": [{\"type\": 4, \"title\": \"我要买\"}, {\"type\": 2, \"title\": \"评价\", \"tips\": \"1条待评价\"}]}}}}");
        UserManager.init(RuntimeEnvironment.getApplication());
        UserInfo user = new UserInfo();
        user.setLoggedIn(true);
        UserManager.getInstance().setUserInfo(user);
        LLMainActivity activity = Robolectric.buildActivity(LLMainActivity.class).setup().get();
        TextView tab = (TextView) ((ViewGroup) activity.findViewById(R.id.activity_main_tabs_indicator)).getChildAt(2);
        // Index 2 of the compound drawables is the end-side drawable, the red dot that the
        // logged-in user sees on the exchange tab.
        assertNotNull(tab.getCompoundDrawables()[2]);

        tab.performClick();
        // A tap on the tab must remove the dot at once, before the entrances have loaded.
        assertNull(tab.getCompoundDrawables()[2]);
        RecyclerView entrances = activity.findViewById(R.id.entrance);
        await(() -> entrances.getAdapter().getItemCount() == 2);
        assertEquals("人工审核", ((TextView) activity.findViewById(R.id.first_notice)).getText().toString());
        // The first entrance, of type 4, opens the account purchase screen.
        layout(entrances).getChildAt(0).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AccountPurchaseActivity.class.getName(), started.getComponent().getClassName());

        // The comment entrance opens the trading records at the purchase records' tab; the sale records are a tap away.
        entrances.getChildAt(1).performClick();
        Intent records = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The records page is built from the started intent, so its extras decide the opening tab.
        Activity recordsPage = Robolectric.buildActivity(ExchangeRecordActivity.class, records).setup().get();
        androidx.viewpager.widget.ViewPager pages = recordsPage.findViewById(R.id.exchange_record_view_pager);
        assertEquals(0, pages.getCurrentItem());
        // Tapping the sale records' label moves the pager to page 1.
        findText(recordsPage.findViewById(R.id.exchange_record_tab_indicator), "出售记录").performClick();
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void mineTabLoadsTheHeaderOfASignedInUserWhenShown() throws Exception {
        startServer("{\"replies\": {" + DISCOVER + ", \"user.data\": {\"body\": {\"labelValue\": \"12.50元\", \"voucherCount\": 2}},"
                + "\"mine.playingGames\": {\"body\": {\"games\": [{\"soft\": {\"gameId\": 1001, \"base\": {\"appName\": \"剑影江湖\"}}}]}}}}");
        UserManager.init(RuntimeEnvironment.getApplication());
        UserInfo user = new UserInfo();
        user.setLoggedIn(true);
        UserManager.getInstance().setUserInfo(user);
        ActivityController<LLMainActivity> controller = Robolectric.buildActivity(LLMainActivity.class).setup();
        LLMainActivity activity = controller.get();

        ((ViewGroup) activity.findViewById(R.id.activity_main_tabs_indicator)).getChildAt(3).performClick();

        ViewGroup header = activity.findViewById(R.id.mine_tab_user_layout);
        // Both the user data and the playing games come from separate replies, so each is awaited
        // on its own.
        await(() -> findText(header, "12.50元") != null);
        await(() -> activity.findViewById(R.id.mine_game_list_item_name) != null);

        // 退出登录 in the settings: the header shows the logged-out look, also when the main screen comes back
        controller.pause();
        // The settings' fifth item logs out while the main screen is paused.
        Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.fifth_item).performClick();
        controller.resume();
        // After resume, the idle lets the header rebind before the logged-out look is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("立即登录", ((TextView) header.findViewById(R.id.fragment_mine_user_nickname)).getText().toString());
        assertNull(findText(header, "12.50元"));
        assertNull(activity.findViewById(R.id.mine_game_list_item_name));
    }

    /** The row of the list that holds the view. */
    private static View itemOf(View view) {
        // Climbs until the parent is a RecyclerView, so the result is the row itself; a view
        // outside any list would make the climb fail with an exception.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static RecyclerView layout(RecyclerView list) {
        // Measures and lays the list out at exactly 1080 by 6000 pixels, so it creates and binds
        // rows for a tall window before a search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    private static TextView findText(ViewGroup group, String part) {
        // Searches depth first and checks a child's own text before its descendants, returning the
        // first TextView containing part, or null when none does.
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
        // Kept in the field so tearDown can close it.
        server = StandIn.start(folder, json);
    }


    /**
     * Refuses only System.exit: checkExit throws a SecurityException, which is a RuntimeException
     * and so is caught in the back test.
     */
    private static final class NoExit extends SecurityManager {
        @Override
        public void checkExit(int status) {
            throw new SecurityException("exit refused in the test");
        }

        /**
         * Permits every other permission check, so installing this manager blocks nothing but the
         * exit.
         */
        @Override
        public void checkPermission(java.security.Permission perm) {
        }
    }
}
