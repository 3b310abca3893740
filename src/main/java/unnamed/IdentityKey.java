/*
 * Key that matches the same object instance under an equal tag. equals compares key by reference
 * and tag by value, and hashCode uses identityHashCode so the two agree. A null tag makes hashCode
 * throw NullPointerException, and equals too when compared with a different instance.
 */
package unnamed;

public final class IdentityKey
{
    public final Object key;
    public final String tag;

    public IdentityKey(Object obj, String str) {
        this.key = obj;
        this.tag = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentityKey)) {
            return false;
        }
        IdentityKey identityKey = (IdentityKey) obj;
        return this.key == identityKey.key && this.tag.equals(identityKey.tag);
    }

    @Override
    public final int hashCode() {
        return (System.identityHashCode(this.key) * 31) + this.tag.hashCode();
    }

}
