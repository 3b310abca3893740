/*
 * Equality uses CloneableConfig's equals, limited to MemberKey instances. The hash comes only from
 * the inherited options field.
 */
package unnamed;

public final class MemberKey extends CloneableConfig {
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MemberKey) || !super.equals(obj)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.options.hashCode();
    }
}
