package com.ll.llgame.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.protobuf.InvalidProtocolBufferException;
import com.ll.llgame.model.DownloadInfo;

import java.util.HashSet;
import java.util.Set;

import app.proto.SoftData;
import common.game.app.manage.download.api.BaseMetrics;
import common.game.app.manage.download.event.DownloadEvent;
import common.game.app.manage.download.task.DownloadTask;
import common.game.app.manage.download.task.EventBusHelper;

/** One notification per download task while it runs, showing its progress; removed when it stops or ends. */
public final class DownloadNotifyManager implements BaseMetrics {
    private static final String CHANNEL_ID = "download";
    private static final DownloadNotifyManager INSTANCE = new DownloadNotifyManager();

    private final Set<Integer> shown = new HashSet<>();
    private Context context;

    private DownloadNotifyManager() {
    }

    public static DownloadNotifyManager getInstance() {
        return INSTANCE;
    }

    /** Starts following the download events. */
    void start(Context context) {
        if (this.context != null) {
            return;
        }
        this.context = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager().createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW));
        }
        EventBusHelper.getInstance().register(this);
    }

    private NotificationManager manager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void onDownloadEvent(DownloadEvent event) {
        DownloadTask task = event.getTask();
        int id = task.getTaskInfo().getFilePath().hashCode();
        if (!task.isRunning()) {
            if (shown.remove(id)) {
                manager().cancel(id);
            }
            return;
        }
        String title = task.getTaskInfo().getFilePath();
        try {
            SoftData softData = SoftData.parseFrom(DownloadInfo.initSoftDataFromFile(title).mSoftData);
            title = softData.getBase().getAppName();
        } catch (InvalidProtocolBufferException e) {
            // the record's path stays the title
        }
        int max = (int) (task.getTotalSize() / 1024);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(title)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setProgress(max, (int) (task.getCurrentSize() / 1024), max <= 0);
        manager().notify(id, builder.build());
        shown.add(id);
    }

    /** Removes every download notification (the app is closing). */
    public void cancelAllNotifications() {
        if (context == null) {
            return;
        }
        for (int id : shown) {
            manager().cancel(id);
        }
        shown.clear();
    }
}
