/*
 * Wraps a Class as a ClassProvider, so that equality and hashing follow the wrapped class, and
 * gives it a readable string form.
 */
package unnamed;

public final class ClassReferenceImpl implements ClassProvider {
    public final Class kotlinClass;

    public ClassReferenceImpl(Class cls, String str) {
        // Calling getClass() throws NullPointerException for a null class before anything is
        // stored; the String argument is never used.
        cls.getClass();
        this.kotlinClass = cls;
    }

    @Override
    public final Class getTargetClass() {
        return this.kotlinClass;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof ClassReferenceImpl) && ObjectsUtil.equal(this.kotlinClass, ((ClassReferenceImpl) obj).kotlinClass)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.kotlinClass.hashCode();
    }

    @Override
    public final String toString() {
        // For example, String.class prints as "class java.lang.String (Kotlin reflection is not
        // available)".
        return this.kotlinClass.toString() + " (Kotlin reflection is not available)";
    }
}
