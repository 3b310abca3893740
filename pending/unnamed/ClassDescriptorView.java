package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface ClassDescriptorView extends TypedSupplier, VisibilityHolder {
    Modality getModality();

    /**
     * Narrows the inherited visibility to VisibilityKind.
     */
    @Override
    VisibilityKind getVisibility();

    boolean isCompanionObject();

    boolean isExternal();

    boolean isInline2();
}
