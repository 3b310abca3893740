/*
 * Declares one operation for unregistering a ContextAvailableListener from an implementing
 * registry.
 */
package unnamed;

public interface ContextListenerRegistry {
    void removeOnContextAvailableListener(ContextAvailableListener listener);
}
