/*
 * Runs the search page against a local BackendServer seeded from stubs/server/sample-data.json.
 * The tests cover the home list, fuzzy suggestions, result paging and the keyword history kept in
 * PrefsManager. setUp copies the sample data to a temporary file, starts the server, points
 * ServerUrls at it and initialises AppContext. Each test opens SearchMainActivity through open(),
 * which keeps the controller so that tearDown can pause, stop and destroy the page before clearing
 * the URL property and closing the server. Views are found by their shown text with findText, and
 * asynchronous replies are waited for with await.
 */
package com.ll.llgame.module.search;

import static stub.server.StandIn.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ll.llgame.module.search.view.activity.SearchMainActivity;
import com.yifen.shouye0326yfgame.R;

import org.json.JSONArray;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.base.util.prefs.PrefsManager;
import app.client.core.module.search.model.HotGameItem;
import app.config.ServerUrls;
import app.proto.message.SearchRequest;
import app.search.presenter.SearchPresenter;
import app.util.common.AppContext;
import stub.server.BackendServer;

/** The search page against the backend's stand-in started with the sample data. */
@RunWith(RobolectricTestRunner.class)
// Tall enough that the home list lays out its history rows below the titled hot words.
@Config(qualifiers = "h800dp")
public class SearchMainActivityTest {
    /**
     * Prefs key holding the history as a JSON array string, newest first, as the tests' expected
     * values show.
     */
    private static final String HISTORY = "KEY_SEARCH_HISTORY_LIST";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;
    private ActivityController<SearchMainActivity> controller;

    @Before
    public void setUp() throws Exception {
        File data = folder.newFile("data.json");
        // newFile has already created the target, so the copy needs REPLACE_EXISTING; without it
        // Files.copy throws FileAlreadyExistsException.
        Files.copy(Paths.get("stubs/server/sample-data.json"), data.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        server = BackendServer.start(0, data);
        System.setProperty(ServerUrls.SERVER_URL_PROPERTY, server.getBaseUrl());
        ServerUrls.instance.applyEnvironment(false);
        AppContext.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Only set once a test has opened the page; the history test that uses the presenter alone
        // leaves it null.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        System.clearProperty(ServerUrls.SERVER_URL_PROPERTY);
        server.close();
    }

    private SearchMainActivity open() {
        controller = Robolectric.buildActivity(SearchMainActivity.class).setup();
        return controller.get();
    }

    @Test
    public void homeShowsRecentGamesHotGamesAndHotWords() throws Exception {
        SearchMainActivity page = open();
        View home = page.findViewById(R.id.search_home_list);
        // The home content arrives from the server after setup, so the test waits on 星海 once and
        // then checks the other names without waiting.
        await(() -> findText(home, "星海") != null);
        assertNotNull(findText(home, "萌宠农场"));
        assertNotNull(findText(home, "星海远征"));
        assertNotNull(findText(home, "赛车狂飙"));
        assertNotNull(findText(home, "高频词汇"));
    }

    @Test
    public void typingShowsFuzzyGamesAndNames() throws Exception {
        SearchMainActivity page = open();
        ((EditText) page.findViewById(R.id.search_input)).setText("剑影");
        View fuzzy = page.findViewById(R.id.search_fuzzy_list);
        // The fuzzy list is visible as soon as the text changes, but its rows arrive later, hence
        // the await. 星海远征 must be filtered out.
        assertEquals(View.VISIBLE, fuzzy.getVisibility());
        await(() -> findText(fuzzy, "剑影江湖礼包") != null);
        assertNotNull(findText(fuzzy, "剑影江湖"));
        assertNull(findText(fuzzy, "星海远征"));
    }

    @Test
    public void searchShowsResultsAndKeepsTheKeyword() throws Exception {
        SearchMainActivity page = open();
        ((EditText) page.findViewById(R.id.search_input)).setText("星海");
        page.findViewById(R.id.search_button).performClick();
        View results = page.findViewById(R.id.search_result_list);
        assertEquals(View.VISIBLE, results.getVisibility());
        await(() -> findText(results, "星海远征") != null);
        assertNull(findText(results, "剑影江湖"));
        // The request the server recorded must carry the typed keyword and a page size of 15.
        assertTrue(server.getReceived().stream().anyMatch(r -> r.type.equals("search.list")
                && ((SearchRequest) r.message).getKeyword().equals("星海") && ((SearchRequest) r.message).getCount() == 15));
        assertEquals("[\"星海\"]", PrefsManager.getString(HISTORY));
    }

    @Test
    public void onlyTheFirstPageOfResultsLeadsWithThePowerCards() throws Exception {
        // Builds 20 games named 星海1 to 星海20 so that the results span two pages of 15, and adds a
        // search.result reply carrying one power card.
        StringBuilder games = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            games.append(i > 1 ? "," : "").append("{\"gameId\": ").append(i).append(", \"base\": {\"appName\": \"星海").append(i).append("\"}}");
        }
        File data = folder.newFile("paged.json");
        Files.write(data.toPath(), ("{\"games\": [" + games + "], \"replies\": {\"search.result\": {\"body\": "
                + "{\"powerInfo\": {\"items\": [{\"name\": \"力荐\"}]}}}}}").getBytes(StandardCharsets.UTF_8));
        // Replaces the setUp server with one serving this data, and re-points the URL property
        // before the page opens.
        server.close();
        server = BackendServer.start(0, data);
        System.setProperty(ServerUrls.SERVER_URL_PROPERTY, server.getBaseUrl());
        ServerUrls.instance.applyEnvironment(false);
        SearchMainActivity page = open();
        ((EditText) page.findViewById(R.id.search_input)).setText("星海");
        page.findViewById(R.id.search_button).performClick();
        RecyclerView results = page.findViewById(R.id.search_result_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) results.getAdapter();
        // The first page holds 15 games plus the single power-card item, making 16.
        await(() -> adapter.getData().size() == 16);

        // Scrolling to the last item requests the next page, whose 5 remaining games bring the
        // total to 21. Exactly one HotGameItem must remain, so the second page adds no power
        // cards.
        results.scrollToPosition(adapter.getItemCount() - 1);
        await(() -> adapter.getData().size() == 21);
        assertEquals(1, adapter.getData().stream().filter(item -> item instanceof HotGameItem).count());
    }

