// TEMPORARY stand-in for com.client.app.engine.download.core.DownloadManager (owned by helper download) so that branch mainscreen compiles: drop when merging download.
package com.client.app.engine.download.core;

public class DownloadManager {
    public static class Task {
        public long getCurrentSize() { return 0L; }
        public long getTotalSize() { return 0L; }
    }

    private static final DownloadManager INSTANCE = new DownloadManager();

    public static DownloadManager getInstance() { return INSTANCE; }

    public Task getTask(String id) { return null; }
}
