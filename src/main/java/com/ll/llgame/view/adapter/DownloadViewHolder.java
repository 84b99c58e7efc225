/*
 * Binds a list row to the download task that DownloadManager holds for the bound item's task id.
 * The row redraws on bind and on each download event whose file path matches that id. The event
 * subscription lasts only while the row is attached to a window. The SoftData parsed on bind
 * supplies the name and version text, and it is also what starts a download when no task exists
 * yet. The action button's effect depends on the task's current status.
 */
package com.ll.llgame.view.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.ll.llgame.model.DownloadInfo;
import com.ll.llgame.view.widget.download.DownloadProgressBar;
import com.yifen.shouye0326yfgame.R;

import app.proto.SoftData;
import common.game.app.manage.download.api.BaseMetrics;
import common.game.app.manage.download.event.DownloadEvent;
import common.game.app.manage.download.task.DownloadManager;
import common.game.app.manage.download.task.DownloadTask;
import common.game.app.manage.download.task.EventBusHelper;
import h.f.a.a.a.f.c;

/**
 * A row of the download and update lists: the game's name, its task's status and progress, a button that starts,
 * stops, retries or installs, and (for a task) a delete button. The row follows its task's events while it is shown.
 */
public class DownloadViewHolder extends BaseViewHolder<DownloadViewHolder.DownloadItem> implements BaseMetrics {

    /** The row of one DownloadInfo; isUpdate marks a row of the update list. */
    public static class DownloadItem extends c {
        /**
         * Returned by d(), so every DownloadItem reports the same value, 1.
         */
        public static final int TYPE = 1;

        private final DownloadInfo downloadInfo;
        private final boolean isUpdate;

        public DownloadItem(DownloadInfo downloadInfo, boolean isUpdate) {
            this.downloadInfo = downloadInfo;
            this.isUpdate = isUpdate;
        }

        public DownloadInfo getDownloadInfo() {
            return downloadInfo;
        }

        public boolean isUpdate() {
            return isUpdate;
        }

        @Override
        public int d() {
            return TYPE;
        }
    }

    private final TextView nameText;
    private final TextView statusText;
    private final ProgressBar progressBar;
    private final TextView actionButton;
    private final TextView deleteButton;
    /**
     * Parsed again on each bind. It stays null until the first bind, and onAction checks for that
     * before starting a download.
     */
    private SoftData softData;

    public DownloadViewHolder(View itemView) {
        super(itemView);
        nameText = itemView.findViewById(R.id.download_item_name);
        statusText = itemView.findViewById(R.id.download_item_status);
        progressBar = itemView.findViewById(R.id.download_item_progress);
        actionButton = itemView.findViewById(R.id.download_item_action);
        deleteButton = itemView.findViewById(R.id.download_item_delete);
        actionButton.setOnClickListener(v -> onAction());
        deleteButton.setOnClickListener(v -> {
            DownloadTask task = task();
            if (task != null) {
                DownloadManager.getInstance().remove(task);
            }
        });
        // Registering on attach and unregistering on detach means a row that is off screen stops
        // receiving download events.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                EventBusHelper.getInstance().register(DownloadViewHolder.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                EventBusHelper.getInstance().unregister(DownloadViewHolder.this);
            }
        });
    }

    @Override
    public void l(DownloadItem item) {
        super.l(item);
        // Malformed bytes fall back to the default SoftData, so the name and version show the
        // proto's default values instead of the bind failing.
        try {
            softData = SoftData.parseFrom(item.getDownloadInfo().mSoftData);
        } catch (InvalidProtocolBufferException e) {
            softData = SoftData.getDefaultInstance();
        }
        nameText.setText(softData.getBase().getAppName());
        showTask();
    }

    private DownloadTask task() {
        // Returns null while g is null. Otherwise it returns whatever DownloadManager holds for
        // g's task id, which may also be null.
        return g == null ? null : DownloadManager.getInstance().getTask(g.getDownloadInfo().mTaskId);
    }

    private void showTask() {
        DownloadTask task = task();
        deleteButton.setVisibility(task == null ? View.GONE : View.VISIBLE);
        // With no task, progress and the delete button are hidden, and the version name stands in
        // for a status.
        if (task == null) {
            progressBar.setVisibility(View.GONE);
            statusText.setText(softData.getBase().getVersionName());
            actionButton.setText(R.string.download_bar_update);
            return;
        }
        long total = task.getTotalSize();
        progressBar.setVisibility(task.getStatus() == DownloadTask.STATUS_COMPLETE ? View.GONE : View.VISIBLE);
        // Progress is in thousandths: currentSize*1000/total, computed in long before the cast.
        // For example, 3 MB of 12 MB gives 250. A total of zero or less gives 0, so there is no
        // division by zero.
        progressBar.setProgress(total > 0 ? (int) (task.getCurrentSize() * 1000 / total) : 0);
        switch (task.getStatus()) {
            case DownloadTask.STATUS_WAITING:
                statusText.setText(R.string.download_item_waiting);
                actionButton.setText(R.string.download_bar_continue);
                break;
            case DownloadTask.STATUS_FAILED:
                statusText.setText(R.string.download_item_failed);
                actionButton.setText(R.string.download_bar_retry);
                break;
            case DownloadTask.STATUS_COMPLETE:
                statusText.setText(R.string.download_item_complete);
                actionButton.setText(R.string.download_bar_install);
                break;
            // Every other status, such as connecting or downloading, shows sizes in megabytes. For
            // example, 5242880 of 10485760 bytes is formatted as 5 and 10 through
            // download_item_size.
            default:
                statusText.setText(mContext.getString(R.string.download_item_size,
                        task.getCurrentSize() / 1024f / 1024f, total / 1024f / 1024f));
                actionButton.setText(R.string.download_item_pause);
                break;
        }
    }

    private void onAction() {
        DownloadTask task = task();
        if (task == null) {
            // softData is null only before the first bind. An IOException from starting the
            // download shows the failed status text instead.
            if (softData != null) {
                try {
                    DownloadManager.getInstance().startDownload(softData);
                } catch (java.io.IOException e) {
                    statusText.setText(R.string.download_item_failed);
                }
            }
            return;
        }
        // A complete task is installed, a connecting or downloading task is stopped, and any other
        // status, such as waiting or failed, starts the task again.
        switch (task.getStatus()) {
            case DownloadTask.STATUS_COMPLETE:
                DownloadProgressBar.install(mContext, task);
                break;
            case DownloadTask.STATUS_CONNECTING:
            case DownloadTask.STATUS_DOWNLOADING:
                DownloadManager.getInstance().stop(task);
                break;
            default:
                DownloadManager.getInstance().start(task);
                break;
        }
    }

    @Override
    public void onDownloadEvent(DownloadEvent event) {
        // The event's file path is compared with g's task id, so the row redraws only for its own
        // task. Events for other tasks are ignored.
        if (g != null && event.getTaskInfo().getFilePath().equals(g.getDownloadInfo().mTaskId)) {
            showTask();
        }
    }
}
