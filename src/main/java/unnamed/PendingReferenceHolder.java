package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Shared holder of a single atomic reference.
 */
public final class PendingReferenceHolder {
    public final AtomicReference pending = new AtomicReference();

    /**
     * Single shared instance; its AtomicReference starts out holding null.
     */
    public static final PendingReferenceHolder instance = new PendingReferenceHolder();
}
