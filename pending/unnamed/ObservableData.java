package unnamed;

/**
 * Exposes constructors of androidx.lifecycle.MutableLiveData, with or without an initial value.
 */
public class ObservableData extends androidx.lifecycle.MutableLiveData {
    public ObservableData() {
    }

    public ObservableData(Object value) {
        super(value);
    }
}
