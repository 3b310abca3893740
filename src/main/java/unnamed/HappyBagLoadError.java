/*
 * Immutable state value for a failed happy-bag records load, carrying which load type failed and
 * the error message. Equality, hashing and the string form all use both fields, so two errors with
 * the same type and message count as equal.
 */
package unnamed;

import com.dorranix.live.ui.page.room.happybag.enums.UserHappyBagRecordsLoadType;

public final class HappyBagLoadError extends HappyBagRecordsState {
    public final UserHappyBagRecordsLoadType loadType;
    public final String message;

    public HappyBagLoadError(UserHappyBagRecordsLoadType userHappyBagRecordsLoadType, String message) {
        super();
        // Both arguments must be non-null: getClass() throws NullPointerException on null before
        // any field is set.
        userHappyBagRecordsLoadType.getClass();
        message.getClass();
        this.loadType = userHappyBagRecordsLoadType;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HappyBagLoadError)) {
            return false;
        }
        HappyBagLoadError happyBagLoadError = (HappyBagLoadError) obj;
        // Load types are compared by reference, while messages are compared by value.
        if (this.loadType != happyBagLoadError.loadType) {
            return false;
        }
        return ObjectsUtil.areEqual(this.message, happyBagLoadError.message);
    }

    @Override
    public final int hashCode() {
        // Combines as loadType hash times 31 plus message hash, so equal objects under equals give
        // equal hashes.
        return this.message.hashCode() + (this.loadType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Error(loadType=" + this.loadType + ", message=" + this.message + ")";
    }
}
