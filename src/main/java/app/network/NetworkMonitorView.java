package app.network;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.NetworkUtils;
import app.module.event.NetworkChangeEvent;

/**
 * A container shown while the device has no network: on each NetworkChangeEvent it checks the
 * connection again. It listens on the EventBus while it is attached to a window.
 */
public class NetworkMonitorView extends FrameLayout {

    public NetworkMonitorView(Context context) {
        super(context);
    }

    public NetworkMonitorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(NetworkChangeEvent event) {
        setVisibility(NetworkUtils.isNetworkAvailable() ? GONE : VISIBLE);
    }
}
