package unnamed;

/**
 * Two wrappers are equal only if both are EqualityWrapper and the CloneableConfig comparison
 * agrees, while the hash comes from options alone.
 */
public final class EqualityWrapper extends CloneableConfig {
    @Override // unnamed.CloneableConfig, java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof EqualityWrapper) || !super.equals(obj)) {
            return false;
        }
        return true;
    }

    @Override // unnamed.CloneableConfig, java.lang.Object
    public final int hashCode() {
        return this.options.hashCode();
    }
}
