package unnamed;

/**
 * State of the activity details screens: the detail loaded by aid from /roomActivity/v2/findActivityDetail
 * (through requestFactory), its room, content and subscribe status, and the footprint count and friend list.
 */
public class ActivityDetailsViewModel extends BaseViewModel3 {
    public final AidRequestFactory requestFactory = new AidRequestFactory();
    public final ObservableData emptyVisible = new ObservableData();
    public final ObservableData contentVisible = new ObservableData();
    public final ObservableData activityDetail = new ObservableData();
    public final ObservableData roomData = new ObservableData();
    public final ObservableData subscribeStatus = new ObservableData();
    public final ObservableData activityContent = new ObservableData();
    public final ObservableData count = new ObservableData();
    public final ObservableData friendList = new ObservableData();
    public final ObservableData subscribeInfo = new ObservableData();
}
