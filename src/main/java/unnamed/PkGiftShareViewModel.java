/*
 * Five observable page states a screen can watch, of which only refreshState is given a value when
 * built.
 */
package unnamed;

public final class PkGiftShareViewModel extends BaseViewModel3 {
    public final ObservableData loadingState = new ObservableData();
    public final ObservableData errorState = new ObservableData();
    public final ObservableData emptyState = new ObservableData();
    public final ObservableData contentState = new ObservableData();
    public final ObservableData refreshState = new ObservableData();

    public PkGiftShareViewModel() {
        // refreshState begins at 0; the other four stay as constructed.
        refreshState.set(0);
    }

}
