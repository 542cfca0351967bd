package unnamed;

import org.greenrobot.eventbus.EventBus;

/** Registers a subscriber on the SDK's event bus at most once, and unregisters it only if registered. */
public final class EventBusHelper {
    private static final EventBusHelper INSTANCE = new EventBusHelper();

    public static EventBusHelper getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        EventBus bus = EventBusUtils.getDefault();
        // EventBus throws when one subscriber registers twice, so the check turns a repeat call
        // into a no-op.
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        EventBus bus = EventBusUtils.getDefault();
        // Lets teardown code call this even when register never ran.
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }
}
