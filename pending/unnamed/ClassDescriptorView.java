/*
 * Describes a class declaration, giving its modality, its visibility and flags for companion
 * object, external and inline2, while also acting as a typed supplier and a declaration that
 * carries visibility.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface ClassDescriptorView extends TypedSupplier, kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorWithVisibility {
    Modality getModality();

    /**
     * Narrows the inherited visibility to VisibilityKind.
     */
    @Override
    kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility getVisibility();

    boolean isCompanionObject();

    boolean isExternal();

    boolean isInline2();
}
