/*
 * Abstract base for type signatures whose toString renders a descriptor through
 * RootChecker.toDescriptor. It holds eight shared PrimitiveSignature constants, each built from
 * the JvmPrimitiveType constant of the same name.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public abstract class PrimitiveTypeSignature {

    public static final PrimitiveSignature BOOLEAN;
    public static final PrimitiveSignature CHAR;

    public static final PrimitiveSignature BYTE;
    public static final PrimitiveSignature SHORT;
    public static final PrimitiveSignature INT;
    public static final PrimitiveSignature FLOAT;
    public static final PrimitiveSignature LONG;

    public static final PrimitiveSignature DOUBLE;

    static {
        // Built once during class initialization and shared by every user of these fields.
        BOOLEAN = new PrimitiveSignature((JvmPrimitiveType) JvmPrimitiveType.BOOLEAN);
        CHAR = new PrimitiveSignature((JvmPrimitiveType) JvmPrimitiveType.CHAR);

        BYTE = new PrimitiveSignature((JvmPrimitiveType) JvmPrimitiveType.BYTE);
        SHORT = new PrimitiveSignature((JvmPrimitiveType) JvmPrimitiveType.SHORT);
        INT = new PrimitiveSignature((JvmPrimitiveType) JvmPrimitiveType.INT);
        FLOAT = new PrimitiveSignature((JvmPrimitiveType) JvmPrimitiveType.FLOAT);
        LONG = new PrimitiveSignature((JvmPrimitiveType) JvmPrimitiveType.LONG);

        DOUBLE = new PrimitiveSignature((JvmPrimitiveType) JvmPrimitiveType.DOUBLE);
    }

    public PrimitiveTypeSignature() {
    }

    /**
     * Final, so every subclass prints as its descriptor.
     */
    @Override
    public final String toString() {
        return RootChecker.toDescriptor(this);
    }
}
