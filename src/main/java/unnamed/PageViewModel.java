/*
 * View model for a paged screen that holds each piece of UI state in its own ObservableData. The
 * loading, refreshing and empty flags start false, binding and adapter start at Integer 0, the
 * user id starts at 0L and the user info list starts empty. The item, title, couple, message and
 * error holders start with no value. getUserId reads the id back with a fallback.
 */
package unnamed;

import com.dorranix.live.ui.base.BaseViewModel;

import java.util.ArrayList;

public final class PageViewModel extends BaseViewModel {
    public final ObservableData adapter;
    public final ObservableData binding;
    public final ObservableData emptyState;
    public final PairHolder session;
    public final ObservableData errorText;
    public final ObservableData itemList;
    public final ObservableData loading;
    public final ObservableData messageText;
    public final CloseEvent pageState;
    public final ObservableData refreshing;
    public final ObservableData titleText;
    public final ObservableData userIdField = new ObservableData(0L);
    // The profile's items (UserInfoListObserver's list) and its couple card
    public final ObservableData userInfoList = new ObservableData(new ArrayList());
    public final ObservableData cpInfo;

    public PageViewModel() {
        Boolean bool = Boolean.FALSE;
        this.loading = new ObservableData(bool);
        this.refreshing = new ObservableData(bool);
        this.emptyState = new ObservableData(bool);
        Integer valueOf = Integer.valueOf(0);
        this.binding = new ObservableData(valueOf);
        this.adapter = new ObservableData(valueOf);
        this.pageState = new CloseEvent(19);
        this.itemList = new ObservableData();
        this.titleText = new ObservableData();
        this.cpInfo = new ObservableData();
        this.messageText = new ObservableData();
        this.errorText = new ObservableData();
        // Built from the base class's errorReporter and stateHolder, which the implicit super
        // constructor has already set by this point.
        this.session = new PairHolder(super.errorReporter, super.stateHolder);
    }

    public final long getUserId() {
        Long l = (Long) this.userIdField.getValue();
        // If userIdField holds null, this returns 0 instead of throwing a NullPointerException on
        // unboxing.
        return l != null ? l.longValue() : 0;
    }
}
