/*
 * Opens the user's own screens through ViewJumpManager and checks that each shows or sends what
 * the local BackendServer holds. setUp installs a logged-in user with uin 1001 and starts the
 * server from DATA, which maps each request type to a canned reply. Each test calls a router
 * method; open() then takes the Intent that call started, checks it targets the expected activity
 * and builds that activity from it. Tests read rows from the screen and check outgoing requests
 * through server.getReceived(), which lists each request with its type and message.
 */
package com.ll.llgame.module.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stub.server.StandIn.await;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ll.llgame.module.bill.view.activity.BillActivity;
import com.ll.llgame.module.comment.CommentActivity;
import com.ll.llgame.module.report.view.activity.MyReportActivity;
import com.ll.llgame.module.report.view.activity.MyReportDetailActivity;
import com.ll.llgame.module.report.view.activity.ReportDiscountActivity;
import com.ll.llgame.module.reservation.view.activity.MyReservationGameList;
import com.ll.llgame.module.settings.view.activity.FeedbackActivity;
import com.ll.llgame.module.settings.view.activity.ServerAndHelpActivity;
import com.ll.llgame.module.settings.view.activity.SettingActivity;
import com.ll.llgame.module.main.view.widget.MineTopBar;
import com.ll.llgame.module.task.view.activity.TryPlayTaskActivity;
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

import app.jump.UserInfo;
import app.config.ServerUrls;
import app.files.TestSwitches;
import app.jump.UserManager;
import app.jump.ViewJumpManager;
import app.proto.FeedbackRequest;
import app.proto.TryPlayTaskRequest;
import app.proto.message.ReportRequest;
import app.util.common.AppContext;
import stub.server.BackendServer;
import stub.server.StandIn;

