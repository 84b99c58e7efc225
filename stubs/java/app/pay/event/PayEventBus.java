// Stands in for the pay SDK's event bus (app.pay.event.PayEventBus); it posts on greenrobot EventBus's default bus.
package app.pay.event;

import org.greenrobot.eventbus.EventBus;

/** The bus on which the pay pages tell the pay channels how a payment went. */
public final class PayEventBus {
    private static final PayEventBus INSTANCE = new PayEventBus();

    public static PayEventBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
