/*
 * Collects descriptors into a shared list after resolving each one through OverridingHelper. It
 * fails with an IllegalStateException naming the owner's descriptor and both parties when a
 * conflict is reported.
 */
package unnamed;

import java.util.ArrayList;

public final class ScopeCollector extends AtomicReferenceOps {
    public final ArrayList scopes;
    public final LazyDescriptorScope owner;

    public ScopeCollector(ArrayList arrayList, LazyDescriptorScope scope) {
        super(11);
        this.scopes = arrayList;
        this.owner = scope;
    }

    @Override
    public final void addDescriptor(Descriptor descriptor) {
        descriptor.getClass();
        // Resolution runs before the add, so every descriptor in the list has been through it.
        OverridingHelper.resolveMember(descriptor, null);
        this.scopes.add(descriptor);
    }

    @Override
    public final void onConflict(Descriptor existing, Descriptor descriptor) {
        descriptor.getClass();
        throw new IllegalStateException(("Conflict in scope of " + this.owner.descriptor + ": " + existing + " vs " + descriptor).toString());
    }
}
