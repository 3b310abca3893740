package unnamed;

public final class StateViewModel extends com.dorranix.live.ui.base.BaseViewModelMango {

    public int currentState = 1;
    public final ObservableData pagingStateSource = new ObservableData();
    /**
     * Same object as pagingStateSource, not a separate copy.
     */
    public final ObservableData pagingState = pagingStateSource;
    public final int maxState = 10;
}
