/*
 * A ControllerProvider state that never has a controller and only reports the activity flag fixed
 * at construction, printing as Empty{Active} or Empty{New}.
 */
package unnamed;

public final class EmptyState implements ControllerProvider {
    public final boolean isActive;

    public EmptyState(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public final NonCancellableJob getController() {
        return null;
    }

    @Override
    public final boolean isActive() {
        return this.isActive;
    }

    @Override
    public final String toString() {
        return "Empty{" + (this.isActive ? "Active" : "New") + '}';
    }
}
