/*
 * Holds a set of ObservableData fields for views to observe, plus a CloseEvent built with 19 and a
 * VipExpiredRepositoryLoquat, all created once per instance.
 */
package unnamed;

import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage;
import com.dorranix.live.v2.business.repository.networkapi.VipExpiredRepositoryLoquat;

public class LiveViewModel extends BaseViewModelEncourage {
    public final CloseEvent pagingHelper = new CloseEvent(19);
    public final ObservableData roomLiveData = new ObservableData();
    public final ObservableData userLiveData = new ObservableData();
    public final ObservableData countLiveData = new ObservableData();
    public final ObservableData stateLiveData = new ObservableData();
    /** The country code picked on the explore page; the hidden country room page shows its rooms. */
    public final ObservableData selectedCountry = new ObservableData();
    public final ObservableData messageLiveData;
    public final ObservableData flagLiveData;
    public final VipExpiredRepositoryLoquat repository;
    /** Posted after a give-record reward is claimed. */
    public final ObservableData refreshEvent;

    public LiveViewModel() {
        // Only refreshEvent and flagLiveData start with a value, 0 and false; the other
        // ObservableData fields are created without one.
        this.refreshEvent = new ObservableData(Integer.valueOf(0));
        this.messageLiveData = new ObservableData();
        this.flagLiveData = new ObservableData(Boolean.FALSE);
        // Each view model instance creates its own repository, so instances do not share one.
        this.repository = new VipExpiredRepositoryLoquat();
    }
}
