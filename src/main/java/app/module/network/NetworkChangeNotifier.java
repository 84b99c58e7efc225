/*
 * Turns the system's connectivity callbacks into NetworkChangeEvents on the EventBus, working out
 * the network type when each callback arrives. register builds one instance and hands it to the
 * ConnectivityManager with a request of default capabilities.
 */
package app.module.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

import com.xxlib.utils.NetworkUtil;

import org.greenrobot.eventbus.EventBus;

import app.module.event.NetworkChangeEvent;

/**
 * Posts a NetworkChangeEvent each time a network comes or goes: network type 1 when none is left connected,
 * 2 when one is. The app registers it once at its start.
 */
public final class NetworkChangeNotifier extends ConnectivityManager.NetworkCallback {
    public static final int TYPE_NONE = 1;
    public static final int TYPE_CONNECTED = 2;

    /**
     * Holds the application context, not the caller's, because the system keeps this callback for
     * as long as it stays registered.
     */
    private final Context context;

    private NetworkChangeNotifier(Context context) {
        this.context = context;
    }

    public static void register(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can give null, and then nothing is registered and no events are ever
        // posted.
        if (manager != null) {
            manager.registerNetworkCallback(new NetworkRequest.Builder().build(),
                    new NetworkChangeNotifier(context.getApplicationContext()));
        }
    }

    @Override
    public void onAvailable(Network network) {
        post(TYPE_CONNECTED);
    }

    @Override
    public void onLost(Network network) {
        // Another network may still be up, for example mobile data after Wi-Fi is lost, so the
        // state is checked again rather than TYPE_NONE being posted.
        post(NetworkUtil.isNetworkAvailable(context) ? TYPE_CONNECTED : TYPE_NONE);
    }

    /**
     * Builds a new event for each post, so no subscriber sees a later post change an event it
     * already got.
     */
    private static void post(int networkType) {
        NetworkChangeEvent event = new NetworkChangeEvent();
        event.setNetworkType(networkType);
        EventBus.getDefault().post(event);
    }
}
