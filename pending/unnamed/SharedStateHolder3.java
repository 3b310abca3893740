/*
 * Holds a pending atomic reference and an AnimatorList created with 0, plus one shared LoadRoute
 * whose class slots are all Object.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class SharedStateHolder3 {
    public static final LoadRoute EMPTY_TRANSFORM;
    public final AtomicReference pendingRef = new AtomicReference<>();
    public final AnimatorList stateHolder = new AnimatorList(0);

    static {
        Class cls2 = Object.class;
        // Built once when the class loads, with a single DecodeRoute that has an empty list.
        EMPTY_TRANSFORM = new LoadRoute(cls2, cls2, cls2, Collections.singletonList(new DecodeRoute(cls2, cls2, cls2, Collections.EMPTY_LIST, new ExecutorHolder(4), null)), null);
    }
}
