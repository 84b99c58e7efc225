/*
 * Robolectric tests for the ViewJumpManager router and the web screen's script bridge. Open calls
 * are checked by reading the next started Intent from the host's or the application's shadow. The
 * login gate is checked by posting a LoginEvent on the default EventBus. Recharge outcomes are
 * steered through GPPayCenter's test answer. The web tests start a BackendServer on an empty data
 * file, point ServerUrls at it, open SimpleWebViewActivity through the router, and then drive the
 * bridge, the file chooser and picture picking. setUp logs out and builds a BillActivity host.
 * tearDown logs out again, resets the pay answer, clears the server property and closes the
 * server.
 */
package app.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stub.server.StandIn.await;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.ll.llgame.engine.manager.WebViewJSManager;
import com.ll.llgame.module.bill.view.activity.BillActivity;
import com.ll.llgame.module.comment.CommentActivity;
import com.ll.llgame.module.gp_pay.ui.RechargeActivity;
import com.ll.llgame.module.pay.api.GPPayResult;
import com.ll.llgame.view.activity.DialogActivity;
import com.ll.llgame.view.activity.SimpleWebViewActivity;
import com.ll.llgame.view.widget.ExWebView;
import com.yifen.shouye0326yfgame.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import app.config.ServerUrls;
import app.module.event.LoginEvent;
import app.module.event.RechargeSuccessEvent;
import app.util.common.AppContext;
import h.p.a.g.l.a.GPPayCenter;
import stub.server.BackendServer;

/** The router's jobs (which screen opens with which extras, the login gate, recharge) and the web view's bridge. */
@RunWith(RobolectricTestRunner.class)
public class ViewJumpManagerTest {

    /**
     * Holds data.json and the files the picture tests hand back.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Started only by the web tests; tearDown closes it when set.
     */
    private BackendServer server;
    /**
     * The activity the router starts screens from; its shadow records each started Intent.
     */
    private Activity host;

