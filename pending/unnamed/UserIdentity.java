/*
 * Identity keyed by a single string: two UserIdentity objects are equal when their identifiers are
 * equal, and hashCode is derived from the identifier's hash, so equal identities hash alike.
 */
package unnamed;

public final class UserIdentity
extends IdentityBase {
    public final String identifier;

    public UserIdentity(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof UserIdentity) {
            String other = ((UserIdentity)object).identifier;
            return this.identifier.equals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null identifier throws NullPointerException here and in equals, so the constructor's
        // argument must not be null.
        return this.identifier.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringBuilders.join(new StringBuilder("User{identifier="), this.identifier, "}");
    }
}
