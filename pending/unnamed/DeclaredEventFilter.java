/*
 * Event publisher that forwards to its delegate only if allowedEvents contains
 * BooleanHolder2.class. Otherwise it raises a dependency error through ErrorHelper that names the
 * event.
 */
package unnamed;

import java.util.Set;

public final class DeclaredEventFilter implements EventPublisher {
    public final Set allowedEvents;
    public final EventPublisher delegate;
    public DeclaredEventFilter(Set set, EventPublisher delegate) {
        this.allowedEvents = set;
        this.delegate = delegate;
    }

    @Override
    public final void accept(Event event) {
        if (allowedEvents.contains(BooleanHolder2.class)) {
            this.delegate.accept(event);
            return;
        }
        ErrorHelper.throwDependencyError(event, "Attempting to publish an undeclared event ", ".");
    }
}
