package com.ll.llgame.module.game_detail;

import stub.server.StandIn;
import static stub.server.StandIn.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.ll.llgame.engine.manager.InitManager;
import com.ll.llgame.module.game_detail.view.activity.GameActivityActivity;
import com.ll.llgame.module.game_detail.view.activity.GameDetailActivity;
import com.ll.llgame.view.widget.download.DownloadProgressBar;
import com.yifen.shouye0326yfgame.R;

import org.greenrobot.eventbus.EventBus;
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
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.banner.AppTimeFormat;
import app.common.JumpState;
import app.config.AppConfig;
import app.config.ServerUrls;
import app.module.event.CloseBottomDialogEvent;
import app.module.event.DiscountClickEvent;
import app.module.event.NoticeEvent;
import app.module.event.OpenServiceEvent;
import app.module.event.ShowVoucherDiscountDialogEvent;
import app.module.event.FavoriteOffEvent;
import app.module.event.GameDetailPriceProtectEvent;
import app.module.event.GameDetailRebateEvent;
import app.module.event.GameDetailJoinTestFlightEvent;
import app.module.event.GameDetailIntroductionEvent;
import app.jump.ViewJumpManager;
import app.proto.ReserveRequest;
import app.util.common.AppContext;
import common.game.app.manage.download.task.DownloadManager;
import common.game.app.manage.download.task.DownloadTask;
import stub.server.BackendServer;

