package common.game.app.manage.download.task;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import common.game.app.manage.download.event.DownloadEvent;

/**
 * One file download: its status, its progress, and the work of fetching it over HTTP into its save path. The
 * DownloadManager starts and stops it.
 */
public class DownloadTask {
    /** Not running and not finished: queued for a download thread, or stopped. */
    public static final int STATUS_WAITING = 1;
    /** Started: connecting to the server. */
    public static final int STATUS_CONNECTING = 2;
    /** Stopped by an error; starting it again retries. */
    public static final int STATUS_FAILED = 3;
    /** Receiving the file. */
    public static final int STATUS_DOWNLOADING = 4;
    /** The file is complete. */
    public static final int STATUS_COMPLETE = 5;

    private static final int PROGRESS_INTERVAL_MS = 200;

    private final TaskInfo taskInfo;
    private final Object fileLock = new Object();
    private volatile int status;
    private volatile long currentSize;
    private volatile long totalSize;
    /** Changed by each start and stop; a run goes on only while it holds the current value. */
    private int runId;
    private Future<?> future;
    /** The connection of the run going on, if any. */
    private volatile HttpURLConnection connection;

    DownloadTask(TaskInfo taskInfo, int status, long currentSize, long totalSize) {
        this.taskInfo = taskInfo;
        this.status = status;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    public TaskInfo getTaskInfo() {
        return taskInfo;
    }

    public int getStatus() {
        return status;
    }

    /** Bytes received so far. */
    public long getCurrentSize() {
        return currentSize;
    }

    /** Size of the whole file in bytes; 0 while unknown. */
    public long getTotalSize() {
        return totalSize;
    }

    public boolean isRunning() {
        return status == STATUS_CONNECTING || status == STATUS_DOWNLOADING;
    }

    /** Whether a run of the task is queued or going on. */
    synchronized boolean hasRun() {
        return future != null;
    }

    /** Hands the task to a download thread of executor. */
    synchronized void startRun(ExecutorService executor) {
        final int id = ++runId;
        future = executor.submit(() -> run(id));
    }

    /** Ends the current run, if any, and lets the task wait; returns false when it had none. */
    boolean stopRun() {
        synchronized (this) {
            if (future == null) {
                return false;
            }
            runId++;
            future.cancel(false);
            future = null;
            status = STATUS_WAITING;
        }
        HttpURLConnection running = connection;
        if (running != null) {
            // Ends the run's wait for the server at once.
            running.disconnect();
        }
        EventBusHelper.getInstance().post(new DownloadEvent(DownloadEvent.TYPE_STATUS, this));
        return true;
    }

    private synchronized boolean isCurrent(int id) {
        return runId == id;
    }

    /** Sets the status if run id is still the current one, and tells the listeners. */
    private boolean changeStatus(int id, int newStatus, int eventType) {
        synchronized (this) {
            if (runId != id) {
                return false;
            }
            status = newStatus;
            if (newStatus == STATUS_COMPLETE || newStatus == STATUS_FAILED) {
                future = null;
            }
        }
        EventBusHelper.getInstance().post(new DownloadEvent(eventType, this));
        return true;
    }

    /** Fetches the file; runs on a download thread. */
    void run(int id) {
        synchronized (fileLock) {
            if (!changeStatus(id, STATUS_CONNECTING, DownloadEvent.TYPE_STATUS)) {
                return;
            }
            try {
                File file = new File(taskInfo.getSavePath());
                long done = file.isFile() ? file.length() : 0;
                HttpURLConnection connection = (HttpURLConnection) new URL(taskInfo.getUrl()).openConnection();
                this.connection = connection;
                if (!isCurrent(id)) {
                    return;
                }
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                if (done > 0) {
                    connection.setRequestProperty("Range", "bytes=" + done + "-");
                }
                int code = connection.getResponseCode();
                if (code == HttpURLConnection.HTTP_OK) {
                    // The server sends the whole file: start over.
                    done = 0;
                } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                    throw new IOException("HTTP " + code + " for " + taskInfo.getUrl());
                }
                long length = connection.getContentLengthLong();
                if (length > 0) {
                    totalSize = done + length;
                }
                currentSize = done;
                if (!changeStatus(id, STATUS_DOWNLOADING, DownloadEvent.TYPE_STATUS)) {
                    return;
                }
                long lastReport = System.currentTimeMillis();
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(file, done > 0)) {
                    byte[] buffer = new byte[16 * 1024];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (!isCurrent(id)) {
                            return;
                        }
                        out.write(buffer, 0, read);
                        currentSize += read;
                        long now = System.currentTimeMillis();
                        if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                            lastReport = now;
                            EventBusHelper.getInstance().post(new DownloadEvent(DownloadEvent.TYPE_PROGRESS, this));
                        }
                    }
                }
                if (totalSize > 0 && currentSize < totalSize) {
                    throw new IOException("connection closed at " + currentSize + " of " + totalSize + " bytes");
                }
                totalSize = currentSize;
                changeStatus(id, STATUS_COMPLETE, DownloadEvent.TYPE_COMPLETED);
            } catch (IOException e) {
                changeStatus(id, STATUS_FAILED, DownloadEvent.TYPE_STATUS);
            } finally {
                HttpURLConnection connection = this.connection;
                this.connection = null;
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }
}
