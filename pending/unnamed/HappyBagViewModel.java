package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

/**
 * Exposes one-shot UI events for refresh, load-more, the end of each of those, and the empty and
 * error states.
 */
public class HappyBagViewModel extends BaseViewModel3 {
    public final UiEvent refreshEvent;
    public final UiEvent loadMoreEvent;
    public final UiEvent finishRefreshEvent;
    public final UiEvent finishLoadMoreEvent;
    public final UiEvent emptyEvent;
    public final UiEvent errorEvent;

    public HappyBagViewModel() {
        new ObservableArrayList<>();
        refreshEvent = new UiEvent();
        new ObservableField<>();
        loadMoreEvent = new UiEvent();
        finishRefreshEvent = new UiEvent();
        finishLoadMoreEvent = new UiEvent();
        emptyEvent = new UiEvent();
        errorEvent = new UiEvent();
        new UiEvent();
    }
}
