/*
 * Exercises DownloadMainActivity and its download lists over real HTTP downloads run by the
 * DownloadManager singleton. One test serves a seeded random 300 KB file from a local
 * BackendServer and checks the saved bytes and the list row. Another keeps a task connecting
 * against a socket server that accepts but never answers, and drives the start-all/stop-all button
 * under Wi-Fi, mobile and no network. A third installs an older package in the shadow package
 * manager to fill the update tab. DownloadManager outlives each test, so tearDown removes every
 * task before closing the servers and held sockets.
 */
package com.ll.llgame.view.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ll.llgame.view.activity.DownloadMainActivity;
import com.ll.llgame.view.widget.download.DownloadProgressBar;
import com.yifen.shouye0326yfgame.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.proto.AppBaseInfo;
import app.proto.FileInfo;
import app.proto.SoftData;
import app.util.common.AppContext;
import common.game.app.manage.download.task.DownloadManager;
import common.game.app.manage.download.task.DownloadTask;
import stub.server.BackendServer;
import stub.server.StandIn;

/** The download manager screen (DownloadMainActivity with DownloadManagerFragment) over real downloads. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Serves data.json and the files folder for the completed-download test; it stays null in the
     * other tests.
     */
    private BackendServer server;
    /**
     * Accepts connections but never replies, so a task aimed at it stays in STATUS_CONNECTING.
     */
    private ServerSocket silentServer;
    /**
     * Accepted sockets are kept open so their connections stay alive. The accept thread adds to
     * this list under its lock, and tearDown closes them all.
     */
    private final List<Socket> held = new ArrayList<>();

    @Before
    public void setUp() {
        // AppContext is given the test Application before any screen or download is used; every
        // test starts on a connected Wi-Fi network.
        AppContext.init(RuntimeEnvironment.getApplication());
        setNetwork(ConnectivityManager.TYPE_WIFI, true);
    }

    @After
    public void tearDown() throws IOException {
        // Tasks stay in the singleton across tests, so each one is removed; idle() then runs
        // whatever the removals queued on the main looper before the servers close.
        for (DownloadTask task : DownloadManager.getInstance().getTasks()) {
            DownloadManager.getInstance().remove(task);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (server != null) {
            server.close();
        }
        if (silentServer != null) {
            silentServer.close();
        }
        for (Socket socket : held) {
            socket.close();
        }
    }

    @Test
    public void downloadFromServerCompletesAndIsListed() throws Exception {
        // Seed 7 gives the same 307200 random bytes on every run; they are compared byte for byte
        // with the saved file.
        byte[] apk = new byte[300 * 1024];
        new Random(7).nextBytes(apk);
        File data = folder.newFile("data.json");
        // The reply data is empty; star.apk is served from the files folder beside it.
        Files.write(data.toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        File files = folder.newFolder("files");
        Files.write(new File(files, "star.apk").toPath(), apk);
        server = BackendServer.start(0, data);

        // The screen is opened before the download starts, so the list has to pick up the task
        // while it runs.
        RecyclerView list = openDownloads().findViewById(R.id.download_recycler_view);

        DownloadTask task = DownloadManager.getInstance()
                .startDownload(game("com.example.star", "星海远征", server.getBaseUrl() + "/files/star.apk", apk.length));
        waitForStatus(task, DownloadTask.STATUS_COMPLETE);

        assertArrayEquals(apk, Files.readAllBytes(new File(task.getTaskInfo().getSavePath()).toPath()));
        // The current size must reach the full 300 * 1024 = 307200 bytes.
        assertEquals(apk.length, task.getCurrentSize());
        assertEquals(1, list.getAdapter().getItemCount());
        // The list is measured and laid out by hand so that its rows exist as children and can be
        // read.
        layout(list);
        View row = list.getChildAt(0);
        assertEquals("星海远征", ((TextView) row.findViewById(R.id.download_item_name)).getText().toString());
        assertEquals("下载完成", ((TextView) row.findViewById(R.id.download_item_status)).getText().toString());

        // Deleting the row's task takes it off the list.
        row.findViewById(R.id.download_item_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The task is gone from DownloadManager, yet the adapter still reports one item: the row
        // left has no name view, so it is a different kind of row.
        assertNull(DownloadManager.getInstance().getTask(task.getTaskInfo().getFilePath()));
        assertEquals(1, list.getAdapter().getItemCount());
        layout(list);
        assertNull(list.getChildAt(0).findViewById(R.id.download_item_name));
    }

    @Test
    public void startAllAsksFirstOffWifiAndStopAllStops() throws Exception {
        // Against the silent server the task stays in the connecting state, which keeps the screen
        // in its downloading state. 1000 is only the declared size.
        DownloadTask task = DownloadManager.getInstance()
                .startDownload(game("com.example.slow", "慢速游戏", silentUrl(), 1000));
        waitForStatus(task, DownloadTask.STATUS_CONNECTING);
        View root = openDownloads();
        TextView button = root.findViewById(R.id.gp_game_download_manager_start_or_stop_all);
        TextView processing = root.findViewById(R.id.gp_game_download_manager_processing);
        assertEquals("全部暂停", button.getText().toString());
        assertEquals("下载中（1）", processing.getText().toString());

        // Stopping all moves the task to STATUS_WAITING, and the label changes to the start-all
        // text.
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DownloadTask.STATUS_WAITING, task.getStatus());
        assertEquals("全部开始", button.getText().toString());

        // On a mobile network start-all asks first and starts nothing yet.
        setNetwork(ConnectivityManager.TYPE_MOBILE, true);
        // The dialog is found by its message text anywhere in its view tree; the task must still
        // be waiting while the question is open.
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertTrue(hasText(dialog.getWindow().getDecorView(), "当前不是Wi-Fi网络，继续下载将消耗手机流量，是否继续？"));
        assertEquals(DownloadTask.STATUS_WAITING, task.getStatus());
        // Dismissing the dialog without an answer leaves the task waiting for the Wi-Fi step.
        dialog.dismiss();

        // On Wi-Fi it starts the tasks directly.
        setNetwork(ConnectivityManager.TYPE_WIFI, true);
        // Dialog history is cleared, so any dialog found below can only come from this click.
        ShadowDialog.reset();
        button.performClick();
        // On Wi-Fi, start-all puts the task back into connecting against the silent server.
        waitForStatus(task, DownloadTask.STATUS_CONNECTING);
        Dialog latest = ShadowDialog.getLatestDialog();
        // Either no dialog appeared, or it is not the mobile-data question.
        assertTrue(latest == null || !hasText(latest.getWindow().getDecorView(), "当前不是Wi-Fi网络，继续下载将消耗手机流量，是否继续？"));
        // The label follows the task's change, which reaches the main thread after the status is set.
        StandIn.await(() -> "全部暂停".equals(button.getText().toString()));

        // Without a connection the button only says so.
        setNetwork(ConnectivityManager.TYPE_WIFI, false);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast shows the app's gp_game_no_net string, and the task stays connecting, so the
        // click neither started nor stopped anything.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.gp_game_no_net), ShadowToast.getTextOfLatestToast());
        assertEquals(DownloadTask.STATUS_CONNECTING, task.getStatus());
    }

    @Test
    public void updateTabListsInstalledGameWithNewerVersion() {
        // The device has version 1.0 of the package while the game offers 2.0, so the bound bar
        // reports STATE_UPDATE.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.old";
        installed.versionName = "1.0";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        SoftData game = SoftData.newBuilder().setGameId(9)
                .setBase(AppBaseInfo.newBuilder().setPkgName("com.example.old").setAppName("旧版游戏")
                        .setVersionName("2.0")
                        .setPackageFile(FileInfo.newBuilder().setUrl("http://127.0.0.1:1/files/old.apk")))
                .build();
        DownloadProgressBar bar = new DownloadProgressBar(RuntimeEnvironment.getApplication());
        // bindSoftData compares the installed version with the offered one; the test rebinds after
        // each reinstall to refresh the update tab.
        bar.bindSoftData(game, true);
        assertEquals(DownloadProgressBar.STATE_UPDATE, bar.getState());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadMainActivity.class)
                .putExtra("DOWNLOAD_MAIN_TAB", 1);
        DownloadMainActivity activity = Robolectric.buildActivity(DownloadMainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.gp_game_update_man_recycler_view);
        layout(list);
        View row = list.getChildAt(0);
        assertEquals("旧版游戏", ((TextView) row.findViewById(R.id.download_item_name)).getText().toString());
        assertEquals("更新", ((TextView) row.findViewById(R.id.download_item_action)).getText().toString());

        // once 2.0 is installed the row goes; when 1.0 is back on the device the update shows again in the empty list
        installed.versionName = "2.0";
        // Reinstalling changes what the shadow PackageManager reports; the bar is rebound and the
        // looper idled before the list is laid out again.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        bar.bindSoftData(game, true);
        shadowOf(Looper.getMainLooper()).idle();
        layout(list);
        // With 2.0 installed, the only row left has no name view, so the game is no longer listed.
        assertNull(list.getChildAt(0).findViewById(R.id.download_item_name));
        installed.versionName = "1.0";
        // Reinstalling 1.0 and rebinding brings the game's row back into the emptied list.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        bar.bindSoftData(game, true);
        shadowOf(Looper.getMainLooper()).idle();
        layout(list);
        assertEquals("旧版游戏", ((TextView) list.getChildAt(0).findViewById(R.id.download_item_name)).getText().toString());
    }

    /**
     * Builds a DownloadMainActivity on its default tab and idles the looper so the fragment's
     * views are in place before the container is returned.
     */
    private View openDownloads() {
        DownloadMainActivity activity = Robolectric.buildActivity(DownloadMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.download_main_container);
    }

    private static SoftData game(String pkgName, String name, String url, long size) {
        // The package name's hashCode is used as the game id; the size is the declared file size.
        return SoftData.newBuilder().setGameId(pkgName.hashCode())
                .setBase(AppBaseInfo.newBuilder().setPkgName(pkgName).setAppName(name)
                        .setPackageFile(FileInfo.newBuilder().setUrl(url).setSize(size)))
                .build();
    }

    /** A server that takes connections and never answers, so a task stays connecting. */
    private String silentUrl() throws IOException {
        // Port 0 with a backlog of 10, bound to the loopback address only.
        silentServer = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
        // The accept loop ends when close() makes accept throw; as a daemon thread it never keeps
        // the JVM alive.
        Thread thread = new Thread(() -> {
            try {
                while (true) {
                    Socket socket = silentServer.accept();
                    synchronized (held) {
                        held.add(socket);
                    }
                }
            } catch (IOException e) {
                // closed
            }
        });
        thread.setDaemon(true);
        thread.start();
        // The server never reads the request, so this path is never answered.
        return "http://127.0.0.1:" + silentServer.getLocalPort() + "/files/slow.apk";
    }

    private static void waitForStatus(DownloadTask task, int status) throws InterruptedException {
        // Polls every 20 ms of real time for at most 60 s, idling the main looper each step. The
        // final idle runs what the last status change queued before the status is asserted.
        long end = System.currentTimeMillis() + 60_000;
        while (task.getStatus() != status && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(status, task.getStatus());
    }

    private static void layout(View view) {
        // Exact 1080x1920 specs make the RecyclerView lay out and attach its rows as children.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static boolean hasText(View view, String text) {
        // Depth-first search for any TextView, buttons included, whose whole text equals text.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void setNetwork(int type, boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Builds a connected or disconnected NetworkInfo of the given type with subtype 0, which
        // ConnectivityManager then reports as the active network.
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, connected, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(manager).setActiveNetworkInfo(info);
    }
}
