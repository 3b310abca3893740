/*
 * Base view model holding five observable states (load, error, empty, data and refresh) plus a
 * selected tab index.
 */
package unnamed;

import com.dorranix.live.ui.base.BaseViewModel;

public class ListViewModel extends BaseViewModel {

    /**
     * Starts at -1, before any tab index has been set.
     */
    public int selectedTab = -1;

    public final ObservableData loadState = new ObservableData();

    public final ObservableData errorState = new ObservableData();

    public final ObservableData emptyState = new ObservableData();

    public final ObservableData dataState = new ObservableData();

    public final ObservableData refreshState = new ObservableData();
}
