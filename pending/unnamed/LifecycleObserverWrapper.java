/*
 * Forwards lifecycle events to a listener, keeping currentState at the lower of the old and target
 * states during the callback and setting it to the target afterwards.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;

public final class LifecycleObserverWrapper {
    public Lifecycle.State currentState;
    public LifecycleEventListener observer;

    public final void handleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle.State targetState = event.getTargetState();
        Lifecycle.State state = this.currentState;
        state.getClass();
        if (targetState != null && targetState.compareTo(state) < 0) {
            state = targetState;
        }
        this.currentState = state;
        this.observer.onStateChanged(owner, event);
        this.currentState = targetState;
    }
}
