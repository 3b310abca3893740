/*
 * Forwards process calls to a target that is held only weakly; once the target has been collected,
 * the next call unregisters this delegate from the release listener instead.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Set;

import static java.util.Objects.requireNonNull;

public final class WeakSetDelegate extends SetProcessor {
    public final ReleaseListener releaseListener;
    public final WeakReference targetRef;

    public WeakSetDelegate(ReleaseListener listener, WeakTarget target) {
        super(requireNonNull(target).keys);
        this.releaseListener = listener;
        this.targetRef = new WeakReference(target);
    }

    @Override
    public final void process(Set set) {
        // Throws NullPointerException on a null set before the target is looked up.
        set.getClass();
        SetProcessor processor = (SetProcessor) this.targetRef.get();
        // The target was garbage-collected: unregister this delegate
        if (processor == null) {
            this.releaseListener.remove(this);
        } else {
            processor.process(set);
        }
    }
}
