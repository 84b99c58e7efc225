/*
 * Checks comment likes end to end. Each test starts a local BackendServer with canned JSON replies
 * keyed by request type and drives the LikeManager instance. It then reads back three things: the
 * LikeSuccessEvent that arrives on the EventBus, the requests the server recorded and the
 * manager's liked set. setUp registers the test as a subscriber before any like is sent, and
 * tearDown unregisters it, clears the server URL property and closes the server so nothing carries
 * into the next test.
 */
package app.like;

import stub.server.StandIn;
import static stub.server.StandIn.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import app.config.ServerUrls;
import app.like.manager.LikeManager;
import core.app.main.base.account.BindHelper;
import app.module.event.LikeSuccessEvent;
import app.proto.LikeRequest;
import app.util.common.AppContext;
import stub.server.BackendServer;

/** Likes of comments through LikeManager against the backend's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LikeManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;
    private LikeSuccessEvent event;
    private final LikeManager manager = LikeManager.Companion.getGetInstance();

    @Before
    public void setUp() {
        AppContext.init(RuntimeEnvironment.getApplication());
        // Empties the manager's liked state, so a like kept by an earlier test on the same manager
        // cannot satisfy this test's checks.
        manager.clear();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        System.clearProperty(ServerUrls.SERVER_URL_PROPERTY);
        if (server != null) {
            server.close();
        }
    }

    @Subscribe
    public void onLikeSuccess(LikeSuccessEvent event) {
        // Stores the latest event; the tests poll this field with await until it is non-null
        // before reading it.
        this.event = event;
    }

    @Test
    public void likeIsSentAndCounted() throws Exception {
        startServer("{\"replies\": {\"comment.likedList\": {\"body\": {\"list\": {\"items\": [9001]}}},"
                + "\"like.comment\": {\"body\": {\"message\": \"点赞成功\"}}}}");

        manager.likeComment(42L);
        // The like's reply arrives asynchronously, so the test polls until onLikeSuccess has
        // stored the event.
        await(() -> event != null);

        assertEquals(42L, event.getId());
        assertEquals(11101, event.getType());
        assertEquals("点赞成功", event.getMessage());
        // The test expects the like request to be the first one the server recorded, ahead of any
        // liked-list reload.
        BackendServer.Received sent = server.getReceived().get(0);
        assertEquals("like.comment", sent.type);
        assertEquals(42L, ((LikeRequest) sent.message).getId());
        assertTrue(manager.isCommentLiked(42L));

        // A reload after a clear reads the liked comments back from the server, the new one counted.
        manager.clear();
        manager.loadLikedComments();
        // The canned comment.likedList reply holds only 9001, yet after the reload the test
        // expects 42 as liked as well.
        await(() -> manager.isCommentLiked(42L));
        assertTrue(manager.isCommentLiked(9001L));
    }

    @Test
    public void likedListsFollowTheSignInFromTheAppsStart() throws Exception {
        startServer("{\"replies\": {\"comment.likedList\": {\"body\": {\"list\": {\"items\": [9001]}}}}}");

        // Setting the BindHelper state to 1 is expected to load the liked list with no direct call
        // on the manager; setting it to 2 is expected to drop that list again.
        BindHelper.getInstance().setState(1);
        await(() -> manager.isCommentLiked(9001L));
        BindHelper.getInstance().setState(2);
        assertFalse(manager.isCommentLiked(9001L));
    }

    @Test
    public void refusedLikeShowsTheServerMessageAndIsNotKept() throws Exception {
        startServer("{\"replies\": {\"like.comment\": {\"body\": {\"code\": 3, \"message\": \"今日点赞次数已用完\"}}}}");

        manager.likeComment(7L);
        // For a refused like the test waits for a toast rather than for a LikeSuccessEvent.
        await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("今日点赞次数已用完", ShadowToast.getTextOfLatestToast());
        // The server's non-zero code (3) must leave comment 7 out of the liked set.
        assertFalse(manager.isCommentLiked(7L));
    }

    private void startServer(String json) throws Exception {
        server = StandIn.start(folder, json);
    }

}
