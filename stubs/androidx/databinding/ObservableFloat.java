/*
 * Stand-in for androidx.databinding:databinding-runtime's ObservableFloat (not served): a float
 * held for the callbacks of its observers.
 */
package androidx.databinding;

public class ObservableFloat extends BaseObservable {
    private float mValue;

    public ObservableFloat(float value) {
        mValue = value;
    }

    public float get() {
        return mValue;
    }
}
