/*
 * Weak reference to a key that also carries its hash entry. Once the referent is collected and the
 * reference is enqueued, getEntry still leads back to the entry.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakKeyReference extends WeakReference implements ValueReference {

    public final HashEntry2 entry;

    public WeakKeyReference(ReferenceQueue referenceQueue, Object referent, HashEntry2 entry) {
        super(referent, referenceQueue);
        this.entry = entry;
    }

    @Override
    public final HashEntry2 getEntry() {
        return this.entry;
    }

    @Override
    public final ValueReference copyWithQueue(ReferenceQueue queue, HasValueReference entry) {
        // Creates a fresh reference to the same referent on another queue and entry. If the
        // referent has already been collected, get() returns null and the copy refers to null.
        return new WeakKeyReference(queue, this.get(), entry);
    }
}
