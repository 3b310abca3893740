/*
 * Immutable name and flag pair with value equality over both fields. Its text form is labelled
 * GateKeeper.
 */
package unnamed;

public final class NamedFlag {
    public final String name;
    public final boolean value;

    public NamedFlag(String name, boolean value) {
        // Throws NullPointerException for a null name, so equals and hashCode can use the name
        // without checks.
        name.getClass();
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof NamedFlag)) return false;
        NamedFlag other2 = (NamedFlag) other;
        if (!ObjectsUtil.areEqual(name, other2.name)) return false;

        if (value != other2.value) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // For example, name "a" (hash 97) with value true gives 97 × 31 + 1 = 3008.
        return (name.hashCode() * 31) + (value ? 1 : 0);
    }

    @Override
    public final String toString() {
        return MiscUtils.appendBoolChar(new StringBuilder("GateKeeper(name=").append(name).append(", value="), value, ')');
    }
}
