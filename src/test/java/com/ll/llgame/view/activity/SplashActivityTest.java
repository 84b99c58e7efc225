/*
 * Drives SplashActivity under Robolectric against a local BackendServer whose JSON reply each test
 * writes through startServer, which also points ServerUrls at it and resets InitManager. The tests
 * cover the consent bottom sheet (its link, agreeing, and the not-now warning), the splash ad's
 * countdown, skip and tap, the rule that a seen ad type is not shown again, and
 * InitManager.waitInit loading the main config. Replies and image loads arrive on other threads,
 * so settle polls a condition while stepping the main looper. assertMainStarted waits for the
 * activity to finish before it reads the started intent. Consent is a PrefsManager boolean under
 * CONSENT, and tests that must get past the sheet set it first.
 */
package com.ll.llgame.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ll.llgame.engine.manager.InitManager;
import com.ll.llgame.module.main.view.activity.LLMainActivity;
import com.yifen.shouye0326yfgame.R;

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
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.base.util.prefs.PrefsManager;
import app.config.ServerUrls;
import core.app.main.view.span.LinkSpan;
import stub.server.BackendServer;

/** The splash screen: the privacy-consent sheet, the splash ad from the stand-in server, and the way to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The preference key that holds the privacy consent; the agree button sets it, and tests set
     * it directly to skip the sheet.
     */
    private static final String CONSENT = "KEY_OF_PRIVACY_POLICY_ADMIT_NEW";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Only the latest server is kept: launchWithAd closes its warm-up server before it starts the
     * ad server, so tearDown closes just the last one.
     */
    private BackendServer server;

    @After
    public void tearDown() {
        // Removes the URL override, so a test that starts no server does not inherit this test's
        // address.
        System.clearProperty(ServerUrls.SERVER_URL_PROPERTY);
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void consentIsRememberedAndLeadsToTheMainScreen() throws Exception {
        // An empty reply means no splash ad, so once consent is given the activity goes straight
        // on to the main screen.
        startServer("{}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Without stored consent, the first launch shows the consent sheet as a BottomSheetDialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());

        TextView content = sheet.findViewById(R.id.privacy_policy_content);
        LinkSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), LinkSpan.class);
        // Clicking the second span starts the web view, and getNextStartedActivity consumes that
        // intent, so the main-screen check below sees the next intent.
        links[1].onClick(content);
        Intent web = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.ll.llgame.view.activity.SimpleWebViewActivity", web.getComponent().getClassName());
        assertEquals(ServerUrls.concealUrl, web.getStringExtra("webview_url"));

        // Agreeing stores consent and, with no ad served, finishes into LLMainActivity with no
        // game id.
        sheet.findViewById(R.id.agree_bottom_button).performClick();
        assertTrue(PrefsManager.getBoolean(CONSENT, false));
        assertMainStarted(splash, 0);

        // A second launch finds consent already stored, so no new dialog appears and the latest
        // dialog is still the first sheet.
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertSame(sheet, ShadowDialog.getLatestDialog());
        assertMainStarted(second, 0);
    }

    @Test
    public void notNowShowsTheWarningAndThenTheSheetAgain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Declining hides the sheet; idle(0) runs what is already queued on the main looper so the
        // dismissal and the warning take effect.
        sheet.findViewById(R.id.no_use_now_bottom_button).performClick();
        idle(0);
        assertFalse(sheet.isShowing());

        Dialog warning = ShadowDialog.getLatestDialog();
        assertNotSame(sheet, warning);
        assertTrue(warning.isShowing());
        // The warning's button is found by its label in the dialog's view tree; pressing it brings
        // the sheet back with consent still false and no activity started.
        findByText(warning.getWindow().getDecorView(), "我知道了").performClick();
        idle(0);
        assertTrue(sheet.isShowing());
        assertFalse(PrefsManager.getBoolean(CONSENT, false));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void adCountsDownFromThreeAndEndsOnTheMainScreen() throws Exception {
        // Type 1 ad for game 1004: the skip label starts at 3 and, on the looper's clock, reads 2
        // after 1000 ms.
        SplashActivity splash = launchWithAd(1, 1004);
        TextView skip = splash.findViewById(R.id.tv_skip_ad);
        assertEquals("跳过 3", skip.getText().toString());
        idle(1000);
        assertEquals("跳过 2", skip.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // A further 2100 ms brings the total to 3100 ms, past the three-second countdown, so the
        // splash moves on to the main screen.
        idle(2100);
        assertMainStarted(splash, 0);
    }

    @Test
    public void skipGoesToTheMainScreen() throws Exception {
        SplashActivity splash = launchWithAd(1, 1004);
        // Skipping ends the ad early, and the main screen gets no game id.
        splash.findViewById(R.id.tv_skip_ad).performClick();
        assertMainStarted(splash, 0);
    }

    @Test
    public void adTapOpensTheMainScreenWithTheAdsGame() throws Exception {
        SplashActivity splash = launchWithAd(1, 1004);
        // Tapping the ad passes the ad's gameId, 1004, to the main screen as INTENT_GAME_ID.
        splash.findViewById(R.id.tv_go_ad_game).performClick();
        assertMainStarted(splash, 1004);
    }

    @Test
    public void withoutAnAdStraightToTheMainScreen() throws Exception {
        startServer("{}");
        // Consent is set so that no sheet blocks the launch; with an empty reply the ad root stays
        // GONE.
        PrefsManager.putBoolean(CONSENT, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertMainStarted(splash, 0);
        assertEquals(View.GONE, splash.findViewById(R.id.fl_ad_root).getVisibility());
    }

    @Test
    public void onceADayAdIsNotShownTwiceTheSameDay() throws Exception {
        // The second launch asks the same server, which still serves the same ad. The ad root
        // still stays GONE, so the app itself remembers that a type 2 ad was already shown today.
        SplashActivity first = launchWithAd(2, 0);
        first.findViewById(R.id.tv_skip_ad).performClick();
        assertMainStarted(first, 0);

        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertMainStarted(second, 0);
        assertEquals(View.GONE, second.findViewById(R.id.fl_ad_root).getVisibility());
    }

    @Test
    public void oncePerIdAdIsNotShownAgain() throws Exception {
        // The same check for a type 3 ad. launchWithAd always uses adId 9, so the second launch is
        // offered the very ad id that was just shown.
        SplashActivity first = launchWithAd(3, 0);
        first.findViewById(R.id.tv_skip_ad).performClick();
        assertMainStarted(first, 0);

        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertMainStarted(second, 0);
        assertEquals(View.GONE, second.findViewById(R.id.fl_ad_root).getVisibility());
    }

    @Test
    public void waitInitReturnsWithTheMainConfigLoaded() throws Exception {
        // The main.config reply has one main ad, one float-point banner and two mine banners, all
        // checked after waitInit.
        startServer("{\"replies\": {\"main.config\": {\"body\": {"
                + "\"mainAds\": [{\"id\": 1, \"showType\": 1, \"banners\": {\"title\": \"新游首发\"}}],"
                + "\"floatPointBanner\": {\"id\": 21, \"title\": \"每日签到\"},"
                + "\"mineBanners\": [{\"id\": 31}, {\"id\": 32}]}}}}");
        Application app = RuntimeEnvironment.getApplication();
        // waitInit waits 1 s at most: a first request pays the request path's cold start before that window.
        InitManager.initModules(app);
        // Polls until the warm-up init has loaded the main ad list. exit then drops that state, so
        // the assertions below reflect only the second init.
        settle(() -> InitManager.getMainAdList() != null);
        InitManager.exit(app);
        InitManager.initModules(app);
        InitManager.waitInit();

        assertEquals("新游首发", InitManager.getMainAdList().get(0).getBanners().getTitle());
        assertEquals("每日签到", InitManager.getFloatPointBanner().getTitle());
        assertEquals(2, InitManager.instance.getMineBanners().size());
    }

    /** Consent given, the stand-in serves an ad of this type; returns once the ad is on screen. */
    private SplashActivity launchWithAd(int type, int gameId) throws Exception {
        PrefsManager.putBoolean(CONSENT, true);
        // The app gives the ad's reply 2 s from the request: a launch without an ad pays the cold start of the
        // request path (class loading, the first connection, the reply's parsing) before that window.
        startServer("{}");
        // The warm-up launch must reach the main screen on its own before the ad server replaces
        // this one.
        assertMainStarted(Robolectric.buildActivity(SplashActivity.class).setup().get(), 0);
        // Closing here means the field then holds the ad server, which tearDown closes.
        server.close();
        startServer("{\"splashAd\": {\"type\": " + type + ", \"adId\": 9, \"imageUrl\": \"{base}/files/splash.png\", "
                + "\"gameId\": " + gameId + "}}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View adRoot = splash.findViewById(R.id.fl_ad_root);
        // The ad appears only after background work answers, so the looper is stepped until the ad
        // root is visible. The assertion fails if the 60 s bound ran out first.
        settle(() -> adRoot.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, adRoot.getVisibility());
        return splash;
    }

    /** The next started activity is the main screen, with this game (0: none). */
    private static void assertMainStarted(SplashActivity splash, int gameId) throws Exception {
        // Waits for the splash to be finishing before reading the intent. getNextStartedActivity
        // consumes the intent, so every call checks a new one.
        settle(splash::isFinishing);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertNotNull("main screen not started", intent);
        assertEquals(LLMainActivity.class.getName(), intent.getComponent().getClassName());
        // A missing extra reads as 0, so gameId 0 matches both "no extra" and an explicit 0.
        assertEquals(gameId, intent.getIntExtra("INTENT_GAME_ID", 0));
    }

    private void startServer(String json) throws Exception {
        // newFolder returns a fresh directory on every call, so launchWithAd's second server does
        // not collide with the first one's data.json.
        File dir = folder.newFolder();
        File data = new File(dir, "data.json");
        Files.write(data.toPath(), json.getBytes(StandardCharsets.UTF_8));
        File files = new File(dir, "files");
        files.mkdir();
        // splash.png is copied from stubs/server/files, relative to the working directory, into
        // the files folder beside data.json.
        Files.copy(new File("stubs/server/files/splash.png").toPath(), new File(files, "splash.png").toPath());
        // Port 0 lets the system pick a free port, and getBaseUrl reports the chosen one.
        server = BackendServer.start(0, data);
        System.setProperty(ServerUrls.SERVER_URL_PROPERTY, server.getBaseUrl());
        // Makes ServerUrls re-read the property that was just set, so requests go to this server.
        ServerUrls.instance.applyEnvironment(false);
        // A fresh start: forget the init that this test's Application began against an earlier test's server.
        InitManager.exit(RuntimeEnvironment.getApplication());
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by millis and runs the tasks due within that window;
        // with 0 it runs only tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets background work (requests, image loads) answer, moving the main looper on by 50 ms a step, for 60 s at most. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        // Wall time bounds the wait. Each step sleeps 10 ms for background threads and advances
        // the looper 50 ms, so a 3000 ms countdown passes in about 60 steps. The condition is not
        // asserted here; callers check it afterwards.
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            idle(50);
        }
    }

    private static View findByText(View view, String text) {
        // Depth-first search for the first Button whose text equals text; returns null when none
        // matches.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
