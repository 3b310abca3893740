package unnamed;

public class ConfigDefaults extends BaseViewModel3 {

    /**
     * Six observables are created; only the last starts with a value, TRUE.
     */
    public ConfigDefaults() {
        new ObservableData();
        new ObservableData();
        new ObservableData();
        new ObservableData();
        new ObservableData();
        new ObservableData().setValue(Boolean.TRUE);
    }
}
