package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

public class StateViewModel4 extends BaseViewModel3 {
    public final ObservableData observeMode;
    public final ObservableData observeNotifyData;
    public final ObservableData observeReuse;
    public final ObservableData observeSearchModelSquare;
    public final BridgeHost internalHost = new BridgeHost(17);
    public final ObservableArrayList inAdapterData = new ObservableArrayList<>();
    public final ObservableField inAdapterItemSize = new ObservableField<>();

    public StateViewModel4() {
        // this instance is not stored in any field
        ObservableData data = new ObservableData();
        this.observeMode = new ObservableData();
        this.observeReuse = new ObservableData();
        this.observeSearchModelSquare = new ObservableData();
        this.observeNotifyData = new ObservableData();
        // Only observeNotifyData starts as TRUE. observeMode, observeReuse and
        // observeSearchModelSquare get no initial value here.
        Boolean value = Boolean.TRUE;
        this.observeNotifyData.setValue(value);
        data.setValue(value);
        // Item size is held as the text "0", not as a number.
        this.inAdapterItemSize.set("0");
    }

    /** The sign-in result dialog's texts: the day count (signNum + 1) and the reward line. */
    public final ObservableField countText = new ObservableField<>();
    public final ObservableData loadingFlag = new ObservableData();

    /** The day-sign result (award name, VIP gold) and whether the sign-in list is folded away (DaySignBinding). */
    public final ObservableData visibleFlag = new ObservableData();
    public final ObservableData expandedFlag = new ObservableData();

    /** Where the sign-in dialog was opened from (its "from" argument). */
    public String from;
}
