/*
 * Shares one synchronized weak-keyed map whose entries drop once keys lose strong references.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakCache {
    public static final Map cache = Collections.synchronizedMap(new WeakHashMap<>());
}
