/*
 * Pairs a Class with its KotlinHeader, taking identity from the class alone.
 */
package unnamed;

public final class ClassKey {
    public final Class clazz;
    public final KotlinHeader descriptor;

    public ClassKey(Class clazz, KotlinHeader descriptor) {
        this.clazz = clazz;
        this.descriptor = descriptor;
    }

    /**
     * For example, java.lang.String gives java/lang/String.class, and a nested class keeps its $,
     * as in a/B$C.class.
     */
    public final String getClassFilePath() {
        String name;
        String replace;
        name = this.clazz.getName();
        replace = name.replace('.', '/');
        return replace.concat(".class");
    }

    @Override
    public final boolean equals(Object obj) {
        // descriptor is ignored, so two keys for the same class with different headers are equal,
        // which matches hashCode.
        return (obj instanceof ClassKey) && ObjectsUtil.areEqual(this.clazz, ((ClassKey) obj).clazz);
    }

    @Override
    public final int hashCode() {
        return this.clazz.hashCode();
    }

    @Override
    public final String toString() {
        return ClassKey.class.getName() + ": " + this.clazz;
    }
}
