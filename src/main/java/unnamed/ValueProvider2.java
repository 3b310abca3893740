package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Single accessor returning a CoroutineContext; it has no other members.
 */
public interface ValueProvider2 {
    CoroutineContext getValue();
}
