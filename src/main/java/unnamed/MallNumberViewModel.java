/*
 * Holds the pretty-number mall screen's state as observable fields: loading, error and toast
 * values, title and subtitle text, dialog and navigation events, the number library rows with
 * their paging flags, and the classify and level tab lists. MallNumberCallback reads the tab lists
 * and resets the selection and paging flags whenever a tab is picked.
 */
package unnamed;

import androidx.databinding.ObservableField;

public class MallNumberViewModel extends BaseViewModel3 {

    /**
     * Points at the static RewardApiClient.instance as it stands when this model is built.
     */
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

    public MallNumberViewModel() {
        new ObservableData();
        backEnabled = new ObservableData();
        // backEnabled starts as TRUE, so back stays allowed until some observer's code sets it
        // otherwise.
        backEnabled.setValue(Boolean.TRUE);
    }

    /** The pretty-number library's rows, the selected number's discount text, and whether one is picked. */
    public final ObservableData numberList = new ObservableData();
    public final ObservableData discountText = new ObservableData();
    /**
     * MallNumberCallback sets selectionMade and noMoreData to FALSE on every in-range tab pick,
     * before it loads page 1.
     */
    public final ObservableData selectionMade = new ObservableData();

    /** The pretty-number page's paging flags and its classify and level tabs (MallGoodsBinding, SwitchableCallback kind 13). */
    public final ObservableData refreshFinished = new ObservableData();
    public final ObservableData loadMoreFinished = new ObservableData();
    public final ObservableData noMoreData = new ObservableData();
    public final ObservableData classifyList = new ObservableData();
    /**
     * MallNumberCallback indexes classifyList or levelList by tab position and ignores a null list
     * or an out-of-range position.
     */
    public final ObservableData levelList = new ObservableData();
    /** The pretty-number purchase's request holder (VipActionTask reads it before buying). */
    public final DialogUtils dialogUtils = new DialogUtils();
    public final ObservableData itemAnimatorEnabled = new ObservableData();
}
