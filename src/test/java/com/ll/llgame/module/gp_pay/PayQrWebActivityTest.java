/*
 * Tests the QR pay page and the pay web page under Robolectric. For the QR page, a test starts a
 * BackendServer on an empty JSON data file and points ServerUrls at it through a system property.
 * It then opens the page with an order id, and the page sends pay-center requests that the server
 * records. The tests read those records or the page's finishing flag. One test marks the order
 * succeeded before opening and expects the page to finish, while another expects it to stay
 * pending. The third test uses no server: it checks that the pay web page starts a browser view
 * intent for its URL and does not finish after a pause and resume.
 */
package com.ll.llgame.module.gp_pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ll.llgame.module.gp_pay.ui.PayQrWebActivity;
import com.ll.llgame.module.gp_pay.ui.PayWebViewActivity;
import com.ll.llgame.module.pay.model.GPPayChannelBaseParam;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.config.ServerUrls;
import app.pay.qr.QrPayParam;
import app.proto.PayMessage;
import app.proto.PayRechargeState;
import app.proto.Request;
import stub.server.BackendServer;

/** The QR pay page polls the pay center (the backend's stand-in) for its order's state; the pay web page opens the browser. */
@RunWith(RobolectricTestRunner.class)
public class PayQrWebActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;
    /**
     * Kept so tearDown can destroy the QR page even when an assertion fails part way.
     */
    private ActivityController<PayQrWebActivity> controller;

    @After
    public void tearDown() {
        // The page is destroyed before the property is cleared and the server is closed.
        if (controller != null) {
            controller.destroy();
        }
        System.clearProperty(ServerUrls.SERVER_URL_PROPERTY);
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void orderStateQueryReachesThePayCenterAndComesBackUnpaid() throws Exception {
        startServer();
        PayQrWebActivity page = open("order-1");

        await(() -> payRequests() > 0);
        // Takes the first recorded request of any type; the wait above only guarantees that at
        // least one pay-center request exists.
        Request request = (Request) server.getReceived().get(0).message;
        // The command id and message type are fixed values the page must send for this query; the
        // payload bytes are themselves a serialized PayMessage.
        assertEquals(1056, request.getBase().getCommandId());
        PayMessage asked = PayMessage.parseFrom(request.getPayload().t());
        assertEquals(7, asked.getType());
        assertEquals("order-1", asked.getOrderToken().getOrderId());

        assertTrue(page.isPayPending());
        assertFalse(page.isFinishing());
    }

    @Test
    public void pageClosesWhenThePayCenterReportsTheOrderPaid() throws Exception {
        startServer();
        // Must come before open, so the page's first query already gets the succeeded state.
        server.setOrderStateForTest("order-2", PayRechargeState.XXPayRechargeState_Succeed);
        PayQrWebActivity page = open("order-2");

        // await gives up silently after its timeout, so the assertion that follows is what fails
        // the test.
        await(page::isFinishing);
        assertTrue(page.isFinishing());
    }

    @Test
    public void payPageInItsDefaultModeHandsTheUrlToTheBrowserAndOutlivesComingBack() {
        Intent intent = new Intent().putExtra("webview_url", "http://127.0.0.1:1/pay")
                .putExtra("pay_channel_base_param", new GPPayChannelBaseParam());
        ActivityController<PayWebViewActivity> page = Robolectric.buildActivity(PayWebViewActivity.class, intent).setup();
        // Pausing and resuming stands for coming back from the browser; the page must still not be
        // finishing afterwards.
        page.pause().resume();

        // Returns the activity intent the shadow recorded, which the asserts expect to be a view
        // action on the same URL.
        Intent browser = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://127.0.0.1:1/pay", browser.getDataString());
        assertFalse(page.get().isFinishing());
        page.destroy();
    }

    private PayQrWebActivity open(String orderId) {
        Intent intent = new Intent()
                .putExtra("webview_url", server.getBaseUrl() + "/pay/qr")
                .putExtra("WEBVIEW_IS_RECHARGE", new QrPayParam(orderId, 2));
        // Stored in the field before the page is returned, so tearDown can reach it.
        controller = Robolectric.buildActivity(PayQrWebActivity.class, intent).setup();
        return controller.get();
    }

    private void startServer() throws Exception {
        File data = folder.newFile("data.json");
        Files.write(data.toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system pick a free port, and getBaseUrl then reports the address
        // actually bound.
        server = BackendServer.start(0, data);
        System.setProperty(ServerUrls.SERVER_URL_PROPERTY, server.getBaseUrl());
        // Must run before a page is opened, so the app's URLs point at this server and not at the
        // default.
        ServerUrls.instance.applyEnvironment(false);
    }

    private long payRequests() {
        // Counts only records of type "pay.center", ignoring any other request the page may send.
        return server.getReceived().stream().filter(r -> r.type.equals("pay.center")).count();
    }

    /**
     * Polls every 20 ms for up to 60 s, then returns whether or not the condition held, leaving
     * failure to the caller's assertions.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }
}
