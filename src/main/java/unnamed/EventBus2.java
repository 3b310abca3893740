package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The callers' names for the default bus of the served greenrobot EventBus; subscribers mark their
 * methods with org.greenrobot.eventbus.Subscribe.
 */
public final class EventBus2 {

    private EventBus2() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }

    public static EventBus instance() {
        return EventBus.getDefault();
    }

    public static EventBus getBus() {
        return EventBus.getDefault();
    }
}
