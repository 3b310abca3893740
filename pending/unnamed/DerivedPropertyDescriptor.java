/*
 * Provides a final, concrete property descriptor on top of PropertyDescriptorBase, described by
 * its containing declaration, annotations, modality, visibility, mutability, name, member kind and
 * const flag, with all logic held in the base class.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

/**
 * Adds no state or behaviour. Every constructor argument passes unchanged and in the same order to
 * PropertyDescriptorBase.
 */
public final class DerivedPropertyDescriptor extends PropertyDescriptorBase
{
    /**
     * The caller picks kind, isVar and isConst; none of them is checked here.
     */
    public DerivedPropertyDescriptor(final ContainingDeclaration containingDeclaration, final ItemCollection annotations, final Modality modality, final MemberVisibility visibility, final boolean isVar, final Name name, final AnnotationWrapper annotationWrapper, final PropertyRef propertyRef, final CallableMemberDescriptor.Kind kind, final boolean isConst, final Pair pair) {
        super(containingDeclaration, annotations, modality, visibility, isVar, name, annotationWrapper, propertyRef, kind, isConst, pair);
    }
}
