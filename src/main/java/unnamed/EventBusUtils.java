package unnamed;

import org.greenrobot.eventbus.EventBus;

/** The SDK's event bus. */
public final class EventBusUtils {
    public static EventBus getDefault() {
        // Every caller shares the process-wide default bus, so a post reaches every module's
        // subscribers.
        return EventBus.getDefault();
    }
}
