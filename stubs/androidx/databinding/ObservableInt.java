/*
 * Stand-in for androidx.databinding:databinding-runtime's ObservableInt (not served): an int
 * held for the callbacks of its observers.
 */
package androidx.databinding;

public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }
}
