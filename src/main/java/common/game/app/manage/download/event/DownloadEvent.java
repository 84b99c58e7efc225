package common.game.app.manage.download.event;

import common.game.app.manage.download.task.DownloadTask;
import common.game.app.manage.download.task.TaskInfo;

/** What happened to one download task; posted by the DownloadManager on EventBus. */
public class DownloadEvent {
    /** The task's status changed (DownloadTask.getStatus()). */
    public static final int TYPE_STATUS = 1;
    /** More of the task's file arrived. */
    public static final int TYPE_PROGRESS = 2;
    /** The task and its files were removed. */
    public static final int TYPE_REMOVED = 3;
    /** A task was added. */
    public static final int TYPE_ADDED = 6;
    /** The task's file is complete. */
    public static final int TYPE_COMPLETED = 8;

    private final int type;
    private final DownloadTask task;

    public DownloadEvent(int type, DownloadTask task) {
        this.type = type;
        this.task = task;
    }

    public int getType() {
        return type;
    }

    public DownloadTask getTask() {
        return task;
    }

    public TaskInfo getTaskInfo() {
        return task.getTaskInfo();
    }
}
