/*
 * Tests the buttons of RaffleFailDialog under Robolectric. setUp builds an Activity and a
 * RaffleManager over an anonymous IMiniAppContext that records each performed ShareAction and each
 * sent event's data into lists. Each test shows a dialog wired to that manager through
 * RaffleFailListenerImpl, clicks one button, then checks those lists, the latest toast and the
 * dialog's view state.
 */
package app.minigame.raffle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.tencent.qqmini.sdk.action.ShareAction;
import com.tencent.qqmini.sdk.launcher.core.IMiniAppContext;
import com.yifen.shouye0326yfgame.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.minigame.raffle.dialog.RaffleFailDialog;

/** The raffle-fail dialog of a QQ mini game: its buttons and their rules. */
@RunWith(RobolectricTestRunner.class)
public class RaffleDialogTest {

    private Activity activity;
    private final List<String> events = new ArrayList<>();
    private final List<ShareAction> actions = new ArrayList<>();
    private RaffleManager manager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The context returns the test Activity and captures requests instead of acting on them,
        // so the assertions can read what the dialog asked its host to do.
        manager = new RaffleManager(new IMiniAppContext() {
            @Override
            public Activity getAttachedActivity() {
                return activity;
            }

            @Override
            public void performAction(ShareAction action) {
                actions.add(action);
            }

            @Override
            public void sendEvent(String event, String data) {
                // Only the data argument is kept and the event name is dropped, so the tests
                // compare the JSON payload alone.
                events.add(data);
            }
        });
    }

    private RaffleFailDialog showDialog() {
        RaffleFailDialog dialog = new RaffleFailDialog(activity, false, new RaffleManager.RaffleFailListenerImpl(manager));
        // Set before show(), so the flag is already in place when the dialog is displayed and its
        // buttons are clicked.
        dialog.shareEnabled = true;
        dialog.show();
        return dialog;
    }

    @Test
    public void shareWithoutNetworkShowsThePinnedToastAndSharesNothing() {
        // Clearing the active network info makes the ConnectivityManager report no connection,
        // which is the case this test drives.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        RaffleFailDialog dialog = showDialog();

        dialog.commonButtonImage.performClick();

        assertEquals(activity.getString(R.string.mini_sdk_game_raffle_no_network), ShadowToast.getTextOfLatestToast());
        assertTrue(actions.isEmpty());
        // The button must be unclickable right after the refused share and clickable again once
        // the main looper has run 1000 ms of delayed work.
        assertFalse(dialog.commonButtonImage.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        assertTrue(dialog.commonButtonImage.isClickable());
    }

    @Test
    public void shareWithNetworkPerformsTheShareAction() {
        showDialog().commonButtonImage.performClick();

        assertEquals(1, actions.size());
        // One click must yield exactly one share action, carrying the share type the listener
        // sets.
        assertEquals(6, actions.get(0).shareType);
    }

    @Test
    public void againTellsTheGameAndCloses() {
        RaffleFailDialog dialog = showDialog();

        dialog.findViewById(R.id.mini_sdk_raffle_fail_again_text).performClick();

        // The first recorded event data is the state JSON sent by the again button; the dialog
        // must also be dismissed with its first button gone.
        assertEquals("{\"state\":\"again\"}", events.get(0));
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, dialog.firstButtonImage.getVisibility());
    }
}
