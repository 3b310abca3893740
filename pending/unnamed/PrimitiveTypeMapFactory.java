/*
 * Builds, on demand, one of two lookups from a shared QgmHNHQK context, chosen by the selector
 * passed to the constructor. The parameterless invoke dispatches to a private builder, so each
 * call recomputes its result and nothing is cached between calls. The map builder walks every
 * PrimitiveType, resolves both its element class and its array class through the context, and puts
 * them into three maps: type to array, element to array, and array to element.
 */
package unnamed;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

/**
 * Selector 0 lists four built-in entries; any other selector maps every primitive type to its
 * array type, and both directions between element and array types.
 */
public final class PrimitiveTypeMapFactory implements ValueProvider3 {

    /**
     * Fixed at construction; only 0 is tested, so every other value takes the map path.
     */
    public final int selector;

    public final QgmHNHQK context;

    public PrimitiveTypeMapFactory(final QgmHNHQK context, final int selector) {
        this.selector = selector;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Object invoke;
        switch (selector) {
            case 0:
                invoke = invoke(context);
                break;
                default:
                invoke = invoke2(context);
                break;
        }
        return invoke;
    }

    /**
     * Arrays.asList gives a fixed-size list, so callers can replace entries but cannot add or
     * remove them.
     */
    private final List<BuiltInEntry> invoke(QgmHNHQK context) {
        return Arrays.asList(new BuiltInEntry[]{
                context.builtIns().get(BuiltInName.FIRST),
                context.builtIns().get(BuiltInName.SECOND),
                context.builtIns().get(BuiltInName.THIRD),
                context.builtIns().get(BuiltInName.FOURTH)
        });
    }

    private final TypedMapBundle invoke2(QgmHNHQK context2) {
        // The EnumMap is keyed by PrimitiveType and iterates in enum order; the two HashMaps are
        // keyed by resolved descriptors.
        Map javaSignatureToJvmSignature = new EnumMap(PrimitiveType.class);
        Map javaSignatureToJvmType = new HashMap();
        Map jvmTypeToJvmSignature = new HashMap();
        for (PrimitiveType element : PrimitiveType.values()) {
            String asString = element.getTypeName().QmvHKK();
            // A null name is reported with code 47 and then stops the build with a
            // NullPointerException from throw null, so no partial bundle is returned.
            if (asString == null) {
                QgmHNHQK.reportNull(47);
                throw null;
            }
            // A null descriptor is reported with code 48 and fails the same way as a null name.
            AnnotatedType computeInternalNameForClass = context2.findClass(asString).asClassDescriptor();
            if (computeInternalNameForClass == null) {
                QgmHNHQK.reportNull(48);
                throw null;
            }
            String asString2 = element.getArrayTypeName().QmvHKK();
            if (asString2 == null) {
                QgmHNHQK.reportNull(47);
                throw null;
            }
            AnnotatedType computeInternalNameForClass2 = context2.findClass(asString2).asClassDescriptor();
            if (computeInternalNameForClass2 == null) {
                QgmHNHQK.reportNull(48);
                throw null;
            }
            javaSignatureToJvmSignature.put(element, computeInternalNameForClass2);
            // If two primitive types resolved to the same descriptor, the later put would
            // overwrite the earlier entry in this HashMap and in the reverse one.
            javaSignatureToJvmType.put(computeInternalNameForClass, computeInternalNameForClass2);
            jvmTypeToJvmSignature.put(computeInternalNameForClass2, computeInternalNameForClass);
        }
        return new TypedMapBundle(javaSignatureToJvmSignature, javaSignatureToJvmType, jvmTypeToJvmSignature);
    }

}
