/*
 * Stand-in for androidx.databinding:databinding-runtime's ObservableShort (not served): a short
 * held for the callbacks of its observers.
 */
package androidx.databinding;

public class ObservableShort extends BaseObservable {
    private short mValue;

    public ObservableShort(short value) {
        mValue = value;
    }

    public short get() {
        return mValue;
    }
}