    @Test
    public void historyShowsOnTheHomeAndIsDeletedAfterConfirming() throws Exception {
        PrefsManager.putString(HISTORY, "[\"剑影\",\"赛车\"]");
        SearchMainActivity page = open();
        View home = page.findViewById(R.id.search_home_list);
        await(() -> findText(home, "赛车") != null);
        assertNotNull(findText(home, "搜索历史"));

        page.findViewById(R.id.search_history_delete).performClick();
        // Idling the main looper lets the confirmation dialog show; after OK, idling again lets
        // the deletion reach the list.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        findText(dialog.getWindow().getDecorView(), page.getString(R.string.ok)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(findText(home, "赛车"));
        assertNull(findText(home, "搜索历史"));
        // The hot words stay after the history is cleared, and the stored history must be empty.
        assertNotNull(findText(home, "星海"));
        assertTrue(android.text.TextUtils.isEmpty(PrefsManager.getString(HISTORY)));
    }

    @Test
    public void tappedHotWordIsSearchedAndGoesFirstInTheHistory() throws Exception {
        // 星海 is already second in the history. Tapping it must move it to the front rather than
        // add a duplicate, giving [星海, 赛车].
        PrefsManager.putString(HISTORY, "[\"赛车\",\"星海\"]");
        SearchMainActivity page = open();
        View home = page.findViewById(R.id.search_home_list);
        await(() -> findText(home, "剑影江湖") != null);
        findText(home, "星海").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("星海", ((EditText) page.findViewById(R.id.search_input)).getText().toString());
        await(() -> findText(page.findViewById(R.id.search_result_list), "星海远征") != null);
        assertEquals("[\"星海\",\"赛车\"]", PrefsManager.getString(HISTORY));
    }

    @Test
    public void historyKeepsTheTenNewestKeywords() throws Exception {
        // Drives the presenter directly, with no page open. Adding k1 to k11 puts eleven keywords
        // against a limit of ten, so k1 is dropped, k11 comes first and k2 last.
        SearchPresenter presenter = new SearchPresenter();
        for (int i = 1; i <= 11; i++) {
            presenter.addSearchHistory("k" + i);
        }
        JSONArray kept = new JSONArray(PrefsManager.getString(HISTORY));
        assertEquals(10, kept.length());
        assertEquals("k11", kept.getString(0));
        assertEquals("k2", kept.getString(9));
    }

    /**
     * Depth-first search returning the first TextView whose text matches exactly, or null; the
     * awaits poll it until a row appears.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
