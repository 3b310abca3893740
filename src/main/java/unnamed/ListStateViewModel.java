/*
 * Groups public, final observable holders for a list page, so observers attach to the same
 * instances for the view model's whole life.
 */
package unnamed;

import androidx.databinding.ObservableField;

public class ListStateViewModel extends BaseViewModel3 {

    public final ObservableData loadingState = new ObservableData();
    public final AidRequestFactory pageState = new AidRequestFactory();
    public final ObservableField titleField = new ObservableField();
    public final ObservableData emptyState = new ObservableData();
    public final ObservableData refreshState = new ObservableData();
    public final ObservableData moreState = new ObservableData();
    public final ObservableData finishState;
    public final ObservableData noMoreState;

    /**
     * Field initializers run before this body, so noMoreState exists by the time setValue is
     * called on it below.
     */
    public ListStateViewModel() {
        new ObservableData();
        finishState = new ObservableData();
        noMoreState = new ObservableData();
        new ObservableField();
        // noMoreState is the only state given a starting value here, and it starts as true.
        noMoreState.setValue(true);
    }
}
