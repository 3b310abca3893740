/*
 * Returns a Boolean that is true once the shared reference holds a value or the registry is
 * reported cancelled, using a cancellation check chosen by kind.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class ReferenceSupplier implements Supplier {
    public final int kind;
    public final AtomicReference reference;
    public final CloseableRegistry registry;

    public ReferenceSupplier(AtomicReference reference, CloseableRegistry registry, int kind) {
        this.kind = kind;
        this.reference = reference;
        this.registry = registry;
    }

    @Override
    public final Object get() {
        // Kind 0 asks CdnTransfer, and every other kind value asks LiveUtils.
        if (kind == 0) {
            return reference.get() != null || CdnTransfer.isCancelled(registry);
        } else {
            return reference.get() != null || LiveUtils.isCancelled(registry);
        }
    }
}
