/*
 * Checks that screens and widgets react to EventBus events. Each test builds real activities,
 * fragments or views under Robolectric, some of them behind a local BackendServer fed canned JSON
 * replies. It then posts an event, or triggers the action that posts one, and checks the requests
 * the server received, whether a screen is finishing, view text or stored prefs. startServer
 * initialises AppContext and UserManager before starting the server, so a test that skips it but
 * still needs AppContext calls init itself, as the login test does.
 */
package app.module.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stub.server.StandIn.await;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.client.app.module.reservation.model.ReservationConfig;
import com.ll.llgame.module.account.view.activity.AccountLoginActivity;
import com.ll.llgame.module.account.view.activity.PhoneVerifyCodeLoginActivity;
import com.ll.llgame.module.common.view.widget.FavoriteButton;
import com.ll.llgame.module.common.view.widget.ReplyButton;
import com.ll.llgame.module.exchange.view.activity.AccountExchangeSearchMainActivity;
import com.ll.llgame.module.exchange.view.activity.ExchangeRecordActivity;
import com.ll.llgame.module.exchange.view.activity.OrderFormDetailActivity;
import com.ll.llgame.module.favorite.view.FollowButton;
import com.ll.llgame.module.main.view.fragment.MinePlayingGameFragment;
import com.ll.llgame.module.qq_mini_game.view.ShortcutLauncherActivity;
import com.yifen.shouye0326yfgame.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.util.prefs.PrefsManager;
import app.game.main.data.favorite.bean.FavoriteData;
import core.app.main.module.favorite.manager.BaseMetrics;
import app.config.ServerUrls;
import app.jump.UserInfo;
import app.jump.UserManager;
import app.util.common.AppContext;
import stub.server.BackendServer;
import stub.server.StandIn;

