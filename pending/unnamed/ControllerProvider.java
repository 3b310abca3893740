/*
 * Exposes a controller job together with a flag telling whether the provider is currently active.
 */
package unnamed;

public interface ControllerProvider {
    NonCancellableJob getController();

    boolean isActive();
}