/** The user's own screens opened through the router, each showing the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    /**
     * The game object is left unclosed so each use can append fields before closing it. The
     * reservation item puts tags and softDataEx inside soft, while the task item closes it at
     * once.
     */
    private static final String GAME = "{\"gameId\": 7, \"base\": {\"appName\": \"星海远征\", \"pkgName\": \"com.example.xinghai\"}";
    /**
     * One reply per request type. Amounts are in hundredths, as the bill test shows (6800 becomes
     * ¥68.00), and the 300-character tag is wider than the screen so that it overflows the tag
     * row.
     */
    private static final String DATA = "{\"replies\": {"
            + "\"reservation.myList\": {\"body\": {\"remindData\": {\"items\": [{\"id\": 1, \"soft\": " + GAME
            + ", \"tags\": [{\"name\": \"动作\"}, {\"name\": \"冒险\"}, {\"name\": \"" + "长".repeat(300) + "\"}, {\"name\": \"角色\"}]"
            + ", \"softDataEx\": {\"reservationInfo\": {\"releaseTip\": \"6月1日上线\"}}}}]}}},"
            + "\"task.tryPlay\": {\"body\": {\"items\": [{\"soft\": " + GAME + "}, \"title\": \"升到10级\", \"awardCoin\": 300}]}},"
            + "\"bill.list\": {\"body\": {\"records\": [{\"type\": 1, \"title\": \"出售收入\", \"amount\": 6800},"
            + " {\"type\": 2, \"title\": \"充值\", \"amount\": 3000}]}},"
            + "\"feedback.submit\": {\"body\": {}},"
            + "\"report.list\": {\"body\": {\"reports\": [{\"id\": 3, \"gameName\": \"星海远征\", \"content\": \"折扣不符\","
            + " \"status\": 1, \"reply\": \"已修正\"}]}},"
            + "\"report.submit\": {\"body\": {\"msg\": \"举报已提交\"}},"
            + "\"comment.list\": {\"body\": {\"comments\": [{\"userName\": \"小明\", \"content\": \"好玩\", \"likeCount\": 12}]}},"
            + "\"help.list\": {\"body\": {\"items\": [{\"question\": \"如何领券？\", \"answer\": \"在福利中领取。\"}]}},"
            + "\"update.check\": {\"body\": {\"data\": {\"updateType\": 101, \"versionName\": \"2.0\"}}}}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // AppContext and UserManager are initialised before setUserInfo, and the user is logged in
        // before the server starts and before any screen opens.
        AppContext.init(RuntimeEnvironment.getApplication());
        UserManager.init(RuntimeEnvironment.getApplication());
        UserInfo info = new UserInfo();
        info.setLoggedIn(true);
        info.setUin(1001L);
        info.setLoginKey("key");
        UserManager.getInstance().setUserInfo(info);
        server = StandIn.start(folder, DATA);
    }

    @After
    public void tearDown() {
        // setUp always logs in, so logout runs unconditionally. Clearing the URL property keeps
        // the next test from reaching this closed server.
        UserManager.getInstance().logout();
        System.clearProperty(ServerUrls.SERVER_URL_PROPERTY);
        server.close();
    }

    /**
     * Under Robolectric, starting an activity only records the Intent. This reads the next
     * recorded one, so each call consumes one Intent in start order. The activity is built from
     * that same Intent so that it receives the router's extras.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The view at id must be a TextView, or the cast throws.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Rows are filled from the server reply after the screen starts, so this waits until the
     * titled list holds at least one child.
     */
    private static ViewGroup rows(Activity activity) throws InterruptedException {
        ViewGroup content = activity.findViewById(R.id.titled_list_content);
        await(() -> content.getChildCount() > 0);
        return content;
    }

    @Test
    public void reservationListShowsTheReservedGamesOnGameRows() throws Exception {
        ViewJumpManager.openReservationList();
        MyReservationGameList screen = open(MyReservationGameList.class);
        RecyclerView list = screen.findViewById(R.id.reservation_game_list_content);
        await(() -> list.getChildCount() > 0);

        assertEquals("星海远征", text(list.getChildAt(0), R.id.common_widget_game_list_item_name));
        assertEquals("6月1日上线", text(list.getChildAt(0), R.id.common_widget_game_list_item_server_condition));
        // The tags fill the row's width: the first that does not fit (a tag wider than the screen) ends them.
        ViewGroup tags = list.getChildAt(0).findViewById(R.id.common_widget_game_list_bottom_layout);
        assertEquals(2, tags.getChildCount());
        assertEquals("冒险", ((TextView) tags.getChildAt(1)).getText().toString());
    }

    @Test
    public void tryPlayTaskShowsTheGamesOfTheTaskAsked() throws Exception {
        // Task id 5 passes through the router into the outgoing request, which is checked below.
        ViewJumpManager.openTryPlayTask(5L, false);
        ViewGroup rows = rows(open(TryPlayTaskActivity.class));

        assertEquals("升到10级", text(rows.getChildAt(0), R.id.item_try_play_task_title));
        // awardCoin 300 is shown as +300金币.
        assertEquals("+300金币", text(rows.getChildAt(0), R.id.item_try_play_task_award_coin));
        assertEquals(5L, ((TryPlayTaskRequest) server.getReceived().stream()
                .filter(r -> r.type.equals("task.tryPlay")).findFirst().get().message).getTaskId());
    }

    @Test
    public void billShowsIncomeAndOutlay() throws Exception {
        ViewJumpManager.openBill(RuntimeEnvironment.getApplication());
        ViewGroup rows = rows(open(BillActivity.class));

        // Each record gives a section title row and a value row: 收入 over +¥68.00 for type 1 with
        // 6800, and 支出 over -¥30.00 for type 2 with 3000.
        assertEquals(4, rows.getChildCount());
        assertEquals("收入", text(rows.getChildAt(0), R.id.sub_title));
        assertEquals("+¥68.00", text(rows.getChildAt(1), R.id.row_value));
        assertEquals("支出", text(rows.getChildAt(2), R.id.sub_title));
        assertEquals("-¥30.00", text(rows.getChildAt(3), R.id.row_value));
    }

    @Test
    public void feedbackIsSentWithTheChosenTypeAndGame() throws Exception {
        ViewJumpManager.openFeedback(RuntimeEnvironment.getApplication(), "星海远征");
        FeedbackActivity screen = open(FeedbackActivity.class);
        ((ViewGroup) screen.findViewById(R.id.feedback_types)).getChildAt(1).performClick();
        ((EditText) screen.findViewById(R.id.feedback_content)).setText("充值未到账");
        screen.findViewById(R.id.feedback_submit).performClick();

        // The screen finishes after the submit reply, and only then is the recorded request
        // checked.
        await(screen::isFinishing);
        FeedbackRequest sent = (FeedbackRequest) server.getReceived().stream()
                .filter(r -> r.type.equals("feedback.submit")).findFirst().get().message;
        assertEquals("充值问题", sent.getType());
        assertEquals("充值未到账", sent.getContent());
        assertEquals("星海远征", sent.getGameName());
    }

    @Test
    public void reportsListOpensAReportsDetail() throws Exception {
        ViewJumpManager.openReports();
        ViewGroup rows = rows(open(MyReportActivity.class));
        // Report status 1 reads 已处理. Clicking the row starts the detail screen, whose third row
        // shows the reply 已修正.
        assertEquals("已处理", text(rows.getChildAt(0), R.id.row_value));

        rows.getChildAt(0).performClick();
        ViewGroup detail = rows(open(MyReportDetailActivity.class));
        assertEquals("已修正", text(detail.getChildAt(2), R.id.row_desc));
    }

    @Test
    public void discountReportIsSentAndItsResultShown() throws Exception {
        ViewJumpManager.openReportDiscount("星海远征");
        ReportDiscountActivity screen = open(ReportDiscountActivity.class);
        ((EditText) screen.findViewById(R.id.feedback_content)).setText("折扣写错了");
        screen.findViewById(R.id.feedback_submit).performClick();

        await(screen::isFinishing);
        // The toast shows the msg from the report.submit reply.
        assertEquals("举报已提交", ShadowToast.getTextOfLatestToast());
        ReportRequest sent = (ReportRequest) server.getReceived().stream()
                .filter(r -> r.type.equals("report.submit")).findFirst().get().message;
        assertEquals("星海远征", sent.getGameName());
    }

    @Test
    public void commentPageShowsTheBoardsComments() throws Exception {
        ViewJumpManager.openCommentPage(7L, 2L, "星海论坛", null, null);
        ViewGroup rows = rows(open(CommentActivity.class));

        assertEquals("小明", text(rows.getChildAt(0), R.id.row_title));
        // likeCount 12 is shown as 赞 12.
        assertEquals("赞 12", text(rows.getChildAt(0), R.id.row_value));
    }

    @Test
    public void settingsSwitchTheEnvironmentAndCheckForUpdates() throws Exception {
        ViewJumpManager.openSettings();
        SettingActivity screen = open(SettingActivity.class);
        // A MineTopBar is attached inside the settings layout so that its red dot sits in a live
        // view tree while the update check runs; the dot starts hidden.
        MineTopBar topBar = new MineTopBar(screen, null);
        ((ViewGroup) screen.findViewById(R.id.more_switch_url).getParent()).addView(topBar);
        View redDot = topBar.findViewById(R.id.mine_top_bar_setting_red_dot);
        assertEquals(View.GONE, redDot.getVisibility());

        // The switch-URL item turns on test mode in TestSwitches.instance. That object outlives
        // the test, so the test turns test mode off again at its end.
        screen.findViewById(R.id.more_switch_url).performClick();
        assertTrue(TestSwitches.instance.getTestMode());

        // The fourth item checks for updates, and the update.check reply with updateType 101 is
        // expected to show the top bar's red dot.
        screen.findViewById(R.id.fourth_item).performClick();
        await(() -> redDot.getVisibility() == View.VISIBLE);
        TestSwitches.instance.setTestMode(false);
    }

    @Test
    public void serverAndHelpShowsTheQuestions() throws Exception {
        ViewJumpManager.openSettings();
        // The second settings item starts the help screen; open consumes the settings Intent
        // first, then the help one.
        open(SettingActivity.class).findViewById(R.id.second_item).performClick();
        ServerAndHelpActivity screen = open(ServerAndHelpActivity.class);
        ExpandableListView list = screen.findViewById(R.id.server_and_help_expandable_list_view);

        await(() -> list.getExpandableListAdapter() != null);
        // Each group is a Map whose text entry holds the question.
        assertEquals("如何领券？", ((java.util.Map<?, ?>) list.getExpandableListAdapter().getGroup(0)).get("text"));
    }
}
