/*
 * Stand-in for androidx.databinding:databinding-runtime's ObservableChar (not served): a char
 * held for the callbacks of its observers.
 */
package androidx.databinding;

public class ObservableChar extends BaseObservable {
    private char mValue;

    public ObservableChar(char value) {
        mValue = value;
    }

    public char get() {
        return mValue;
    }
}
