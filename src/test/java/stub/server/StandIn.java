package stub.server;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.config.ServerUrls;

/** What the tests share: the backend's stand-in started with a test's own data, and waiting on the main looper. */
public final class StandIn {

    private StandIn() {
    }

    /** Starts the stand-in on a free port with the given JSON data and points ServerUrls at it. */
    public static BackendServer start(TemporaryFolder folder, String json) throws Exception {
        File data = folder.newFile("data.json");
        Files.write(data.toPath(), json.getBytes(StandardCharsets.UTF_8));
        BackendServer server = BackendServer.start(0, data);
        System.setProperty(ServerUrls.SERVER_URL_PROPERTY, server.getBaseUrl());
        ServerUrls.instance.applyEnvironment(false);
        return server;
    }

    /** Runs the main looper until the condition holds (at most 60 s). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
