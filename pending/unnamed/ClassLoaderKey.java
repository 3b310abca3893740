/*
 * Wraps a ClassLoader as a map key without holding it strongly: the loader sits in a
 * WeakReference, the hash is its identity hash fixed at construction, and equality compares the
 * two referents by identity.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ClassLoaderKey {
    public final WeakReference loaderRef;
    public final int hash;

    public ClassLoaderKey(ClassLoader classLoader) {
        this.loaderRef = new WeakReference(classLoader);
        this.hash = System.identityHashCode(classLoader);
    }

    @Override
    public final boolean equals(Object obj) {
        // Once both loaders have been collected, both referents are null and the keys compare
        // equal.
        return (obj instanceof ClassLoaderKey) && this.loaderRef.get() == ((ClassLoaderKey) obj).loaderRef.get();
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        String obj;
        ClassLoader classLoader = (ClassLoader) this.loaderRef.get();
        // Prints "<null>" after the loader is gone.
        return (classLoader == null || (obj = classLoader.toString()) == null) ? "<null>" : obj;
    }
}
