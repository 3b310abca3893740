/*
 * Exposes one static, raw-typed concurrent map that any class can share.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentRegistry {

    public static final ConcurrentHashMap registry = new ConcurrentHashMap<>();
}
