/*
 * View model exposing nine public ObservableData holders for state such as paging, sort order,
 * time range, selection, loading and errors, which other code reads and sets.
 */
package unnamed;

import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage;

public class LiveDataViewModel extends BaseViewModelEncourage {
    public final ObservableData visibility = new ObservableData();
    public final ObservableData guildBean = new ObservableData();
    public final ObservableData pageNumber = new ObservableData();
    public final ObservableData sortOrder = new ObservableData();
    public final ObservableData startTime = new ObservableData();
    public final ObservableData endTime = new ObservableData();
    public final ObservableData selectedIndex = new ObservableData();
    public final ObservableData loadingState = new ObservableData();
    public final ObservableData errorMessage = new ObservableData();

    public LiveDataViewModel() {
        // Only startTime and selectedIndex receive a starting value, 0; the other holders get none
        // here.
        startTime.setValue(0);
        selectedIndex.setValue(0);
    }
}
