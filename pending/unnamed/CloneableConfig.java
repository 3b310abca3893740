/*
 * Base configuration holding a filter that defaults to a shared constant; clone makes a shallow
 * copy that shares that filter, and equality compares only the filter.
 */
package unnamed;

public abstract class CloneableConfig implements Cloneable {
    public Filter options = DefaultFilter.DEFAULT_FILTER;

    @Override // java.lang.Object
    public final CloneableConfig clone() {
        try {
            return (CloneableConfig) super.clone();
        } catch (CloneNotSupportedException e) {
            ActionDispatcher3.rethrowAsRuntime(e);
            // Java needs a return here; null is returned only if the preceding call completes
            // normally.
            return null;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj instanceof CloneableConfig) {
            CloneableConfig t = (CloneableConfig) obj;
            // Equality depends only on options.
            return this.options.equals(t.options);
        }
        return false;
    }
}
