package com.ll.llgame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.config.ServerUrls;
import stub.server.BackendServer;

/**
 * The start of the program: starts the backend's stand-in with a data file, launches the manifest's launcher activity
 * under Robolectric, follows it screen by screen to the main screen, prints what each screen shows and writes a PNG of
 * it under target/screens. Not part of the normal test run (excluded in the pom):
 * <pre>
 * mvn -q test -Dtest=ShowScreen                                      # sample data, from the launcher
 * mvn -q test -Dtest=ShowScreen -Ddata=path/to/data.json             # another data file
 * mvn -q test -Dtest=ShowScreen -Dactivity=com.ll.llgame.module.main.view.activity.LLMainActivity -Dextras=tab_pos=1
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowScreen {

    private static final int MAX_SCREENS = 4;

    private static BackendServer server;

    /** Runs before Robolectric creates the Application, which builds ServerUrls from the setting. */
    @BeforeClass
    public static void startServer() throws Exception {
        File data = new File(System.getProperty("data", "stubs/server/sample-data.json"));
        server = BackendServer.start(0, data);
        System.setProperty(ServerUrls.SERVER_URL_PROPERTY, server.getBaseUrl());
        System.out.println("stand-in server " + server.getBaseUrl() + " with " + data);
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ServerUrls.SERVER_URL_PROPERTY);
        server.close();
    }

    @Test
    public void show() throws Exception {
        {
            Context context = RuntimeEnvironment.getApplication();
            Intent intent = firstIntent(context);
            for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
                settle(2000);
                show(screen, activity);
                if (agreeIfAsked(activity)) {
                    settle(500);
                }
                settle(4000);
                intent = shadowOf(activity).getNextStartedActivity();
                if (intent != null && intent.getComponent() == null) {
                    intent = null;
                }
            }
        }
    }

    /** The activity given with -Dactivity (extras from -Dextras=key=value,...), else the manifest's launcher. */
    private static Intent firstIntent(Context context) {
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
            ResolveInfo info = context.getPackageManager().resolveActivity(launch, 0);
            name = info.activityInfo.name;
        }
        Intent intent = new Intent().setClassName(context, name);
        for (String pair : System.getProperty("extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (value.matches("-?\\d+L")) {
                intent.putExtra(key, Long.parseLong(value.substring(0, value.length() - 1)));
            } else if (value.matches("-?\\d{1,9}")) {
                intent.putExtra(key, Integer.parseInt(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        return intent;
    }

    /** Lets the app's background work (requests to the stand-in) answer while the main looper's clock moves on. */
    private static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The privacy-consent sheet of the first start: taps its agree button. */
    private static boolean agreeIfAsked(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        int id = activity.getResources().getIdentifier("agree_bottom_button", "id", activity.getPackageName());
        if (dialog == null || !dialog.isShowing() || id == 0 || dialog.findViewById(id) == null) {
            return false;
        }
        System.out.println("-- tap: " + ((TextView) dialog.findViewById(id)).getText());
        dialog.findViewById(id).performClick();
        return true;
    }

    private static void show(int screen, Activity activity) throws Exception {
        System.out.println("=== screen " + screen + ": " + activity.getClass().getName() + " ===");
        View root = activity.getWindow().getDecorView();
        print(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("--- dialog over it ---");
            print(dialog.getWindow().getDecorView());
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            dialog.getWindow().getDecorView().draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(picture: " + png + ")");
    }

    private static void print(View root) {
        List<String[]> lines = new ArrayList<>();
        collect(root, lines);
        lines.sort(Comparator.comparingInt((String[] l) -> Integer.parseInt(l[0])).thenComparingInt(l -> Integer.parseInt(l[1])));
        for (String[] l : lines) {
            System.out.println("(" + l[1] + "," + l[0] + ") " + l[2]);
        }
    }

    /** TextViews (buttons included) that are shown and at least partly inside the window, as {top, left, text}. */
    private static void collect(View v, List<String[]> out) {
        if (!v.isShown()) {
            return;
        }
        Rect r = new Rect();
        if (v instanceof TextView && ((TextView) v).getText().length() > 0 && v.getGlobalVisibleRect(r)) {
            out.add(new String[] {String.valueOf(r.top), String.valueOf(r.left),
                    "[" + v.getClass().getSimpleName() + "] " + ((TextView) v).getText()});
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