/** The screens and widgets that the EventBus index names for their events, each doing its event's job. */
@RunWith(RobolectricTestRunner.class)
public class IndexedSubscribersTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;

    @After
    public void tearDown() {
        // A user logged in by one test would otherwise stay logged in for the next, so logout runs
        // only when a login is in effect.
        if (UserManager.getInstance().isLoggedIn()) {
            UserManager.getInstance().logout();
        }
        System.clearProperty(ServerUrls.SERVER_URL_PROPERTY);
        if (server != null) {
            server.close();
        }
    }

    private void startServer(String json) throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        UserManager.init(RuntimeEnvironment.getApplication());
        server = StandIn.start(folder, json);
    }

    /**
     * Forces a measure and layout pass at 1080x1920. 0x40000000 is the EXACTLY mode bit of
     * View.MeasureSpec, so 1080 | 0x40000000 demands exactly 1080 px of width. RecyclerView
     * creates its child views only during layout, so without this call getChildCount() stays 0 and
     * the row lookups find nothing.
     */
    private static void layOut(RecyclerView list) {
        list.measure(1080 | 0x40000000, 1920 | 0x40000000);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void purchaseRecordsOfferTheCommentUntilItIsSent() throws Exception {
        startServer("{\"replies\": {\"exchange.purchaseRecords\": {\"body\": {\"buyItems\": [{\"id\": \"B1\", \"item\": {\"id\": 55,"
                + " \"title\": \"VIP8满级号\", \"price\": 12800, \"softData\": {\"base\": {\"appName\": \"星海远征\"}}}}]}}}}");
        Activity records = Robolectric.buildActivity(ExchangeRecordActivity.class,
                new Intent().putExtra("TAB_POSITION", 0)).setup().get();
        RecyclerView list = records.findViewById(R.id.exchange_record_list);
        // The records arrive asynchronously, so each poll re-runs layout to bind any rows that
        // have arrived before it looks for the comment button.
        await(() -> {
            layOut(list);
            return list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.purchase_item_comment) != null;
        });
        assertEquals("星海远征", ((TextView) list.getChildAt(0).findViewById(R.id.purchase_item_game_name)).getText().toString());

        list.getChildAt(0).findViewById(R.id.purchase_item_comment).performClick();
        // The click starts the comment screen by intent; the test launches that screen from the
        // captured intent, so the screen sees the order number the intent carries.
        Intent comment = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("B1", comment.getStringExtra("INTENT_KEY_OF_ORDER_NUM"));
        Activity commentScreen = Robolectric.buildActivity(
                com.ll.llgame.module.exchange.view.activity.AccountCommentActivity.class, comment).setup().get();
        ((RadioButton) commentScreen.findViewById(R.id.account_comment_good_radio_btn)).setChecked(true);
        commentScreen.findViewById(R.id.account_comment_commit).performClick();
        // Committing with the good rating checked is expected to send the comment and finish the
        // screen.
        await(commentScreen::isFinishing);

        // AccountCommentSuccessEvent reloads the records: the order now shows as commented.
        await(() -> {
            layOut(list);
            // Success means the row still exists but its comment button is no longer shown;
            // isShown() also checks ancestors, so a hidden parent counts as hidden too.
            return list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.purchase_item_comment) != null
                    && !list.getChildAt(0).findViewById(R.id.purchase_item_comment).isShown();
        });
    }

    @Test
    public void mineGamesLoadForTheUserWhoLogsIn() throws Exception {
        startServer("{\"replies\": {\"mine.playingGames\": {\"body\": {\"games\": [{\"soft\": {\"gameId\": 1001,"
                + " \"base\": {\"appName\": \"剑影江湖\", \"appType\": 1}}, \"accountGameUins\": [{\"amount\": 100}]}]}}}}");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MinePlayingGameFragment()).commitNow();
        RecyclerView list = activity.findViewById(R.id.mine_game_sub_base_recycler_view);
        layOut(list);
        // The fragment is attached but no user is logged in yet, so nothing may have been
        // requested.
        assertTrue(server.getReceived().isEmpty());

        UserInfo user = new UserInfo();
        user.setLoggedIn(true);
        UserManager.getInstance().setUserInfo(user);
        LoginEvent login = new LoginEvent();
        login.setSuccess(true);
        // The user info is set first, so when the LoginEvent arrives UserManager already holds a
        // logged-in user.
        EventBus.getDefault().post(login);
        await(() -> {
            layOut(list);
            return activity.findViewById(R.id.mine_game_list_item_name) != null;
        });
        assertEquals("剑影江湖", ((TextView) activity.findViewById(R.id.mine_game_list_item_name)).getText().toString());
    }

    @Test
    public void accountSearchHistoryIsKeptAndItsDeleteButtonClearsIt() throws Exception {
        startServer("{}");
        // Starts from an empty stored history, so the keyword saved below is the only entry.
        PrefsManager.putString("KEY_ACCOUNT_EXCHANGE_SEARCH_HISTORY", "");
        // Opening the search screen with a keyword and then destroying it is expected to save that
        // keyword into the history pref.
        Robolectric.buildActivity(AccountExchangeSearchMainActivity.class,
                new Intent().putExtra(AccountExchangeSearchMainActivity.KEY_KEYWORD, "星海")).setup().destroy();

        Activity search = Robolectric.buildActivity(AccountExchangeSearchMainActivity.class).setup().get();
        RecyclerView keys = search.findViewById(R.id.search_key_recycler_view);
        layOut(keys);
        // A fresh instance opened without a keyword shows the saved history; its first key view
        // must hold the keyword from the previous launch.
        assertEquals("星海", ((TextView) ((android.view.ViewGroup) search.findViewById(R.id.search_key_words)).getChildAt(0))
                .getText().toString());

        search.findViewById(R.id.search_history_delete).performClick();
        // Runs pending main-looper work, so the effects of the delete reach the list before it is
        // laid out again.
        shadowOf(Looper.getMainLooper()).idle();
        layOut(keys);
        assertEquals(0, keys.getAdapter().getItemCount());
        // The pref is read with an empty default, so this passes whether the key was set to an
        // empty string or removed.
        assertEquals("", PrefsManager.getString("KEY_ACCOUNT_EXCHANGE_SEARCH_HISTORY", ""));
    }

    @Test
    public void shortcutLauncherClosesOnceTheMiniGameStarted() {
        Activity launcher = Robolectric.buildActivity(ShortcutLauncherActivity.class,
                new Intent().putExtra(ShortcutLauncherActivity.KEY_APPID, "1109").putExtra(ShortcutLauncherActivity.KEY_APP_ID, 1109L))
                .setup().get();
        assertFalse(launcher.isFinishing());
        // isFinishing is checked right after post with no idling in between, so the test needs the
        // subscriber to run during post itself.
        EventBus.getDefault().post(new QQMiniGameStartedEvent());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void loginScreensCloseWhenALoginCompletesElsewhere() {
        AppContext.init(RuntimeEnvironment.getApplication());
        Activity account = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        Activity phone = Robolectric.buildActivity(PhoneVerifyCodeLoginActivity.class).setup().get();
        // A LoginEvent left unsuccessful must not close either screen; only the successful one
        // posted next may close them.
        LoginEvent failed = new LoginEvent();
        EventBus.getDefault().post(failed);
        assertFalse(account.isFinishing() || phone.isFinishing());
        LoginEvent done = new LoginEvent();
        done.setSuccess(true);
        EventBus.getDefault().post(done);
        assertTrue(account.isFinishing() && phone.isFinishing());
    }

    @Test
    public void orderDetailReloadsWhenThePayTimeRunsOut() throws Exception {
        startServer("{}");
        Robolectric.buildActivity(OrderFormDetailActivity.class,
                new Intent().putExtra("INTENT_KEY_ORDER_NUM", "B7")).setup();
        // The detail screen sends one exchange.orderDetail request when it starts, and
        // CountDownTimeEvent must add exactly one more.
        await(() -> orderRequests() == 1);
        EventBus.getDefault().post(new CountDownTimeEvent());
        await(() -> orderRequests() == 2);
    }

    private long orderRequests() {
        // Counts only order-detail requests, so any other request the screen sends does not change
        // the total.
        return server.getReceived().stream().filter(r -> r.type.equals("exchange.orderDetail")).count();
    }

    @Test
    public void postButtonsFollowTheirPostAndReservationCountGoesWithTheUser() throws Exception {
        startServer("{}");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        android.widget.LinearLayout row = new android.widget.LinearLayout(activity);
        ReplyButton reply = new ReplyButton(activity);
        FavoriteButton favorite = new FavoriteButton(activity);
        FollowButton follow = new FollowButton(activity, null);
        row.addView(reply);
        row.addView(favorite);
        row.addView(follow);
        activity.setContentView(row);
        FavoriteData post = new FavoriteData();
        post.setId(9);
        post.setType(3);
        favorite.setFavoriteData(post);
        // Adding favorite (9, 3) through BaseMetrics should switch the button's left drawable to
        // icon_favorite_on. The check reads the resource id that Robolectric recorded when the
        // drawable was created.
        BaseMetrics.getInstance().addFavorite(9, 3);
        await(() -> shadowOf(favorite.getCompoundDrawables()[0]).getCreatedFromResId() == R.drawable.icon_favorite_on);
        BaseMetrics.getInstance().removeFavorite(9, 3);
        await(() -> shadowOf(favorite.getCompoundDrawables()[0]).getCreatedFromResId() == R.drawable.icon_favorite_off);
        // The follow button starts with its unfollowed text and must switch once (12, 4) is added
        // as a favorite.
        follow.setFavoriteData(new FollowButton.FollowData(12, 4));
        assertEquals("关注", follow.getText().toString());
        BaseMetrics.getInstance().addFavorite(12, 4);
        await(() -> "已关注".equals(follow.getText().toString()));

        // setReplyNum(5, 9) gives a count of 5 for post 9; a ReplySuccessEvent for post 8 must
        // leave it at "5", and one for post 9 must raise it to "6".
        reply.setReplyNum(5, 9);
        ReplySuccessEvent other = new ReplySuccessEvent();
        other.setPostId(8);
        EventBus.getDefault().post(other);
        assertEquals("5", reply.getText().toString());
        ReplySuccessEvent mine = new ReplySuccessEvent();
        mine.setPostId(9);
        EventBus.getDefault().post(mine);
        assertEquals("6", reply.getText().toString());

        ReservationConfig.getInstance().setReservationCount(3);
        EventBus.getDefault().post(new RefreshUserDataEvent());
        // RefreshUserDataEvent is expected to reset the reservation count to 0 from the 3 set just
        // before.
        assertEquals(0, ReservationConfig.getInstance().getReservationCount());
    }
}
