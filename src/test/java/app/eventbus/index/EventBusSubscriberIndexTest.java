package app.eventbus.index;

import static org.junit.Assert.assertTrue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import sun.misc.Unsafe;

@RunWith(RobolectricTestRunner.class)
public class EventBusSubscriberIndexTest {

    /**
     * The app's default bus uses the index, and every class it lists registers through it: each handler it names
     * exists under that name and event type (an abstract class's handlers are looked up without an instance).
     */
    @Test
    public void theAppsBusUsesTheIndexAndEveryListedSubscriberRegistersThroughIt() throws Exception {
        assertTrue(EventBus.getDefault().toString().contains("indexCount=1"));
        EventBus bus = EventBus.builder().addIndex(new EventBusSubscriberIndex()).build();
        Field field = Unsafe.class.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Unsafe unsafe = (Unsafe) field.get(null);
        for (Map.Entry<Class<?>, SubscriberInfo> entry : EventBusSubscriberIndex.subscriberInfos.entrySet()) {
            Class<?> type = entry.getKey();
            if (Modifier.isAbstract(type.getModifiers())) {
                assertTrue(type.getName(), entry.getValue().getSubscriberMethods().length > 0);
                continue;
            }
            Object subscriber = unsafe.allocateInstance(type);
            bus.register(subscriber);
            assertTrue(type.getName(), bus.isRegistered(subscriber));
            bus.unregister(subscriber);
        }
    }
}
