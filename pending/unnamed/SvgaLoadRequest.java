package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds a key, a name and a list of items; the shared pending set and the key
 * accessor are guarded by {@link ExceptionGuard}.
 */
public final class SvgaLoadRequest {
    /**
     * Shared by all instances; the copy-on-write set lets threads iterate while others add or
     * remove.
     */
    public static final CopyOnWriteArraySet pendingTasks = new CopyOnWriteArraySet<>();

    public final String key;
    public final String name;
    public final List items;

    public SvgaLoadRequest(String key, List items, String name) {
        this.key = key;
        this.name = name;
        this.items = items;
    }

    /**
     * Returns null when this class is in ExceptionGuard.guarded, or after reporting a throwable.
     */
    public static final CopyOnWriteArraySet getPendingTasks() {
        if (ExceptionGuard.crashingObjects.contains(SvgaLoadRequest.class)) {
            return null;
        }
        try {
            return pendingTasks;
        } catch (Throwable e) {
            ExceptionGuard.handleThrowable(e, SvgaLoadRequest.class);
            return null;
        }
    }

    /**
     * Returns null when this instance is guarded, so callers must handle a null key.
     */
    public final String getKey() {
        if (ExceptionGuard.crashingObjects.contains(this)) {
            return null;
        }
        try {
            return key;
        } catch (Throwable e) {
            ExceptionGuard.handleThrowable(e, this);
            return null;
        }
    }
}
