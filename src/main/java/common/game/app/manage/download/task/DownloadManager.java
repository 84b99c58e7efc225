package common.game.app.manage.download.task;

import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.ll.llgame.model.DownloadInfo;

import app.proto.FileInfo;
import app.proto.SoftData;
import common.game.app.helper.download.DownloadPrefs;
import common.game.app.manage.download.event.DownloadEvent;

/**
 * The app's downloads: one task per game, keyed by the path of its record file (the game's SoftData, see
 * DownloadPrefs.getTaskKey). At most MAX_RUNNING tasks run at once; the others wait in turn.
 */
public final class DownloadManager {
    public static final int MAX_RUNNING = 2;
    private static final String RECORD_SUFFIX = ".task";
    private static final String FILE_SUFFIX = ".apk";

    private static final DownloadManager INSTANCE = new DownloadManager();

    private final Map<String, DownloadTask> tasks = new LinkedHashMap<>();
    private final ExecutorService executor = Executors.newFixedThreadPool(MAX_RUNNING, runnable -> {
        Thread thread = new Thread(runnable, "download");
        thread.setDaemon(true);
        return thread;
    });

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /** The tasks, oldest first. */
    public synchronized Collection<DownloadTask> getTasks() {
        return new ArrayList<>(tasks.values());
    }

    public synchronized int getTaskCount() {
        return tasks.size();
    }

    /** The task of that key (a record file path), or null. */
    public synchronized DownloadTask getTask(String key) {
        return key == null ? null : tasks.get(key);
    }

    /**
     * Downloads the game's package file: saves its SoftData as the task's record and starts the task (an existing
     * task of the game is started again). Returns null when the game has no package file to download.
     */
    public DownloadTask startDownload(SoftData softData) throws IOException {
        FileInfo packageFile = softData.getBase().getPackageFile();
        if (TextUtils.isEmpty(packageFile.getUrl())) {
            return null;
        }
        String key = DownloadPrefs.getTaskKey(softData);
        DownloadTask task;
        synchronized (this) {
            task = tasks.get(key);
            if (task == null) {
                try (FileOutputStream out = new FileOutputStream(key)) {
                    out.write(softData.toByteArray());
                }
                task = new DownloadTask(new TaskInfo(key, packageFile.getUrl(), savePathOf(key)),
                        DownloadTask.STATUS_WAITING, 0, packageFile.getSize());
                tasks.put(key, task);
                EventBusHelper.getInstance().post(new DownloadEvent(DownloadEvent.TYPE_ADDED, task));
            }
        }
        start(task);
        return task;
    }

    /** Queues the task unless it is queued, running or complete. */
    public void start(DownloadTask task) {
        synchronized (task) {
            if (task.hasRun() || task.getStatus() == DownloadTask.STATUS_COMPLETE) {
                return;
            }
            task.startRun(executor);
        }
    }

    /** Stops a queued or running task; it waits until started again. */
    public void stop(DownloadTask task) {
        task.stopRun();
    }

    /** Starts every task that is neither running nor complete. */
    public void startAll() {
        for (DownloadTask task : getTasks()) {
            start(task);
        }
    }

    /** Stops every running or queued task. */
    public void stopAll() {
        for (DownloadTask task : getTasks()) {
            stop(task);
        }
    }

    /** Stops the task and deletes it with its record and its file. */
    public void remove(DownloadTask task) {
        stop(task);
        synchronized (this) {
            tasks.remove(task.getTaskInfo().getFilePath());
        }
        DownloadPrefs.deleteTaskFile(task.getTaskInfo().getFilePath());
        new File(task.getTaskInfo().getSavePath()).delete();
        EventBusHelper.getInstance().post(new DownloadEvent(DownloadEvent.TYPE_REMOVED, task));
    }

    /**
     * Reads the tasks saved by earlier runs of the app from their record files. A restored task is complete when its
     * file has the package's size, else it waits.
     */
    public void restore() {
        File[] records = DownloadPrefs.getTaskDir().listFiles((dir, name) -> name.endsWith(RECORD_SUFFIX));
        if (records == null) {
            return;
        }
        for (File record : records) {
            String key = record.getAbsolutePath();
            DownloadInfo info = DownloadInfo.initSoftDataFromFile(key);
            SoftData softData;
            try {
                softData = SoftData.parseFrom(info.mSoftData);
            } catch (InvalidProtocolBufferException e) {
                continue;
            }
            if (TextUtils.isEmpty(info.mTaskId)) {
                continue;
            }
            FileInfo packageFile = softData.getBase().getPackageFile();
            File file = new File(savePathOf(key));
            long size = file.isFile() ? file.length() : 0;
            int status = packageFile.getSize() > 0 && size >= packageFile.getSize()
                    ? DownloadTask.STATUS_COMPLETE : DownloadTask.STATUS_WAITING;
            DownloadTask task;
            synchronized (this) {
                if (tasks.containsKey(key)) {
                    continue;
                }
                task = new DownloadTask(new TaskInfo(key, packageFile.getUrl(), file.getAbsolutePath()),
                        status, size, packageFile.getSize());
                tasks.put(key, task);
            }
            EventBusHelper.getInstance().post(new DownloadEvent(DownloadEvent.TYPE_ADDED, task));
        }
    }

    /** The downloaded file of the task with that record: beside the record's folder, named like it. */
    private static String savePathOf(String key) {
        File record = new File(key);
        String name = record.getName();
        if (name.endsWith(RECORD_SUFFIX)) {
            name = name.substring(0, name.length() - RECORD_SUFFIX.length());
        }
        return new File(record.getParentFile().getParentFile(), name + FILE_SUFFIX).getAbsolutePath();
    }
}
