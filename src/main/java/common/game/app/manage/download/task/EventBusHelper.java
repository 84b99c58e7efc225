package common.game.app.manage.download.task;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.concurrent.CopyOnWriteArrayList;

import common.game.app.manage.download.api.BaseMetrics;
import common.game.app.manage.download.event.DownloadEvent;

/**
 * Carries the download manager's events over the default EventBus and hands each one, on the main thread, to the
 * registered listeners.
 */
public final class EventBusHelper {
    private static final EventBusHelper INSTANCE = new EventBusHelper();

    private final CopyOnWriteArrayList<BaseMetrics> listeners = new CopyOnWriteArrayList<>();

    private EventBusHelper() {
        EventBus.getDefault().register(this);
    }

    public static EventBusHelper getInstance() {
        return INSTANCE;
    }

    public void register(BaseMetrics listener) {
        listeners.addIfAbsent(listener);
    }

    public void unregister(BaseMetrics listener) {
        listeners.remove(listener);
    }

    /** Posts the event on EventBus; any thread. */
    public void post(DownloadEvent event) {
        EventBus.getDefault().post(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadEvent(DownloadEvent event) {
        for (BaseMetrics listener : listeners) {
            listener.onDownloadEvent(event);
        }
    }
}
