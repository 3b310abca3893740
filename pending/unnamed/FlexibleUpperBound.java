/*
 * Value object pairing a RoomSlotGroup type with an optional flexibility id; equality, hashing and
 * the text form are all built from these two fields.
 */
package unnamed;

public final class FlexibleUpperBound {
    public RoomSlotGroup type;

    public String typeFlexibilityId;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FlexibleUpperBound) {
                FlexibleUpperBound that = (FlexibleUpperBound) other;
                // The type is dereferenced directly here and in hashCode, so both methods expect
                // it to be set.
                if (this.type.equals(that.type)
                        && ObjectsUtil.areEqual(this.typeFlexibilityId, that.typeFlexibilityId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.type.hashCode() * 31;
        String str = this.typeFlexibilityId;
        // A null typeFlexibilityId adds 0, so the hash is then the type's hash times 31.
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KmFlexibleTypeUpperBound(type=");
        sb.append(this.type);
        sb.append(", typeFlexibilityId=");
        return CommonHelper.appendAndBuild(sb, this.typeFlexibilityId, ')');
    }
}
