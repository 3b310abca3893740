package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Safe parcelable for {@code boolean} values.
 */
public final class BoolParcelable extends AbstractParcelable {

    public static final Parcelable.Creator<BoolParcelable> CREATOR = new BoolCreator(14);

    /**
     * A parcelable boolean.
     */
    private final boolean enabled;

    /**
     * Produces a new {@code BoolParcelable}.
     *
     * @param enabled The boolean condition to record.
     */
    public BoolParcelable(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(final Object o) {
        // Also returns false for null.
        if (!(o instanceof BoolParcelable)) {
            return false;
        }
        final BoolParcelable other = (BoolParcelable) o;
        return enabled == other.enabled;
    }

    @Override
    public int hashCode() {
        // Hashes the single boxed value, consistent with equals comparing only enabled.
        return Arrays.hashCode(new Object[]{enabled});
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // 20293 identifies an object header
        final int start = ViewFinder.beginObjectHeader(20293, parcel);
        // The boolean is stored as an int, 1 for true and 0 for false.
        final int value = enabled ? 1 : 0;
        // Field 1 with a 4-byte payload; this header must come right before the int.
        ViewFinder.writeHeader(parcel, 1, 4);
        parcel.writeInt(value);
        // Closes the object begun at start.
        ViewFinder.finishObjectHeader(start, parcel);
    }
}
