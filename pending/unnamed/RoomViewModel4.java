package unnamed;

import androidx.databinding.ObservableField;

public class RoomViewModel4 extends BaseViewModel3 {

    public final RewardApiClient itemList = RewardApiClient.instance;

    public final ObservableData loadingState = new ObservableData();

    public final ObservableData errorMessage = new ObservableData();

    public final ObservableData toastMessage = new ObservableData();

    public final ObservableField title = new ObservableField<>();

    public final ObservableField subtitle = new ObservableField<>();

    public final ObservableData confirmEnabled = new ObservableData();

    public final ObservableData showDialogEvent = new ObservableData();

    public final ObservableData dismissEvent = new ObservableData();

    public final ObservableData navigateEvent = new ObservableData();

    public final ObservableData finishEvent = new ObservableData();

    public final ObservableData retryEvent = new ObservableData();

    public final ObservableData backEnabled;

    public RoomViewModel4() {
        new ObservableData();
        backEnabled = new ObservableData();
        backEnabled.setValue(Boolean.TRUE);
    }

    /** The pretty-number library's rows, the selected number's discount text, and whether one is picked. */
    public final ObservableData numberList = new ObservableData();
    public final ObservableData discountText = new ObservableData();
    public final ObservableData selectionMade = new ObservableData();
}
