/*
 * View model exposing three observable states for loading, empty and error screens; only
 * emptyState gets an explicit initial value, false.
 */
package unnamed;

import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage;

public final class StateViewModel3 extends BaseViewModelEncourage {
    public final ObservableData loadingState = new ObservableData();
    public final ObservableData emptyState = new ObservableData(false);
    public final ObservableData errorState = new ObservableData();
}
