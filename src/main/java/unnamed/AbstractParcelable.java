/*
 * Gives every subclass a fixed describeContents of 0 that cannot be overridden.
 */
package unnamed;

public abstract class AbstractParcelable implements android.os.Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
