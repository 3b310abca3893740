/*
 * View model that only creates and exposes six observable holders: five ObservableData fields,
 * named for loading state, pending requests and error, success and cancel events, and one
 * EventData. It has no methods of its own.
 */
package unnamed;

import com.dorranix.live.ui.base.BaseViewModel;

public final class RoomBgShareViewModel extends BaseViewModel {
    public final ObservableData loadingState;
    public final ObservableData pendingRequests;
    public final ObservableData errorEvents;
    public final ObservableData successEvents;
    public final ObservableData cancelEvents;
    public final EventData eventBus;

    public RoomBgShareViewModel() {
        this.loadingState = new ObservableData();
        this.pendingRequests = new ObservableData();
        this.errorEvents = new ObservableData();
        this.successEvents = new ObservableData();
        this.cancelEvents = new ObservableData();
        this.eventBus = new EventData();
    }
}
