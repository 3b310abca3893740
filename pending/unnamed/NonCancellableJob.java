/*
 * Controller provider that is its own controller and always reports itself as active and never
 * cancellable, whatever state its superclass holds.
 */
package unnamed;

public final class NonCancellableJob extends kotlinx.coroutines.internal.GvNgvgH implements ControllerProvider {
    @Override // unnamed.ControllerProvider
    public final boolean isCancellable() {
        return false;
    }

    @Override // unnamed.ControllerProvider
    public final boolean isActive() {
        return true;
    }

    @Override // unnamed.ControllerProvider
    public final NonCancellableJob getController() {
        return this;
    }
}
