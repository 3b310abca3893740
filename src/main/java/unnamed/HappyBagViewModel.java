/*
 * View model for a paged list screen that exposes six event objects: refresh, load more, the two
 * finish signals, empty and error. All of them are created in the constructor and cannot be
 * reassigned.
 */
package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

public class HappyBagViewModel extends BaseViewModel3 {
    public final ObservableData refreshEvent;
    public final ObservableData loadMoreEvent;
    public final ObservableData finishRefreshEvent;
    public final ObservableData finishLoadMoreEvent;
    public final ObservableData emptyEvent;
    public final ObservableData errorEvent;

    public HappyBagViewModel() {
        new ObservableArrayList<>();
        refreshEvent = new ObservableData();
        new ObservableField<>();
        loadMoreEvent = new ObservableData();
        finishRefreshEvent = new ObservableData();
        finishLoadMoreEvent = new ObservableData();
        emptyEvent = new ObservableData();
        errorEvent = new ObservableData();
        new ObservableData();
    }
}
