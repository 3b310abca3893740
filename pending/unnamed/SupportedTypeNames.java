/*
 * Built once at class load. supportedTypes holds NxGNTvQv identifiers for the boolean, char, byte,
 * short, int and long paths of PrimitiveTypes. defaultTypeSignature holds one for
 * PrimitiveTypes.DEFAULT.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class SupportedTypeNames {
    public static final LinkedHashSet supportedTypes;
    public static final NxGNTvQv defaultTypeSignature;
    static {
        FieldPath booleanPath = PrimitiveTypes.BOOLEAN;
        FieldPath charPath = PrimitiveTypes.CHAR;
        FieldPath bytePath = PrimitiveTypes.BYTE;
        FieldPath shortPath = PrimitiveTypes.SHORT;
        FieldPath intPath = PrimitiveTypes.INT;
        FieldPath longPath = PrimitiveTypes.LONG;
        Iterable paths = QgmT.xGKKvmNN(new FieldPath[]{booleanPath, charPath, bytePath, shortPath, intPath, longPath});
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        for (FieldPath path : (Iterable<FieldPath>) paths) {
            path.getClass();
            // Each identifier pairs the path's parent with the simple name of its source segment.
            // The LinkedHashSet keeps the order the Iterable yields and drops equal identifiers.
            linkedHashSet.add(new NxGNTvQv(path.getParent(), path.sourceNameSegment.getSimpleName()));
        }
        supportedTypes = linkedHashSet;
        FieldPath defaultPath = PrimitiveTypes.DEFAULT;
        defaultPath.getClass();
        NxGNTvQv defaultId = new NxGNTvQv(defaultPath.getParent(), defaultPath.sourceNameSegment.getSimpleName());
        defaultTypeSignature = defaultId;
    }
}
