package common.game.app.manage.download.api;

import common.game.app.manage.download.event.DownloadEvent;

/**
 * Listener of the download manager's events; register it with EventBusHelper. Events arrive on the main thread.
 */
public interface BaseMetrics {
    void onDownloadEvent(DownloadEvent event);
}
