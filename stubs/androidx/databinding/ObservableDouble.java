/*
 * Stand-in for androidx.databinding:databinding-runtime's ObservableDouble (not served): a double
 * held for the callbacks of its observers.
 */
package androidx.databinding;

public class ObservableDouble extends BaseObservable {
    private double mValue;

    public ObservableDouble(double value) {
        mValue = value;
    }

    public double get() {
        return mValue;
    }
}
