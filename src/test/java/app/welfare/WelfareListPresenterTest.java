/*
 * Drives WelfareListPresenter against a local BackendServer with canned community.postList,
 * voucher.list and task.list replies. loadData builds a game's summary list and loadPage builds a
 * welfare page; both hand their items to a Result, whose m copies the list and whose j marks a
 * failure. A View stub records whether the presenter chose the empty or the content state, and the
 * loadPage tests attach it before loading. The tests poll the Result fields with await, then check
 * item order and types, fields parsed from the replies, and the requests and URLs built from them.
 */
package app.welfare;

import stub.server.StandIn;
import static stub.server.StandIn.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.list.adapter.core.LoadCompleteCallback;
import app.config.ServerUrls;
import app.game.item.AppInfoItem;
import app.game.item.VoucherItem;
import app.proto.AppBaseInfo;
import app.proto.SoftData;
import app.proto.WelfarePostRequest;
import app.proto.model.RebatePost;
import app.proto.model.WelfarePost;
import app.util.common.AppContext;
import app.welfare.contract.WelfareListView;
import app.welfare.item.LoadingItem;
import app.welfare.item.RebatePostItem;
import app.welfare.item.Section;
import app.welfare.item.WelfarePostItem;
import app.welfare.list.WelfareListPresenter;
import stub.server.BackendServer;

