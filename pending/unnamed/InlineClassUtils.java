/*
 * Reports whether a descriptor is marked inline and is also one of a fixed set of four class
 * identifiers.
 */
package unnamed;

import java.util.Set;

public abstract class InlineClassUtils {
    public static final Set inlineClasses = ArrayOpsKt.toLinkedSet(new ValueDescriptor[]{UIntTypeRef.classId, KmN.QmvHKK, vvKGQgm.QmvHKK, UShortTypeRef.classId});

    public static final boolean isUnsignedInline(ValueDescriptor typeDescriptor) {
        typeDescriptor.getClass();
        // Both conditions must hold; a null descriptor throws at getClass() before either check
        // runs.
        return typeDescriptor.isInline() && InlineClassUtils.inlineClasses.contains(typeDescriptor);
    }
}
