/*
 * Wraps a ClassRef as a key whose equality and hash come entirely from that class. toString and
 * getType both read the class's type constructor.
 */
package unnamed;

public final class KClassKey implements TypedObject {

    public final ClassRef kotlinClass;

    public KClassKey(ClassRef kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    @Override
    public boolean equals(Object o) {
        KClassKey kClassKey;
        // Any object that is not a KClassKey is compared as null, so the result rests on
        // kotlinClass.equals(null).
        if (o instanceof KClassKey) {
            kClassKey = (KClassKey) o;
        } else {
            kClassKey = null;
        }
        ClassRef oD = kClassKey != null ? kClassKey.kotlinClass : null;
        return this.kotlinClass.equals(oD);
    }

    @Override public int hashCode() {
        return this.kotlinClass.hashCode();
    }

    @Override
    public String toString() {
        Object hq = this.kotlinClass.getTypeConstructor();
        return "Class{" + hq + "}";
    }

    @Override
    public TypeRef getType() {
        Object hq = this.kotlinClass.getTypeConstructor();

        return (TypeRef) hq;
    }
}