/** A game's welfare summary and welfare pages through WelfareListPresenter against the backend's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WelfareListPresenterTest {

    /**
     * Shared postList reply with one rebate post (type 1) and one welfare post (type 3). Its URLs
     * hold a {base} marker, and the asserts expect the server's base URL in its place.
     */
    private static final String POSTS = "\"community.postList\": {\"body\": {\"postListRes\": {\"infos\": ["
            + "{\"postType\": 1, \"postTypeTitle\": \"充值返利\", \"moreUrl\": \"{base}/more\", \"rebatePost\": {\"base\": "
            + "{\"postId\": 11, \"title\": \"首充返利\", \"url\": \"{base}/rebate\"}}},"
            + "{\"postType\": 3, \"postTypeTitle\": \"专属福利\", \"welfarePost\": {\"base\": {\"postId\": 12, "
            + "\"url\": \"{base}/welfare\"}, \"lineContents\": [\"每日礼包\", \"周卡\"]}}]}}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;
    private final Result result = new Result();
    /**
     * Every test uses this game: id 5, plus the package name that the summary's last item must
     * carry.
     */
    private final WelfareListPresenter presenter = new WelfareListPresenter().setAppInfo(SoftData.newBuilder()
            .setGameId(5L).setBase(AppBaseInfo.newBuilder().setAppName("仙侠").setPkgName("com.xianxia")).build());

    @Before
    public void setUp() {
        AppContext.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        System.clearProperty(ServerUrls.SERVER_URL_PROPERTY);
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void summaryListsPostsThenVouchersThenTheGame() throws Exception {
        // The vouchers come in two entries: type 1 with one voucher, and type 2 with five, the
        // first of which has a receive condition.
        startServer("{\"replies\": {" + POSTS + ", \"voucher.list\": {\"body\": {\"voucherListRes\": {\"entries\": ["
                + "{\"type\": 1, \"value\": [{\"id\": 1}]},"
                + "{\"type\": 2, \"value\": [{\"id\": 2, \"receiveCondition\": \"充值满6元\"}, {\"id\": 3}, {\"id\": 4},"
                + " {\"id\": 5}, {\"id\": 6}]}]}}}}}");

        presenter.loadData(5L, result);
        await(() -> result.items != null);

        List<?> items = result.items;
        // Four items in order: the rebate post, the welfare post, one voucher item, then the game.
        assertEquals(4, items.size());
        RebatePostItem rebate = (RebatePostItem) items.get(0);
        assertEquals("首充返利", rebate.getPost().getBase().getTitle());
        assertEquals("查看详情", rebate.getSectionHeader().getMoreText());
        WelfarePost welfare = ((WelfarePostItem) items.get(1)).getPost();
        assertEquals(Arrays.asList("每日礼包", "周卡"), welfare.getLineContentsList());
        VoucherItem vouchers = (VoucherItem) items.get(2);
        // 4 of the 6 vouchers in the reply reach the item. The subtitle is the first type-2
        // voucher's receive condition wrapped in parentheses.
        assertEquals(4, vouchers.getVoucherList().size());
        assertEquals("(充值满6元)", vouchers.getSectionHeader().getSubTitle());
        assertEquals("com.xianxia", ((AppInfoItem) items.get(3)).getSoftData().getBase().getPkgName());
        WelfarePostRequest sent = (WelfarePostRequest) server.getReceived().get(0).message;
        // The post request asked for types 1 and 3, which match the rebate and welfare posts
        // expected back.
        assertEquals(Arrays.asList(1, 3), sent.getPostTypesList());

        rebate.getSectionHeader().getOnMoreClickListener().onClick(null);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The more click on the rebate header opens a web page at the post URL, with {base}
        // replaced by the server's base URL and postId=11 appended: base + "/rebate?postId=11".
        assertEquals(server.getBaseUrl() + "/rebate?postId=11", page.getStringExtra("webview_url"));
    }

    @Test
    public void failedPostsAndVouchersStillEndWithTheGame() throws Exception {
        // Both lists fail with code 2, yet the summary still delivers one item, the game info.
        startServer("{\"replies\": {\"community.postList\": {\"code\": 2}, \"voucher.list\": {\"code\": 2}}}");

        presenter.loadData(5L, result);
        await(() -> result.items != null);

        assertEquals(1, result.items.size());
        assertTrue(result.items.get(0) instanceof AppInfoItem);
    }

    @Test
    public void firstPageShowsTheTaskAndGathersThePostsInOneSection() throws Exception {
        startServer("{\"replies\": {" + POSTS + ", \"task.list\": {\"body\": {\"taskRes\": {\"infos\": ["
                + "{\"title\": \"试玩任务\", \"content\": \"登录3天\"}, {\"title\": \"第二个\"}]}}}}}");
        View view = new View();
        presenter.attachView(view);

        // Page index 0 is the first page, which is where the task and the gathered section appear.
        presenter.loadPage(5L, 0, 10, null, result);
        await(() -> result.items != null);

        // Three items: the Section holding the task and both post titles, a LoadingItem, and a
        // third item the test does not inspect.
        assertEquals(3, result.items.size());
        Section section = (Section) result.items.get(0);
        assertEquals("试玩任务", section.getTaskTitle());
        assertEquals("登录3天", section.getTaskContent());
        assertEquals(Arrays.asList("充值返利", "专属福利"), section.getTitleList());
        assertTrue(section.getPostList().get(0) instanceof RebatePost);
        // The more URL comes from the rebate post's moreUrl, with its {base} marker replaced.
        assertEquals(server.getBaseUrl() + "/more", section.getMoreUrl());
        assertTrue(result.items.get(1) instanceof LoadingItem);
        assertEquals("content", view.state);
    }

    @Test
    public void failedFirstPageShowsEmpty() throws Exception {
        startServer("{\"replies\": {\"community.postList\": {\"code\": 2}}}");
        View view = new View();
        presenter.attachView(view);

        presenter.loadPage(5L, 0, 10, null, result);
        // A failed first page calls j instead of m, so the test waits on failed while items stays
        // null.
        await(() -> result.failed);

        assertNull(result.items);
        assertEquals("empty", view.state);
    }

    /**
     * Captures the presenter's callback: m stores a copy of the delivered list, so later changes
     * to the presenter's list do not reach the asserts, and j records a failure.
     */
    private static final class Result implements LoadCompleteCallback<Object> {
        List<?> items;
        boolean failed;

        @Override
        public void m(List<?> list) {
            items = new ArrayList<>(list);
        }

        @Override
        public void j() {
            failed = true;
        }
    }

    /**
     * Records, as a plain string, the last state the presenter chose, for the asserts to read.
     */
    private static final class View implements WelfareListView {
        String state;

        @Override
        public void showEmpty() {
            state = "empty";
        }

        @Override
        public void showContent() {
            state = "content";
        }
    }

    private void startServer(String json) throws Exception {
        server = StandIn.start(folder, json);
    }

}
