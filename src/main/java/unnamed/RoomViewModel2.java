/*
 * Holds the observable values that several room screens bind to, each an ObservableData created
 * once and never replaced, since every field is final. Most start with no value. The constructor
 * gives refreshEnabled true and rankingAdapter a text built from string resources, so
 * ApplicationApp.appContext must be set before construction. FindRoomActivityBinding reads
 * loadingVisible, micOn, followed, speaking and refreshEnabled, and treats a missing value as
 * false.
 */
package unnamed;

import com.dorranix.live.R;
import com.dorranix.live.library.ApplicationApp;

public class RoomViewModel2 extends BaseViewModel3 {
    
    public final AidRequestFactory aidRequests;
    public final ObservableData bannerUrl;
    public final ObservableData emptyVisible;
    public final ObservableData errorMessage;
    public final ObservableData followed;
    public final ObservableData loadingMore;
    public final ObservableData loadingVisible;
    public final ObservableData micOn;
    public final ObservableData noMoreData;
    public final ObservableData onlineCount;
    
    public final ObservableData pageCount;
    
    public final ObservableData pageIndex;
    
    /**
     * Holds a String, the composed text set in the constructor.
     */
    public final ObservableData rankingAdapter;
    
    public final ObservableData rankingList;
    
    public final ObservableData refreshEnabled;
    
    public final ObservableData refreshing;
    
    public final ObservableData retryVisible;
    
    public final ObservableData roomCover;
    
    public final ObservableData roomHost;
    
    public final ObservableData roomId;
    
    public final ObservableData roomName;
    
    public final ObservableData roomNotice;
    
    public final ObservableData roomTitle;
    
    public final ObservableData speaking;

    /**
     * The fields declared after this constructor are still set before its body runs, because Java
     * runs field initializers right after the superclass constructor.
     */
    public RoomViewModel2() {
        this.aidRequests = new AidRequestFactory();
        this.roomName = new ObservableData();
        this.roomNotice = new ObservableData();
        this.roomTitle = new ObservableData();
        this.roomCover = new ObservableData();
        this.roomHost = new ObservableData();
        this.roomId = new ObservableData();
        this.onlineCount = new ObservableData();
        // In FindRoomActivityBinding, followed, micOn and speaking go to setNoMoreData,
        // setRefreshEnabled and setLoadMoreEnabled on the refresh layout.
        this.followed = new ObservableData();
        this.micOn = new ObservableData();
        this.speaking = new ObservableData();
        // In FindRoomActivityBinding, this value is passed to setEnableLoadMore.
        this.loadingVisible = new ObservableData();
        this.emptyVisible = new ObservableData();
        this.retryVisible = new ObservableData();
        this.refreshing = new ObservableData();
        this.loadingMore = new ObservableData();
        this.noMoreData = new ObservableData();
        this.pageCount = new ObservableData();
        this.pageIndex = new ObservableData();
        this.errorMessage = new ObservableData();
        this.bannerUrl = new ObservableData();
        this.rankingList = new ObservableData();
        this.rankingAdapter = new ObservableData();
        this.refreshEnabled = new ObservableData();
        // Because it starts true, the first bind passes true to configureItemAnimator, while the
        // other bound fields still have no value and read as false.
        this.refreshEnabled.setValue(Boolean.TRUE);
        // The text is the first resource string, then 588, then the second, with no separators. It
        // is set only here, so it keeps the wording resolved at construction.
        this.rankingAdapter.setValue(ApplicationApp.appContext.getResources().getString(R.string.cucumber_release_message_1) + "588" + ApplicationApp.appContext.getResources().getString(R.string.cucumber_release_message_2));
    }

    // The room-activity list's page state (RoomActivityActivityFig, its SwitchableCallback kind 15).
    public final ObservableData refreshFinished = new ObservableData();
    public final ObservableData loadMoreFinished = new ObservableData();
    public final ObservableData listData = new ObservableData();
    public final ObservableData listReset = new ObservableData();
    public final ObservableData contentVisible = new ObservableData();

    // The release-activity form (ReleaseActivityActivityDragon): its five values and the two length counters.
    public final ObservableData title = new ObservableData();
    public final ObservableData startTime = new ObservableData();
    public final ObservableData activityType = new ObservableData();
    public final ObservableData remark = new ObservableData();
    public final ObservableData coverUrl = new ObservableData();
    public final ObservableData titleCount = new ObservableData();
    public final ObservableData remarkCount = new ObservableData();

    /** The country-room page's state flags (first page loaded, later page loaded, error/retry shown, footer shown). */
    public final ObservableData firstLoading = new ObservableData();
    public final ObservableData secondLoading = new ObservableData();
    public final ObservableData errorVisible = new ObservableData();
    public final ObservableData footerVisible = new ObservableData();
    /** The activity release page's picked duration label ("1h", "2h", ...), its number (1, 2, or 3 for longer) and the price note. */
    public final ObservableData durationData = new ObservableData();
    public final ObservableData durationIndex = new ObservableData();
    public final ObservableData messageText = new ObservableData();
    // The release-activity screen's labels (ReleaseActivityBinding2): title count, chosen duration, gold cost,
    // chosen start date and the submit button's text.
    public final ObservableData titleLabel = new ObservableData();
    public final ObservableData durationLabel = new ObservableData();
    public final ObservableData goldLabel = new ObservableData();
    public final ObservableData dateLabel = new ObservableData();
    public final ObservableData buttonLabel = new ObservableData();

    // The country room ranking's load-more switches (CountryRoomRankBinding binds both to the refresh layout).
    public final ObservableData loading = new ObservableData();
    public final ObservableData loadMoreEnabled = new ObservableData();
}