    @Before
    public void setUp() {
        AppContext.init(RuntimeEnvironment.getApplication());
        // The user manager is set up and logged out, so every test starts logged out; tests that
        // need a user call logIn.
        UserManager.init(RuntimeEnvironment.getApplication());
        UserManager.getInstance().logout();
        // BillActivity serves only as a ready host activity here.
        host = Robolectric.buildActivity(BillActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        UserManager.getInstance().logout();
        // Resets the pay answer so a paid answer from one test cannot reach the next.
        GPPayCenter.getSingleton().setAnswerForTest(GPPayCenter.CODE_NOT_PAID);
        System.clearProperty(ServerUrls.SERVER_URL_PROPERTY);
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void openWebViewStartsTheWebScreenWithItsExtras() {
        // The short form is expected to use type 1000 and an empty game package, as the asserts
        // below check.
        ViewJumpManager.openWebView(host, "活动", "http://127.0.0.1/h5/act");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(SimpleWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://127.0.0.1/h5/act", intent.getStringExtra("webview_url"));
        assertEquals("活动", intent.getStringExtra("webview_title"));
        assertEquals(1000, intent.getIntExtra("WEBVIEW_TYPE", 0));
        assertEquals("", intent.getStringExtra("webview_game_pkg"));
    }

    @Test
    public void commentPageLeavesOutEmptyValues() {
        logIn();
        // Board id 0 and an empty game name are expected to be left out of the Intent, not written
        // as extras.
        ViewJumpManager.openCommentPage(12L, 0L, "星海论坛", "", null);

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(12L, intent.getLongExtra("INTENT_KEY_OF_GAME_ID", 0L));
        assertEquals("星海论坛", intent.getStringExtra("INTENT_KEY_OF_BOARD_TITLE"));
        assertFalse(intent.hasExtra("INTENT_KEY_OF_BOARD_ID"));
        assertFalse(intent.hasExtra("INTENT_KEY_OF_GAME_NAME"));

        // Builds the comment screen from that Intent to check it shows the board title.
        CommentActivity screen = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        assertEquals("星海论坛", ((TextView) screen.findViewById(R.id.mid_title)).getText().toString());
    }

    @Test
    public void gatedScreenOpensOnlyAfterASuccessfulLogin() {
        // Logged out, so the router must start the login screen and hold back the bill screen.
        ViewJumpManager.openBill(host);

        Intent login = shadowOf(host).getNextStartedActivity();
        assertEquals("com.ll.llgame.module.account.view.activity.AccountLoginActivity",
                login.getComponent().getClassName());
        // Nothing else may have been started before login succeeds.
        assertNull(shadowOf(host).getNextStartedActivity());

        LoginEvent event = new LoginEvent();
        event.setSuccess(true);
        // A successful LoginEvent on the default bus must make the router start the held-back bill
        // screen.
        EventBus.getDefault().post(event);

        Intent bill = shadowOf(host).getNextStartedActivity();
        assertEquals(BillActivity.class.getName(), bill.getComponent().getClassName());
    }

    @Test
    public void rechargeClosedUnpaidTellsTheObserverWithoutTheSuccessDialog() {
        logIn();
        List<GPPayResult> results = new ArrayList<>();
        // The observer collects each pay result the router reports.
        ViewJumpManager.rechargeWithLoginCheck(host, results::add);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), intent.getComponent().getClassName());
        // Creating the recharge screen and then finishing and destroying it is a close without
        // payment, with the answer left at CODE_NOT_PAID.
        ActivityController<RechargeActivity> recharge = Robolectric.buildActivity(RechargeActivity.class, intent).setup();
        recharge.get().finish();
        recharge.pause().stop().destroy();

        // Exactly one result is reported, and no success dialog is started from the application.
        assertEquals(1, results.size());
        assertEquals(GPPayCenter.CODE_NOT_PAID, results.get(0).mErrCode);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** What the paid recharge posted and reported, in order; the test stands in for the mine tab. */
    private List<Object> results;

    /**
     * Registered on the default bus only during the paid test; it appends to the same list as the
     * observer, so their order can be checked.
     */
    @Subscribe
    public void onRechargeSuccess(RechargeSuccessEvent event) {
        results.add(event);
    }

    @Test
    public void paidRechargeShowsTheSuccessDialogAndTellsTheMineTab() {
        logIn();
        // Answer 0 makes the recharge count as paid.
        GPPayCenter.getSingleton().setAnswerForTest(0);
        results = new ArrayList<>();
        // Registered before the recharge starts, so the success event is not missed.
        EventBus.getDefault().register(this);
        ViewJumpManager.rechargeWithLoginCheck(host, results::add);

        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<RechargeActivity> recharge = Robolectric.buildActivity(RechargeActivity.class, intent).setup();
        recharge.get().finish();
        recharge.pause().stop().destroy();
        // Unregisters so this test instance does not stay on the shared default bus.
        EventBus.getDefault().unregister(this);

        // The bus event must come before the observer's result, and the success dialog opens from
        // the application.
        assertTrue(results.get(0) instanceof RechargeSuccessEvent);
        assertEquals(0, ((GPPayResult) results.get(1)).mErrCode);
        Intent dialog = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DialogActivity.class.getName(), dialog.getComponent().getClassName());
    }

    @Test
    public void webScreenLoadsTheGivenPageOfTheServer() throws Exception {
        // startServer returns the server's base URL; the page path is added to it.
        String url = startServer() + "/h5/act";
        SimpleWebViewActivity screen = openWebScreen(url, "com.demo.game");

        ExWebView webView = screen.getWebView();
        // The web view must load exactly the URL given, and the title must be the one
        // openWebScreen passes.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals("活动", ((TextView) screen.findViewById(R.id.mid_title)).getText().toString());
    }

    @Test
    public void bridgeRunsPageCallsOnTheMainThreadAndAnswersTheNamedFunction() throws Exception {
        SimpleWebViewActivity screen = openWebScreen(startServer() + "/h5/act", "com.demo.game");
        ExWebView webView = screen.getWebView();
        // The bridge is the object added to the web view under JS_NAME; it reports the game
        // package given to openWebView.
        WebViewJSManager.Bridge bridge =
                (WebViewJSManager.Bridge) shadowOf(webView).getJavascriptInterface(WebViewJSManager.JS_NAME);
        assertNotNull(bridge);
        assertEquals("com.demo.game", bridge.getGamePackage());

        // Calls setPageTitle from a thread other than the main one. The title stays unchanged
        // until the main looper runs, so the call must post its work there.
        Thread page = new Thread(() -> bridge.setPageTitle("新页面"));
        page.start();
        page.join();
        TextView title = screen.findViewById(R.id.mid_title);
        assertEquals("活动", title.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("新页面", title.getText().toString());

        // An empty callback name must evaluate no script. A callback name is placed as given
        // inside window["..."], with the result JSON as the argument.
        WebViewJSManager manager = new WebViewJSManager(screen, screen, "");
        manager.sendPicChooseResult(webView, "{\"result\":0}", "");
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());
        manager.sendPicChooseResult(webView, "{\"result\":0}", "cb');alert('x");
        assertEquals("window[\"cb');alert('x\"]({\"result\":0})", shadowOf(webView).getLastEvaluatedJavascript());

        // After the screen finishes, a late title call must leave the title unchanged.
        screen.finish();
        bridge.setPageTitle("晚到的标题");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("新页面", title.getText().toString());
    }

    @Test
    public void cameraPhotoThatComesBackWithoutDataEndsTheWebUpload() throws Exception {
        SimpleWebViewActivity screen = openWebScreen(startServer() + "/h5/act", "com.demo.game");
        // Storage is granted, so the chooser opens without the permission dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<Uri[]> chosen = new ArrayList<>();
        ExWebView webView = screen.getWebView();
        // chosen collects what the page's upload callback receives; the chooser parameters are
        // null.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, chosen::add, null);

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // An OK result with no data and no photo written must end the upload once, with null.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, null);
        assertEquals(1, chosen.size());
        assertNull(chosen.get(0));
    }

    @Test
    public void cameraPhotoReachesThePageFromTheCamerasOutputFile() throws Exception {
        SimpleWebViewActivity screen = openWebScreen(startServer() + "/h5/act", "com.demo.game");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Creates the DCIM folder under external storage before the chooser is opened.
        new File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs();
        List<Uri[]> chosen = new ArrayList<>();
        ExWebView webView = screen.getWebView();
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, chosen::add, null);

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The chooser's first initial Intent is the camera one; its EXTRA_OUTPUT is the file the
        // photo is expected in.
        Intent camera = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Three bytes written at the output path count as the taken photo. With the result's data
        // null, the page must still get that file's Uri.
        Files.write(new File(output.getPath()).toPath(), new byte[] {1, 2, 3});
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, null);
        assertEquals(output, chosen.get(0)[0]);
    }

    @Test
    public void aChosenFileThatIsNoPictureEndsThePagesRequestWithNone() throws Exception {
        // One picture at most; the page's callback is onPics.
        SimpleWebViewActivity screen = askForPictures(1);
        ExWebView webView = screen.getWebView();

        // A text file returned as the chosen picture.
        File file = folder.newFile("notes.txt");
        Files.write(file.toPath(), "text".getBytes(StandardCharsets.UTF_8));
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        // The picker returns its paths under "photoPathListExtraKey".
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("photoPathListExtraKey", paths));

        // The answer is evaluated asynchronously, so the test waits for it.
        await(() -> shadowOf(webView).getLastEvaluatedJavascript() != null);
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        // Strips the window["onPics"]( prefix and the closing parenthesis to get the JSON. A
        // result of 0 means no picture could be used.
        assertEquals(0, new JSONObject(script.substring("window[\"onPics\"](".length(), script.length() - 1)).getInt("result"));
        // The progress dialog must be gone once the page has its answer.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Robolectric's native graphics mode, so the pictures are handled as real image data.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void picturesChosenForThePageReachItsCallbackWithTheirTypeAndData() throws Exception {
        SimpleWebViewActivity screen = askForPictures(2);
        ExWebView webView = screen.getWebView();

        ArrayList<String> paths = new ArrayList<>();
        for (String format : new String[] {"png", "jpeg"}) {
            File file = folder.newFile("pic." + format);
            // ImageIO writes a 40 by 30 RGB picture in each format, png first, then jpeg.
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), format, file);
            paths.add(file.getPath());
        }
        Intent picker = shadowOf(screen).getNextStartedActivity();
        // The page's maxCount of 2 must reach the picker as maxSelectCountExtraKey.
        assertEquals(2, picker.getIntExtra("maxSelectCountExtraKey", 0));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("photoPathListExtraKey", paths));

        await(() -> shadowOf(webView).getLastEvaluatedJavascript() != null);
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        JSONObject answer = new JSONObject(script.substring("window[\"onPics\"](".length(), script.length() - 1));
        // Result 1 marks success, and the types come back in the order the files were chosen.
        assertEquals(1, answer.getInt("result"));
        assertEquals("png", answer.getJSONArray("paths").getJSONObject(0).getString("type"));
        assertEquals("jpeg", answer.getJSONArray("paths").getJSONObject(1).getString("type"));
        // The path field holds the picture as Base64. The JPEG standard requires its first two
        // bytes, 0xFF 0xD8, the start-of-image marker.
        byte[] jpeg = Base64.decode(answer.getJSONArray("paths").getJSONObject(1).getString("path"), Base64.DEFAULT);
        assertEquals(0xFF, jpeg[0] & 0xFF);
        assertEquals(0xD8, jpeg[1] & 0xFF);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void storageIsAskedOnceForAWebUploadThenItsSettingsOpen() throws Exception {
        // Storage is not granted here. The first upload's dialog asks for the permission; the
        // second one's opens the app's details settings.
        SimpleWebViewActivity screen = openWebScreen(startServer() + "/h5/act", "com.demo.game");
        ExWebView webView = screen.getWebView();
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> { }, null);
        tapSetPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> { }, null);
        tapSetPermission();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    /**
     * Taps the first view in the latest dialog with the set-permission text; it throws if the
     * dialog has none.
     */
    private static void tapSetPermission() {
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "设置权限", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** The web screen, storage granted, once its page has asked for up to maxCount pictures with the callback onPics. */
    private SimpleWebViewActivity askForPictures(int maxCount) throws Exception {
        // Storage is granted before the page asks, so no permission dialog gets in the way.
        SimpleWebViewActivity screen = openWebScreen(startServer() + "/h5/act", "com.demo.game");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((WebViewJSManager.Bridge) shadowOf(screen.getWebView()).getJavascriptInterface(WebViewJSManager.JS_NAME))
                .choosePictures("{\"maxCount\":" + maxCount + "}", "onPics");
        // Runs the work the bridge posted to the main thread, which starts the picture picker.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private SimpleWebViewActivity openWebScreen(String url, String gamePkg) {
        // The long form with loading on, a game package and type 1000. The started Intent is then
        // built into the screen itself.
        ViewJumpManager.openWebView(host, "活动", url, true, gamePkg, 1000);
        Intent intent = shadowOf(host).getNextStartedActivity();
        SimpleWebViewActivity screen = Robolectric.buildActivity(SimpleWebViewActivity.class, intent).setup().get();
        // Lets the work the screen posted while loading run before the web view is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getWebView() != null);
        return screen;
    }

    private void logIn() {
        // A logged-in user with a uin and a login key passes the router's login gate.
        UserInfo info = new UserInfo();
        info.setLoggedIn(true);
        info.setUin(1001L);
        info.setLoginKey("key");
        UserManager.getInstance().setUserInfo(info);
    }

    private String startServer() throws Exception {
        // An empty JSON data file for the server.
        File data = folder.newFile("data.json");
        Files.write(data.toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        server = BackendServer.start(0, data);
        // The property is set before applyEnvironment(false) runs, so ServerUrls picks up this
        // server's address; tearDown clears it.
        System.setProperty(ServerUrls.SERVER_URL_PROPERTY, server.getBaseUrl());
        ServerUrls.instance.applyEnvironment(false);
        return server.getBaseUrl();
    }
}
