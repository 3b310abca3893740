package unnamed;

import com.dorranix.live.ui.base.BaseViewModel;

/**
 * The room's muted-users page: the list and its paging state, and the three room switches the
 * page binds (mic, chat and hand-raise).
 */
public final class BanMicState extends BaseViewModel {
    public final ObservableData micSwitch = new ObservableData();
    public final ObservableData chatSwitch = new ObservableData();
    public final ObservableData handSwitch = new ObservableData();
    public final ObservableData micUsers = new ObservableData();
    public final ObservableData loadingFlag = new ObservableData();
    /** Whether a room is loaded at all: false shows the page empty. */
    public final ObservableData kind = new ObservableData();
    public final ObservableData listData = new ObservableData();
    public final ObservableData contentVisible = new ObservableData();
    public final ObservableData refreshFinished = new ObservableData();
    public final ObservableData loadMoreFinished = new ObservableData();
    public final ObservableData noMoreData = new ObservableData();
}
