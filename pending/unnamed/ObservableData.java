package unnamed;

/**
 * Exposes constructors of androidx.lifecycle.GgG, with or without an initial value.
 */
public class ObservableData extends androidx.lifecycle.GgG {
    public ObservableData() {
    }

    public ObservableData(Object value) {
        super(value);
    }
}
