/*
 * Holds an array class literal as a class name plus an array depth. Its text form is built once in
 * the constructor and returned by toString, while equality and hashing use only the name and the
 * depth.
 */
package unnamed;

public final class KClassArrayValue extends BaseEnumValue {
    public final String className;
    public final int dimensions;
    public final String descriptor;

    public KClassArrayValue(String clazzName, int dimensions) {
        // Throws NullPointerException for a null name before anything is stored.
        clazzName.getClass();
        this.className = clazzName;
        this.dimensions = dimensions;
        // The depth must be at least one; for zero or less, construction never completes.
        if (dimensions <= 0) {
            Logger2.fail("ArrayKClassValue must have at least one dimension. For regular X::class argument, use KClassValue.");
            throw null;
        }
        // Wraps the name once per dimension: Foo with depth 2 gives
        // ArrayKClassValue(kotlin/Array<kotlin/Array<Foo>>).
        StringBuilder descriptorBuilder = new StringBuilder().append("ArrayKClassValue(");
        for (int i = 0; i < dimensions; i++) {
            descriptorBuilder.append("kotlin/Array<");
        }
        descriptorBuilder.append(clazzName);
        for (int i2 = 0; i2 < dimensions; i2++) {
            descriptorBuilder.append(">");
        }
        descriptorBuilder.append(")");
        this.descriptor = descriptorBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KClassArrayValue)) {
            return false;
        }
        KClassArrayValue kClassArrayValue = (KClassArrayValue) obj;
        if (!ObjectsUtil.areEqual(this.className, kClassArrayValue.className)) {
            return false;
        }
        return this.dimensions == kClassArrayValue.dimensions;
    }

    @Override
    public final int hashCode() {
        // Name hash times 31 plus the depth, so equal name and depth give equal hashes, as equals
        // requires.
        return Integer.hashCode(this.dimensions) + (this.className.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return this.descriptor;
    }
}
