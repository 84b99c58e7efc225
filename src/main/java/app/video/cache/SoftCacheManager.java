/*
 * Downloads videos in the background into the cache folder's video-cache directory, one at a time
 * on a single worker thread. Each url is recorded in requested before it is queued, so it is
 * fetched at most once per process unless its download fails. Bytes go to a .part file that is
 * renamed to the hashed name only when complete.
 */
package app.video.cache;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.base.util.ApplicationUtils;

/** Fetches game videos ahead of play into the app's cache folder (video-cache), once each. */
public final class SoftCacheManager {

    public static final SoftCacheManager instance = new SoftCacheManager();

    private final Set<String> requested = new HashSet<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private SoftCacheManager() {
    }

    /** The cache file of the url (whether or not it is fetched yet). */
    private File getCacheFile(String url) {
        return new File(new File(ApplicationUtils.getContext().getCacheDir(), "video-cache"), Integer.toHexString(url.hashCode()));
    }

    public synchronized void cacheVideo(String url) {
        // Empty urls are skipped, and add returns false for a url already requested.
        if (TextUtils.isEmpty(url) || !requested.add(url)) {
            return;
        }
        File target = getCacheFile(url);
        executor.execute(() -> {
            File part = new File(target.getPath() + ".part");
            target.getParentFile().mkdirs();
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                part.delete();
                // Same monitor as the synchronized cacheVideo, so this removal cannot race a new
                // request, and a later call retries the url.
                synchronized (this) {
                    requested.remove(url);
                }
                return;
            }
            part.renameTo(target);
        });
    }
}
