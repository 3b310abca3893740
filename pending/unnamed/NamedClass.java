/*
 * Value object that holds one name. Equality, hashing and the string form all come from that name,
 * so two instances with equal names compare equal.
 */
package unnamed;

public final class NamedClass extends ImageHelper{

    public final String name;

    public NamedClass(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof NamedClass)) {
            return false;
        } else {
            NamedClass gh = (NamedClass) obj;
            return PairObject.equal(name, gh.name);
        }
    }

    @Override
    public final int hashCode() {
        // Stays consistent with equals because both use only name; a null name makes this call
        // throw.
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return "Class(name=" + name + ")";
    }
}
