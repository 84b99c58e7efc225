// TEMPORARY stand-in for com.ll.llgame.service.DownloadNotifyManager (owned by helper download) so that branch mainscreen compiles: drop when merging download.
package com.ll.llgame.service;

public class DownloadNotifyManager {
    private static final DownloadNotifyManager INSTANCE = new DownloadNotifyManager();

    public static DownloadNotifyManager getInstance() { return INSTANCE; }

    public void cancelAllNotifications() { }
}
