// Stands in for greenrobot EventBus under its obfuscated name s.c.a.c: d() = getDefault(), n = post, s = register,
// u = unregister. It delegates to EventBus.getDefault(), so posts reach subscribers registered either way.
package s.c.a;

import org.greenrobot.eventbus.EventBus;

public final class c {
    private static final c DEFAULT = new c(EventBus.getDefault());

    private final EventBus bus;

    private c(EventBus bus) {
        this.bus = bus;
    }

    public static c d() {
        return DEFAULT;
    }

    public void n(Object event) {
        bus.post(event);
    }

    public void s(Object subscriber) {
        bus.register(subscriber);
    }

    public void u(Object subscriber) {
        bus.unregister(subscriber);
    }
}
