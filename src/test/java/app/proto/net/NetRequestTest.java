/*
 * Checks the app's request path end to end. Each test starts a local BackendServer with canned
 * replies keyed by request type, sends a real request through MainConfigRequest or
 * ReservationService wrapped in a NetRequest, and records the callback in an Outcome.
 * Outcome.await idles the main looper until onSuccess or onFailure has fired, so the assertions
 * run only after a callback. The tests then read the parsed proto, the result code and the path
 * the server received.
 */
package app.proto.net;

import stub.server.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.client.app.module.reservation.request.ReservationService;
import com.ll.llgame.request.main.MainConfigRequest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import app.config.ServerUrls;
import app.proto.MainConfigProto;
import app.proto.ReservationProto;
import stub.server.BackendServer;

/** Requests of the start through the app's network code, against the backend's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetRequestTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;

    @After
    public void tearDown() {
        System.clearProperty(ServerUrls.SERVER_URL_PROPERTY);
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void replyCarriesTheDataOfTheFile() throws Exception {
        startServer("{\"replies\": {\"main.config\": {\"body\": {\"mainAds\": ["
                + "{\"id\": 5, \"showType\": 1, \"banners\": {\"title\": \"春节活动\"}}]}},"
                + "\"reservation.remindList\": {\"body\": {\"remindData\": {\"items\": ["
                + "{\"id\": 7, \"soft\": {\"base\": {\"appName\": \"星海远征\"}}}]}}}}}");

        Outcome outcome = new Outcome();
        // The returned boolean must be true; the answer itself arrives later through the Outcome
        // callback.
        assertTrue(MainConfigRequest.requestMainConfig(new NetRequest(outcome, context())));
        outcome.await();

        assertEquals("onSuccess", outcome.method);
        // result.data holds the reply body parsed into the request's proto type, hence the cast.
        MainConfigProto config = (MainConfigProto) outcome.result.data;
        assertEquals("春节活动", config.getMainAds(0).getBanners().getTitle());
        // Checks the URL path the request went out on, as the server recorded it, which differs
        // from the main.config reply key.
        assertEquals("/page.api/ll_ad_collection", server.getReceived().get(0).path);

        Outcome reminders = new Outcome();
        assertTrue(ReservationService.requestRemindList(new NetRequest(reminders, context())));
        reminders.await();

        ReservationProto reply = (ReservationProto) reminders.result.data;
        assertEquals("星海远征", reply.getRemindData().getItems(0).getSoft().getBase().getAppName());
    }

    @Test
    public void nonZeroCodeReachesOnFailureWithThatCode() throws Exception {
        // A reply with a non-zero top-level code and no body must reach onFailure with that code
        // and null data.
        startServer("{\"replies\": {\"reservation.remindList\": {\"code\": 1001}}}");

        Outcome outcome = new Outcome();
        assertTrue(ReservationService.requestRemindList(new NetRequest(outcome, context())));
        outcome.await();

        assertEquals("onFailure", outcome.method);
        assertEquals(1001, outcome.result.code);
        assertNull(outcome.result.data);
    }

    @Test
    public void serverDownReachesOnFailure() throws Exception {
        startServer("{}");
        // Closing the server right after starting it leaves the configured address with nothing
        // listening behind it.
        server.close();

        Outcome outcome = new Outcome();
        assertTrue(ReservationService.requestRemindList(new NetRequest(outcome, context())));
        outcome.await();

        assertEquals("onFailure", outcome.method);
        // A connection failure is reported with NetResult.CODE_NETWORK_ERROR instead of a server
        // code.
        assertEquals(NetResult.CODE_NETWORK_ERROR, outcome.result.code);
    }

    /** Starts the stand-in on a free port with this data and points the app at it, as the start does. */
    private void startServer(String json) throws Exception {
        server = StandIn.start(folder, json);
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Records which callback fired and with what result; method stays null until the first
     * callback, which is the stop condition of await.
     */
    private static final class Outcome implements NetCallback {
        String method;
        NetResult result;

        @Override
        public void onSuccess(NetResult result) {
            this.method = "onSuccess";
            this.result = result;
        }

        @Override
        public void onFailure(NetResult result) {
            this.method = "onFailure";
            this.result = result;
        }

        /**
         * Progress is ignored; only the final callback matters to these tests.
         */
        @Override
        public void onProgress(int current, int total) {
        }

        /** Runs the main looper until the request has been answered (at most 60 s). */
        void await() throws InterruptedException {
            long end = System.currentTimeMillis() + 60_000;
            while (method == null && System.currentTimeMillis() < end) {
                Thread.sleep(10);
                // Under Robolectric, callbacks posted to the main looper run only when it is
                // idled, so each 10 ms pause is followed by idle(). The 60,000 ms deadline keeps a
                // reply that never comes from hanging the test.
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull("no answer", method);
        }
    }
}
