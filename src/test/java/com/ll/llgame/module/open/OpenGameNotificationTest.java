/*
 * Checks the open-server reminder screen against a local BackendServer seeded with two reminders,
 * and checks that cancelling one removes it from the list. The test starts the server on a
 * temporary file, points ServerUrls at it and opens OpenGameNotificationActivity with server type
 * 1. It finds views by walking the window's view tree with two recursive helpers rather than by
 * fixed ids.
 */
package com.ll.llgame.module.open;

import static stub.server.StandIn.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ll.llgame.module.open.view.activity.OpenGameNotificationActivity;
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

import app.config.ServerUrls;
import app.util.common.AppContext;
import stub.server.BackendServer;

/** The open-server reminder list against the backend's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OpenGameNotificationTest {
    /**
     * Two reminders, both with status 1. The first, 星海远征, is the one the test cancels, so the list
     * should end holding only 剑影江湖.
     */
    private static final String DATA = "{\"replies\": {\"open.notificationList\": {\"body\": {\"items\": ["
            + "{\"id\": 1, \"status\": 1, \"serverName\": \"双线1服\", \"soft\": {\"gameId\": 7, \"base\": {\"appName\": \"星海远征\"}}},"
            + "{\"id\": 2, \"status\": 1, \"serverName\": \"双线2服\", \"soft\": {\"gameId\": 8, \"base\": {\"appName\": \"剑影江湖\"}}}]}}}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;

    @After
    public void tearDown() {
        // Clearing the URL property keeps another test from reaching this server. server is null
        // when the test failed before starting it.
        System.clearProperty(ServerUrls.SERVER_URL_PROPERTY);
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void listShowsTheRemindersAndCancelsOne() throws Exception {
        File data = folder.newFile("data.json");
        Files.write(data.toPath(), DATA.getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the server choose its port, which getBaseUrl reports. applyEnvironment
        // follows the property so that the app reads it.
        server = BackendServer.start(0, data);
        System.setProperty(ServerUrls.SERVER_URL_PROPERTY, server.getBaseUrl());
        ServerUrls.instance.applyEnvironment(false);
        AppContext.init(RuntimeEnvironment.getApplication());

        Activity page = Robolectric.buildActivity(OpenGameNotificationActivity.class,
                new Intent().putExtra(OpenGameNotificationActivity.INTENT_SERVER_TYPE, 1)).setup().get();
        // The list is located by type, not by id: the first RecyclerView found in the decor view
        // is taken.
        RecyclerView list = findList(page.getWindow().getDecorView());
        assertNotNull(list);
        // Rows come from the server reply after setup, so the test waits for one name before
        // checking the other.
        await(() -> findText(list, "剑影江湖") != null);
        assertNotNull(findText(list, "星海远征"));

        // Child 0 is the first row, 星海远征. Its status reads 已提醒, and clicking it opens a dialog
        // whose 确认 button cancels that reminder.
        TextView status = list.getChildAt(0).findViewById(R.id.tv_my_notification_status);
        assertEquals("已提醒", status.getText().toString());
        status.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        findText(dialog.getWindow().getDecorView(), "确认").performClick();

        // Passes only once the cancelled reminder is gone while the other is still shown.
        await(() -> findText(list, "星海远征") == null && findText(list, "剑影江湖") != null);
    }

    /**
     * Depth-first search that returns the first RecyclerView at or below view, or null when there
     * is none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly; contentEquals also
     * accepts styled CharSequence text. The null it returns on no match is what the awaits treat
     * as not yet shown.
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
