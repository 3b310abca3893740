/*
 * Stand-in for androidx.databinding:databinding-runtime's ObservableByte (not served): a byte
 * held for the callbacks of its observers.
 */
package androidx.databinding;

public class ObservableByte extends BaseObservable {
    private byte mValue;

    public ObservableByte(byte value) {
        mValue = value;
    }

    public byte get() {
        return mValue;
    }
}
