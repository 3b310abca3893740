package unnamed;

import androidx.databinding.ObservableField;

public class RoomViewModel4 extends BaseViewModel3 {

    public final RewardApiClient itemList = RewardApiClient.instance;

    public final ObservableData refreshFinished = new ObservableData();

    public final ObservableData loadMoreFinished = new ObservableData();

    public final ObservableData noMoreData = new ObservableData();

    public final ObservableField levelTabSelection = new ObservableField<>();

    public final ObservableField classifyTabSelection = new ObservableField<>();

    public final ObservableData itemAnimatorEnabled = new ObservableData();

    public final ObservableData classifyList = new ObservableData();

    public final ObservableData levelList = new ObservableData();

    public final ObservableData navigateEvent = new ObservableData();

    public final ObservableData finishEvent = new ObservableData();

    public final ObservableData retryEvent = new ObservableData();

    public final ObservableData loadMoreEnabled;

    public RoomViewModel4() {
        new ObservableData();
        loadMoreEnabled = new ObservableData();
        loadMoreEnabled.setValue(Boolean.TRUE);
    }

    /** The pretty-number library's rows, the selected number's discount text, and whether one is picked. */
    public final ObservableData numberList = new ObservableData();
    public final ObservableData discountText = new ObservableData();
    public final ObservableData selectionMade = new ObservableData();
}
