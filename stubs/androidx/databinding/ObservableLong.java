/*
 * Stand-in for androidx.databinding:databinding-runtime's ObservableLong (not served): a long
 * held for the callbacks of its observers.
 */
package androidx.databinding;

public class ObservableLong extends BaseObservable {
    private long mValue;

    public ObservableLong(long value) {
        mValue = value;
    }

    public long get() {
        return mValue;
    }
}
