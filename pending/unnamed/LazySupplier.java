/*
 * Defers a descriptor lookup on a DescriptorOwner until invoke is called. The mode fixed at
 * construction picks what comes back: mode 0 asks the owner for all contributed descriptors, and
 * any other mode returns the members taken from the owner's descriptor.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public final class LazySupplier implements ActionCallable {
    public final int mode;
    public final DescriptorOwner source;

    public LazySupplier(DescriptorOwner descriptorOwner, int i) {
        this.mode = i;
        this.source = descriptorOwner;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        DescriptorOwner descriptorOwner = this.source;
        // Every mode other than 0 falls to default, so modes 1 and 7 behave the same.
        switch (i) {
            case 0:
                KindFilter kindFilter = KindFilter.DEFAULT;
                ScopeDefaults.INSTANCE.getClass();
                return descriptorOwner.getContributedDescriptors(kindFilter, LookupName.ALL_NAMES, NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS);
            default:
                Callback4 callback4 = descriptorOwner.callback;
                kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.QmvHKK descriptor = descriptorOwner.descriptor;
                ((Callback4Impl) callback4).getClass();
                // These getClass calls throw NullPointerException when callback, descriptor or
                // members is null, so a null collection is never returned.
                descriptor.getClass();
                Collection members = ((CallSignature) (AbstractFunctionSpec) descriptor.QGgGxNmNG()).getMembers();
                members.getClass();
                return members;
        }
    }
}
