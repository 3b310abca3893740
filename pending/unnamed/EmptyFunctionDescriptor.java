/*
 * A function descriptor that never builds real copies: createSubstitutedCopy, copy and
 * copyWithOwner throw on some null arguments and then hand back this same instance, so every
 * substitution or change of owner yields the original object. It carries no user data and is never
 * suspend. Only newCopyBuilder creates a new object, a DrawableProvider that wraps this
 * descriptor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public final class EmptyFunctionDescriptor extends FunctionDescriptorBase {
    @Override
    public final void setOverriddenDescriptors(Collection collection) {
        // getClass() here only forces a NullPointerException for a null collection; the overridden
        // descriptors are not stored anywhere.
        collection.getClass();
    }

    @Override
    public final CopyableDescriptor createSubstitutedCopy(ItemCollection itemCollection, OwnerDescriptor owner, CallableDescriptor callableDescriptor, Name classLoaderHolder, AnnotationWrapper annotationWrapper, CallableMemberDescriptor.Kind kind) {
        owner.getClass();
        kind.getClass();
        itemCollection.getClass();
        return this;
    }

    @Override
    public final SubHolder copy(OwnerDescriptor owner, Modality modality, MemberVisibility visibility, CallableMemberDescriptor.Kind kind) {
        owner.getClass();
        visibility.getClass();
        kind.getClass();
        return this;
    }

    @Override
    public final Object getUserData(DataKey dataKey) {
        return null;
    }

    @Override
    public final Descriptor copyWithOwner(AbstractClassDescriptor classDescriptor, Modality modality, MemberVisibility visibility, CallableMemberDescriptor.Kind kind) {
        // The result of copy is discarded, and because copy returns this, this method returns the
        // same instance either way.
        copy(classDescriptor, modality, visibility, kind);
        return this;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final CopyBuilder newCopyBuilder() {
        return new DrawableProvider(this, 13);
    }

    public EmptyFunctionDescriptor(OwnerDescriptor owner, SubHolder original, ItemCollection itemCollection, Name classLoaderHolder, CallableMemberDescriptor.Kind kind, AnnotationWrapper annotationWrapper) {
        super(owner, original, itemCollection, classLoaderHolder, kind, annotationWrapper);
    }
}
