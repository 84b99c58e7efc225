package app.module.show.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.module.event.ShowEvent;

/**
 * A container that shows itself when a ShowEvent is posted. It listens on the EventBus while it
 * is attached to a window.
 */
public class ShowEventWidget extends FrameLayout {

    public ShowEventWidget(Context context) {
        super(context);
    }

    public ShowEventWidget(Context context, AttributeSet attrs) {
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
    public void onShowEvent(ShowEvent event) {
        setVisibility(VISIBLE);
    }
}
