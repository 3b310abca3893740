package unnamed;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.ObservableField;

public class RoomMainViewModel extends BaseViewModel3 {
    /**
     * Field initializers run before the constructor body, so roomData already exists when the body
     * starts.
     */
    public final ObservableData roomData = new ObservableData();
    public final ObservableData stateData;
    public final ObservableData showState;
    public final ObservableData resultData;
    public final ObservableField textField;
    public final AidRequestFactory requestFactory;
    public final ObservableData noticeData;

    public RoomMainViewModel() {
        new ObservableData();
        new ObservableData();
        MutableLiveData flagData = new ObservableData();
        new ObservableField();
        this.stateData = new ObservableData();
        new ObservableData();
        new ObservableData();
        new ObservableData();
        this.showState = new ObservableData();
        this.resultData = new ObservableData();
        new ObservableData();
        this.textField = new ObservableField();
        new ObservableField();
        this.requestFactory = new AidRequestFactory();
        new ObservableData();
        this.noticeData = new ObservableData();
        new ObservableData();
        new ObservableData();
        ObservableField observableField = new ObservableField();
        ObservableField observableField2 = new ObservableField();
        ObservableField observableField3 = new ObservableField();
        // showState starts as TRUE and the three local fields start as null; stateData, resultData
        // and noticeData keep their initial state.
        Boolean enabled = Boolean.TRUE;
        this.showState.setValue(enabled);
        flagData.setValue(enabled);
        observableField.set(null);
        observableField2.set(null);
        observableField3.set(null);
    }

    // The room-event list page's state (ListAdapterHolder, AchievementDialogBinding kind 28): target is true once a
    // request has ended, viewJob while one runs, instance whether the first page brought data, errorText the failed
    // first page's message, type the countries shown in the header.
    public final ObservableData target = new ObservableData();
    public final ObservableData viewJob = new ObservableData();
    public final ObservableData instance = new ObservableData();
    public final ObservableField errorText = new ObservableField();
    public final ObservableData type = new ObservableData();
    /** The find page's room activities (a List of ActivityInfo) that a follow event updates in place. */
    public final ObservableData empty = new ObservableData();
}
