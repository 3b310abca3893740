package unnamed;

public final class StateViewModel extends com.dorranix.live.ui.base.BaseViewModel {

    public int pageNum = 1;
    public final ObservableData pagingStateAlias = new ObservableData();
    /**
     * Same object as pagingStateAlias, not a separate copy.
     */
    public final ObservableData pagingState = pagingStateAlias;
    public final int pageSize = 10;
}