/** The game detail page's events, dialogs and extras, with the page opened as the router opens it. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailDialogsTest {

    /**
     * Game 1001 with a package file of size 4 under the server's files path; the auto-download
     * test writes exactly four bytes there to match it.
     */
    private static final String GAME = "{\"gameId\": 1001, \"base\": {\"appName\": \"剑影江湖\", \"pkgName\": \"com.example.jianying\","
            + " \"packageFile\": {\"url\": \"{base}/files/jianying.apk\", \"size\": 4}}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;

    @Before
    public void setUp() {
        // Every test needs the app context, including the zip-tail test that starts no server, so
        // it is set here and not with the server.
        AppContext.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        System.clearProperty(ServerUrls.SERVER_URL_PROPERTY);
        InitManager.exit(RuntimeEnvironment.getApplication());
        // The loop walks a copy of the manager's tasks, so the collection it iterates is not the
        // one that remove may change; this keeps any started download out of the next test.
        for (DownloadTask task : new java.util.ArrayList<>(DownloadManager.getInstance().getTasks())) {
            DownloadManager.getInstance().remove(task);
        }
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void autoSelectDownloadStartsTheDownloadOnceTheGameHasLoaded() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The shadow connectivity service is made to report a connected Wi-Fi network before the
        // page opens with the auto-select download extra.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        server = StandIn.start(folder, "{\"games\": [" + GAME + "]}");
        // The file is created in the temporary folder's files directory, where the game's
        // {base}/files/jianying.apk URL points.
        Files.write(new File(folder.newFolder("files"), "jianying.apk").toPath(), new byte[] {1, 2, 3, 4});

        open(new Intent().putExtra("INTENT_KEY_START_AUTO_SELECT_DOWNLOAD", true));

        // The download begins only after the game data has loaded, so the test waits for a task to
        // exist and then checks that it uses the package URL.
        await(() -> !DownloadManager.getInstance().getTasks().isEmpty());
        assertTrue(DownloadManager.getInstance().getTasks().iterator().next().getTaskInfo().getUrl().endsWith("/files/jianying.apk"));
    }

    @Test
    public void joinTestFlightSignsUpAndAnOffShelfGameIsSaid() throws Exception {
        server = StandIn.start(folder, "{\"games\": [" + GAME + "], \"replies\": {\"reservation.reserve\": {\"body\": {}}}}");
        GameDetailActivity activity = open(new Intent()).get();

        EventBus.getDefault().post(new GameDetailJoinTestFlightEvent());
        await(() -> server.getReceived().stream().anyMatch(r -> r.message instanceof ReserveRequest
                && ((ReserveRequest) r.message).getGameId() == 1001));
        // the sign-up reloads the game a second later
        await(() -> server.getReceived().stream().filter(r -> "game.softData".equals(r.type)).count() >= 2);
        // The short sleep lets the delayed reload's reply arrive, and idling the main looper runs
        // the work it posted, so the page is settled before the next event.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        FavoriteOffEvent off = new FavoriteOffEvent();
        // The item id matches the open game, and for that game the event brings up a dialog with
        // the off-shelf text.
        off.setItemId(1001);
        EventBus.getDefault().post(off);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shownText(dialog.getWindow().getDecorView(), activity.getString(R.string.game_detail_off_shelf)));
    }

    @Test
    public void priceProtectionShowsItsPageInTheBottomDialog() throws Exception {
        server = StandIn.start(folder, "{\"games\": [" + GAME + "]}");
        GameDetailActivity activity = open(new Intent()).get();

        EventBus.getDefault().post(new GameDetailPriceProtectEvent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        android.webkit.WebView page = dialog.findViewById(R.id.game_detail_dialog_price_protect_introduction_webview);
        assertEquals(ServerUrls.faqProtectUrl, shadowOf(page).getLastLoadedUrl());
        assertTrue(ServerUrls.faqProtectUrl.startsWith(server.getBaseUrl()));

        // Posting the close event must dismiss the same bottom dialog.
        EventBus.getDefault().post(new CloseBottomDialogEvent());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void rebateDialogListsThePostsTheVouchersAndTheReport() throws Exception {
        // The post list holds a rebate post (type 1) and a welfare post (type 3), and the voucher
        // list holds one voucher; the dialog should list the rebate content, the voucher and the
        // report link together.
        server = StandIn.start(folder, "{\"games\": [" + GAME + "], \"replies\": {"
                + "\"community.postList\": {\"body\": {\"postListRes\": {\"infos\": ["
                + "{\"postType\": 1, \"rebatePost\": {\"base\": {\"postId\": 11, \"content\": \"充值100元 返10元\", \"url\": \"{base}/rebate\"}}},"
                + "{\"postType\": 3, \"welfarePost\": {\"base\": {\"postId\": 12}, \"lineContents\": [\"每日礼包\"]}}]}}},"
                + "\"voucher.list\": {\"body\": {\"voucherListRes\": {\"entries\": [{\"type\": 2, \"value\": [{\"id\": 2, \"name\": \"首充券\", \"amount\": 6}]}]}}}}}");
        GameDetailActivity activity = open(new Intent()).get();

        EventBus.getDefault().post(new GameDetailRebateEvent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View list = dialog.findViewById(R.id.fanli_recycler_view);
        await(() -> shownText(list, "充值100元 返10元") && shownText(list, "首充券")
                && shownText(list, activity.getString(R.string.game_detail_discount_report)));

        // Tapping the rebate heading's detail link leaves the page, so the dialog is dismissed.
        findText(list, "充值返利  查看详情 >").performClick();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void discountDialogsShowTheDiscountAndTheVoucherPages() throws Exception {
        StringBuilder vouchers = new StringBuilder();
        // Nine vouchers named 券1 to 券9 are built to fill more than one pager page.
        for (int i = 1; i <= 9; i++) {
            vouchers.append(i > 1 ? "," : "").append("{\"id\": ").append(i).append(", \"name\": \"券").append(i)
                    .append("\", \"amount\": 5}");
        }
        server = StandIn.start(folder, "{\"games\": [{\"gameId\": 1001, \"base\": {\"appName\": \"剑影江湖\"},"
                + " \"discount\": {\"rate\": 0.7, \"voucherDiscountTips\": \"用券再省\"}}], \"replies\": {"
                + "\"voucher.list\": {\"body\": {\"voucherListRes\": {\"entries\": [{\"type\": 2, \"value\": [" + vouchers + "]}]}}}}}");
        GameDetailActivity activity = open(new Intent()).get();

        EventBus.getDefault().post(new DiscountClickEvent());
        View discount = ShadowDialog.getLatestDialog().findViewById(R.id.game_detail_discount_dialog_discount);
        // The rate 0.7 is shown as 7.0 in the discount line, ten times the rate with one decimal.
        assertEquals("本游戏充值享 7.0折", ((android.widget.TextView) discount).getText().toString());

        EventBus.getDefault().post(new ShowVoucherDiscountDialogEvent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        androidx.viewpager2.widget.ViewPager2 pager = dialog.findViewById(R.id.voucher_discount_pager);
        android.view.ViewGroup dots = dialog.findViewById(R.id.voucher_discount_dots);
        // With nine vouchers the first page shows 券8 but not 券9, so the pager has two pages and
        // there are two dots.
        await(() -> pager.getAdapter() != null && shownText(pager, "券8"));
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(2, dots.getChildCount());
        // Moving to page 1 without animation shows 券9 and moves the selected dot from the first
        // image to the second.
        pager.setCurrentItem(1, false);
        await(() -> shownText(pager, "券9"));
        assertEquals(R.drawable.page_dot_select, shadowOf(((android.widget.ImageView) dots.getChildAt(1)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.page_dot_normal, shadowOf(((android.widget.ImageView) dots.getChildAt(0)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void dynamicOpenServerRowListsTheSchedule() throws Exception {
        server = StandIn.start(folder, "{\"games\": [" + GAME + "]}");
        open(new Intent());

        OpenServiceEvent event = new OpenServiceEvent();
        // The content holds two lines split by a newline, and each line becomes its own row in the
        // dialog's list.
        event.setContent("一区 10:00 开服\n二区 14:00 开服");
        EventBus.getDefault().post(event);
        View list = ShadowDialog.getLatestDialog().findViewById(R.id.open_server_list);
        await(() -> shownText(list, "一区 10:00 开服") && shownText(list, "二区 14:00 开服"));
    }

    @Test
    public void remindMeSetsTheReminderAndRecommendsGames() throws Exception {
        server = StandIn.start(folder, "{\"games\": [" + GAME + "], \"replies\": {\"recommend.game\": {\"body\": {\"aiRecommendRes\":"
                + " {\"games\": [{\"gameId\": 1002, \"base\": {\"appName\": \"萌宠农场\"}, \"openServiceInfo\": {\"subTitle\": \"三区\"}}]}}}}}");
        GameDetailActivity activity = open(new Intent()).get();

        NoticeEvent event = new NoticeEvent();
        event.setSoftId(1001);
        EventBus.getDefault().post(event);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View list = dialog.findViewById(R.id.open_server_remind_me_ai_recommend_list);
        // The remind dialog also lists the recommended game together with its open-service
        // subtitle taken from the recommend reply.
        await(() -> shownText(list, "萌宠农场") && shownText(list, "三区"));

        ((android.widget.EditText) dialog.findViewById(R.id.open_server_remind_me_view_edit)).setText("二区");
        // Submitting with a server name sends an open.remind request for game 1001 with that name,
        // shows the reminder-set toast and closes the dialog; all three are checked below.
        dialog.findViewById(R.id.open_server_remind_me_view_submit_btn).performClick();
        await(() -> activity.getString(R.string.game_detail_remind_set).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(server.getReceived().stream().anyMatch(r -> "open.remind".equals(r.type)
                && ((app.proto.OpenNotificationRequest) r.message).getGameId() == 1001
                && "二区".equals(((app.proto.OpenNotificationRequest) r.message).getServerName())));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void aPendingJumpEndsWithItsPage() throws Exception {
        server = StandIn.start(folder, "{\"games\": [" + GAME + "]}");
        // With a jump pending, the first page opened hides the download bar.
        JumpState.jumpHelper.jump();
        ActivityController<GameDetailActivity> first = open(new Intent());
        assertEquals(View.GONE, bar(first.get()).getVisibility());

        // Once the first page is destroyed, a second page shows the bar again, so the pending jump
        // does not hold for later pages.
        first.pause().stop().destroy();
        GameDetailActivity second = open(new Intent()).get();
        assertEquals(View.VISIBLE, bar(second).getVisibility());
    }

    @Test
    public void activitySectionShowsActivitiesRelatedGamesAndTheBoard() throws Exception {
        StringBuilder games = new StringBuilder();
        for (int i = 1; i <= 9; i++) {
            // Nine recommended games with ids 2001 to 2009 are built so that the first batch shown
            // leaves the last one out.
            games.append(i > 1 ? "," : "").append("{\"gameId\": ").append(2000 + i).append(", \"base\": {\"appName\": \"游戏")
                    .append(i).append("\"}}");
        }
        server = StandIn.start(folder, "{\"games\": [" + GAME + "], \"replies\": {"
                + "\"activity.list\": {\"body\": {\"activityList\": {\"activities\": [{\"title\": \"新服冲级赛\", \"url\": \"{base}/a\"}]}}},"
                + "\"game.board\": {\"body\": {\"boardInfos\": {\"item\": [{\"title\": \"停服维护公告\"}]}}},"
                + "\"recommend.game\": {\"body\": {\"aiRecommendRes\": {\"games\": [" + games + "]}}}}}");
        GameDetailActivity activity = openThroughRouter();
        android.view.ViewGroup page = activity.findViewById(R.id.game_detail_content);
        // The activity section is the second-to-last child of the page content, and it is searched
        // on its own so that text elsewhere on the page cannot match.
        View section = page.getChildAt(page.getChildCount() - 2);

        await(() -> shownText(page, "停服维护公告") && shownText(section, "新服冲级赛") && shownText(section, "游戏8"));
        // The first batch shows 游戏1 to 游戏8 but not 游戏9, which means a batch holds eight games.
        assertTrue(shownText(section, "游戏活动") && !shownText(section, "游戏9"));
        // the title row with its 更多 link keeps the titles' 25dp top margin
        assertEquals(app.toolkit.util.DisplayUtils.dpToPx(activity, 25f), ((android.view.ViewGroup.MarginLayoutParams)
                ((View) findText(section, "游戏活动").getParent()).getLayoutParams()).topMargin);
        // The more link in the activity title row opens the activity list page.
        findText(section, "更多").performClick();
        assertEquals(GameActivityActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Asking for another batch replaces the eight games with the remaining one, so 游戏9 appears
        // and 游戏1 is gone; tapping its row opens the detail page for id 2009.
        findText(section, "相关游戏  换一批 >").performClick();
        await(() -> shownText(section, "游戏9") && !shownText(section, "游戏1"));
        ((View) findText(section, "游戏9").getParent()).performClick();
        assertEquals(2009L, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getLongExtra("INTENT_KEY_ID", 0));

        // past the last batch: the server's batch is empty, and the shown one stays
        long asked = server.getReceived().stream().filter(r -> "recommend.game".equals(r.type)).count();
        findText(section, "相关游戏  换一批 >").performClick();
        await(() -> server.getReceived().stream().filter(r -> "recommend.game".equals(r.type)).count() > asked);
        // The sleep and the looper idle let the reply to the extra request be handled before
        // checking that the shown batch stays.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shownText(section, "游戏9"));
    }

    @Test
    public void floatPointShowsTheFloatBannerAtItsPlaceAndOpensItsTarget() throws Exception {
        server = StandIn.start(folder, "{\"games\": [" + GAME + "], \"replies\": {\"main.config\": {\"body\": {\"floatPointBanner\":"
                + " {\"id\": 21, \"picUrl\": \"{base}/files/banner.png\", \"action\": {\"type\": 2, \"url\": \"{base}/sign\"}}}},"
                + " \"game.floatPoint\": {\"body\": {\"floatPoint\": {\"x\": 30, \"y\": 400}}}}}");
        // The banner image is copied into the served files directory, where the banner's picUrl
        // points.
        Files.copy(new File("stubs/server/files/banner.png").toPath(), new File(folder.newFolder("files"), "banner.png").toPath());
        InitManager.exit(RuntimeEnvironment.getApplication());
        InitManager.initModules(RuntimeEnvironment.getApplication());
        await(() -> InitManager.getFloatPointBanner() != null);

        GameDetailActivity activity = open(new Intent()).get();
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        // The float icon is added to the content view as its second child and is made visible once
        // the float point has loaded.
        await(() -> content.getChildCount() == 2 && content.getChildAt(1).getVisibility() == View.VISIBLE);
        View icon = content.getChildAt(1);
        // The icon's position is taken straight from the float point reply, x 30 and y 400.
        assertEquals(30f, icon.getX(), 0f);
        assertEquals(400f, icon.getY(), 0f);
        icon.performClick();
        // Tapping the icon opens the banner's action URL in a web view.
        assertEquals(server.getBaseUrl() + "/sign", shadowOf(activity).getNextStartedActivity().getStringExtra("webview_url"));

        // no place (the request failed): no float point
        activity.showFloatPoint(null, null);
        assertEquals(View.GONE, icon.getVisibility());
    }

    @Test
    public void welfareCardShowsTheTaskAndThePostsAndTheNextPageAtTheEnd() throws Exception {
        // There is one rebate post with a more URL, then fifteen activity posts with ids 2 to 16,
        // sixteen posts in all.
        StringBuilder posts = new StringBuilder("{\"postType\": 1, \"postTypeTitle\": \"充值返利\", \"moreUrl\": \"{base}/more\","
                + " \"rebatePost\": {\"base\": {\"postId\": 1, \"title\": \"首充返利\"}}}");
        for (int i = 2; i <= 16; i++) {
            posts.append(",{\"postType\": 5, \"postTypeTitle\": \"活动\", \"activityPost\": {\"base\": {\"postId\": ").append(i)
                    .append(", \"title\": \"活动").append(i).append("\", \"jumpUrl\": \"{base}/post\"}}}");
        }
        server = StandIn.start(folder, "{\"games\": [" + GAME + "], \"replies\": {\"task.list\": {\"body\": {\"taskRes\": {\"infos\": ["
                + "{\"title\": \"试玩任务\", \"rewardAmount\": 5, \"expireTime\": 1900000000}]}}},"
                + "\"community.postList\": {\"body\": {\"postListRes\": {\"infos\": [" + posts + "]}}}}}");
        GameDetailActivity activity = openThroughRouter();
        View page = activity.findViewById(R.id.game_detail_content);

        // Each post is shown as its type title and its own title split by a bar, and the task row
        // shows the reward 5 through a format string.
        await(() -> shownText(page, activity.getString(R.string.game_try_play_post_reward, 5))
                && shownText(page, "充值返利 | 首充返利") && shownText(page, "活动 | 活动15"));
        // Only the first fifteen posts are shown at first, so post 16 is missing until the page
        // has been scrolled to its end.
        assertTrue(!shownText(page, "活动 | 活动16"));
        findText(page, activity.getString(R.string.community_official_post_more)).performClick();
        assertEquals(server.getBaseUrl() + "/more",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("webview_url"));

        androidx.core.widget.NestedScrollView scroll = activity.findViewById(R.id.game_detail_scroll);
        // Scrolling to the page's height reaches the end, which brings in the next page with post
        // 16.
        scroll.scrollTo(0, page.getHeight());
        await(() -> shownText(page, "活动 | 活动16"));
        ((View) findText(page, "活动 | 活动16").getParent()).performClick();
        // The post's jump URL is opened with its post id added as a query parameter.
        assertEquals(server.getBaseUrl() + "/post?postId=16",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("webview_url"));
    }

    @Test
    public void introSectionShowsTheGamesParametersAndGuessYouLike() throws Exception {
        // The game carries a description, version, update time in seconds, a package size of 2048
        // bytes and its extended fields; one recommended game feeds the guess-you-like row.
        server = StandIn.start(folder, "{\"games\": [{\"gameId\": 1001, \"base\": {\"appName\": \"剑影江湖\","
                + " \"description\": \"武侠题材的角色扮演游戏。\", \"versionName\": \"1.2.0\", \"updateTime\": 1700000000,"
                + " \"packageFile\": {\"size\": 2048}}, \"softDataEx\": {\"gameSupplier\": \"示例游戏公司\","
                + " \"gamePrivacyUrl\": \"{base}/privacy\", \"gameAge\": {\"age\": \"12+\"}, \"gameRecordNum\": \"ISBN 978-7\"}}],"
                + " \"replies\": {\"recommend.game\": {\"body\": {\"aiRecommendRes\": {\"games\": ["
                + "{\"gameId\": 1002, \"base\": {\"appName\": \"萌宠农场\"}}]}}}}}");
        GameDetailActivity activity = openThroughRouter();
        View intro = activity.findViewById(R.id.game_detail_content);

        await(() -> shownText(intro, "猜你喜欢") && shownText(intro, "萌宠农场"));
        // The version gains a leading V, 2048 bytes are shown as 2.0KB, the update time is shown
        // in milliseconds through AppTimeFormat, and the permissions text is absent because the
        // game gives none.
        assertTrue(shownText(intro, "武侠题材的角色扮演游戏。") && shownText(intro, "V1.2.0") && shownText(intro, "2.0KB")
                && shownText(intro, AppTimeFormat.INSTANCE.format(1700000000000L)) && shownText(intro, "示例游戏公司")
                && shownText(intro, "12+") && shownText(intro, "ISBN 978-7") && !shownText(intro, "权限说明"));
        findText(intro, "隐私政策").performClick();
        assertEquals(server.getBaseUrl() + "/privacy",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("webview_url"));
        ((View) findText(intro, "萌宠农场").getParent()).performClick();
        assertEquals(1002L, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getLongExtra("INTENT_KEY_ID", 0));

        EventBus.getDefault().post(new GameDetailIntroductionEvent());
        // The introduction dialog's content is checked from the root view of its parameter holder,
        // so the description, supplier and recommended game are all searched in one tree.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.game_param_holder).getRootView();
        assertTrue(shownText(dialog, "武侠题材的角色扮演游戏。") && shownText(dialog, "示例游戏公司") && shownText(dialog, "萌宠农场"));
    }

    @Test
    public void aGameWithoutActivitiesOrRelatedGamesSaysSo() throws Exception {
        server = StandIn.start(folder, "{\"games\": [" + GAME + "]}");
        GameDetailActivity activity = openThroughRouter();
        // With no description and no extra replies, the introduction shows its placeholder text.
        await(() -> shownText(activity.findViewById(R.id.game_detail_content), "暂时没有游戏简介~"));
    }

    @Test
    public void theChannelValuesComeFromThePackageTail() throws Exception {
        try {
            // A package without a zip comment leaves the channel code null and the last update
            // time at -1.
            AppConfig.readApkTail(apk(null).getPath());
            assertNull(AppConfig.channelCode);
            assertEquals(-1, AppConfig.lastUpdateTime);

            AppConfig.readApkTail(apk("{\"channelCode\": \"com.example.jianying\", \"lastUpdateTime\": 1001}").getPath());
            assertEquals("com.example.jianying", AppConfig.channelCode);
            assertEquals(1001, AppConfig.lastUpdateTime);
        } finally {
            // The channel values are static, so they are reset even when an assertion fails, and
            // other tests do not see them.
            AppConfig.channelCode = null;
            AppConfig.lastUpdateTime = -1;
        }
    }

    /** The page as the router opens it: ViewJumpManager.openGameDetail's intent. */
    private GameDetailActivity openThroughRouter() throws Exception {
        // The router starts the page on the application, so the started intent is taken from the
        // application's shadow and used to build the activity.
        ViewJumpManager.openGameDetail(RuntimeEnvironment.getApplication(), "剑影江湖", "", 1001L);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<GameDetailActivity> controller = Robolectric.buildActivity(GameDetailActivity.class, intent).setup();
        await(() -> controller.get().findViewById(R.id.download_progress_bar_game_detail) != null);
        return controller.get();
    }

    /**
     * The extras are merged after the game id, and the controller is returned, not the activity,
     * so a caller can drive the page's lifecycle.
     */
    private ActivityController<GameDetailActivity> open(Intent extras) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class)
                .putExtra("INTENT_KEY_ID", 1001L).putExtras(extras);
        ActivityController<GameDetailActivity> controller = Robolectric.buildActivity(GameDetailActivity.class, intent).setup();
        await(() -> controller.get().findViewById(R.id.download_progress_bar_game_detail) != null);
        return controller;
    }

    private static DownloadProgressBar bar(GameDetailActivity activity) {
        return activity.findViewById(R.id.download_progress_bar_game_detail);
    }

    /**
     * Builds a minimal zip with one empty manifest entry; a non-null tail becomes the zip comment,
     * which readApkTail parses.
     */
    private File apk(String tail) throws Exception {
        File file = folder.newFile();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.closeEntry();
            if (tail != null) {
                zip.setComment(tail);
            }
        }
        return file;
    }

    static boolean shownText(View view, String text) {
        return findText(view, text) != null;
    }

    /** The shown view (laid out first) whose text is the given one. */
    static View findText(View view, String text) {
        // The view is measured at exactly 1080px wide with unbounded height and then laid out, so
        // lists bind their rows before the search; without this, rows that have not been bound yet
        // would be missed.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return find(view, text);
    }

    /**
     * Depth-first search in child order that returns the first visible TextView with exactly the
     * given text; a view that is not visible hides its whole subtree.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
