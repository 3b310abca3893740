/*
 * Keeps extension descriptors in a map keyed by name and spec id. The no-arg constructor gives a
 * mutable HashMap, while the int constructor gives an immutable empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ListenerRegistry {
    public static final int DEFAULT_KIND;
    public final Map listeners;

    static {
        DEFAULT_KIND = 0;
        new ListenerRegistry(0);
    }

    public ListenerRegistry() {
        this.listeners = new HashMap<>();
    }

    public final void addListener(ExtensionDescriptor descriptor) {
        ListenerKey key = new ListenerKey(descriptor.name, descriptor.spec.id);
        // An equal key replaces the earlier entry; on an instance built with the int constructor,
        // put throws UnsupportedOperationException.
        this.listeners.put(key, descriptor);
    }

    // Builds a registry backed by an immutable empty map.
    public ListenerRegistry(int marker) {
        this.listeners = Collections.EMPTY_MAP;
    }
}
