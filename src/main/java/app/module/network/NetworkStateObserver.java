package app.module.network;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.module.event.NetworkChangeEvent;

/**
 * Keeps the network type of the last NetworkChangeEvent it received (a subscriber named by
 * EventBusSubscriberIndex; whoever creates it registers it on the EventBus).
 */
public class NetworkStateObserver {

    private int networkType;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(NetworkChangeEvent event) {
        networkType = event.getNetworkType();
    }

    public int getNetworkType() {
        return networkType;
    }
}
