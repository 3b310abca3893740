package unnamed;

/**
 * Exposes constructors of androidx.lifecycle.MutableLiveData, with or without an initial value.
 */
public class ObservableData<T> extends androidx.lifecycle.MutableLiveData<T> {
    public ObservableData() {
    }

    public ObservableData(T value) {
        super(value);
    }

    /** The value, as data binding's observable fields name the read. */
    public T get() {
        return getValue();
    }

    /** Sets the value, as data binding's observable fields name the write. */
    public void set(T value) {
        setValue(value);
    }

    public void update(T value) {
        setValue(value);
    }
}
