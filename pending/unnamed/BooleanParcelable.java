/*
 * Wraps one boolean as a Parcelable with value equality, and writes it to a parcel as a single int
 * field inside a header frame.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<BooleanParcelable> CREATOR =
            new SafeParcelCreator(24);
    private final boolean enabled;

    public BooleanParcelable(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof BooleanParcelable) {
            BooleanParcelable b = (BooleanParcelable) object;
            return this.enabled == b.enabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, so the result matches Arrays.hashCode over the boxed flag.
        return Arrays.hashCode(new Object[] {Boolean.valueOf(this.enabled)});
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginHeader returns the start position that finishHeader needs to close the frame; field
        // 1 is declared 4 bytes long and carries 1 for true or 0 for false.
        int headerStart = ViewFinder.beginHeader(20293, out);
        int value = enabled ? 1 : 0;
        ViewFinder.writeHeader(out, 1, 4);
        out.writeInt(value);
        ViewFinder.finishHeader(headerStart, out);
    }
}
