/*
 * Shared static HTTP settings: 200 and 202 count as success, and 503, 504 and 429 as retryable. It
 * also holds a pending counter, the last response and an event list that must be assigned before
 * it is read.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;

public abstract class HttpRetryConfig {
    public static final HashSet successCodes = SetOperations.hashSetOf(new Integer[]{200, 202});
    public static final HashSet retryCodes = SetOperations.hashSetOf(new Integer[]{503, 504, 429});
    public static int pendingCount;
    public static List transformedEvents;

    public static CloudBridgeCredentials lastResponse;

    /**
     * Reading before assignment goes to ObjectsUtil.throwUninitialized; the throw null is reached
     * only if that call returns.
     */
    public static List getTransformedEvents() {
        List events = transformedEvents;
        if (events == null) {
            ObjectsUtil.throwUninitialized("transformedEvents");
            throw null;
        }
        return events;
    }
}
