package com.ll.llgame.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import common.game.app.manage.download.task.DownloadManager;

/**
 * Brings back the download tasks of earlier runs from their records and shows the downloads' notifications from
 * then on.
 */
public class DownloadService extends Service {

    public static void start(Context context) {
        context.startService(new Intent(context, DownloadService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DownloadNotifyManager.getInstance().start(this);
        DownloadManager.getInstance().restore();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
