/*
 * Stand-in for androidx.databinding:databinding-runtime's ObservableBoolean (not served): a boolean
 * held for the callbacks of its observers.
 */
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }
}
