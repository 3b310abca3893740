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
}
