/*
 * Binds a footprint detail screen's views to a view model, a list adapter and a click handler, all
 * three supplied through setVariable. Changes to the three observed data fields, and to those
 * variables, each set a bit in dirtyFlags and ask for a rebind. executeBindings then clears the
 * bits and refreshes only the views whose mask overlaps them. The constructor creates five click
 * listeners that route to onClick by id, and each click looks up the current click handler and its
 * activity at click time. The constructor's call to invalidateAll forces the first full bind.
 */
package unnamed;


import io.reactivex.schedulers.Schedulers;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.library.utils.CustomRoundAngleImageViewOrange;
import com.dorranix.live.ui.page.home.find.activity.ActivityDetailsActivityRaspberry;
import com.dorranix.live.ui.page.home.find.activity.FriendListActivityPear;

import java.util.List;

public final class ActivityDetailsFootprintBinding extends ViewDataBinding implements BindingCallback {

    /**
     * Gives view IDs that carry no binding tag their slot in the bindings array; mapBindings fills
     * the other slots from the layout's binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.v_footprint, 14);
        viewIdMap.put(R.id.tv_footprint_title, 15);
        viewIdMap.put(R.id.ll_bottom_btn, 16);
        viewIdMap.put(R.id.iv_subscription, 17);
        viewIdMap.put(R.id.tv_activity_ends, 18);
        viewIdMap.put(R.id.loading_progress, 19);
        viewIdMap.put(R.id.vs_error_or_no_data_container, 20);
    }

    public final CustomRoundAngleImageViewOrange coverImage;
    public final ImageView subscriptionIcon;
    public final ImageView backIcon;
    public final LinearLayout actionRow;
    public final RecyclerView recyclerView;
    public final TextView activityEndsText;
    public final ResourceCoordinator errorStub;

    /**
     * Pending-change bits: 0x1 count, 0x2 friend list, 0x4 activity detail, 0x8 viewModel, 0x10
     * listAdapter, 0x20 clickHandler, 0x40 full invalidate. After construction it is read and
     * written only under this instance's lock.
     */
    public long dirtyFlags;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView infoText;
    public final TextView statusText;
    public final TextView countText;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final CustomRoundAngleImageViewOrange avatarImage;
    public final ClickListener5 shareListener;
    public final ClickListener5 backListener;
    public final ClickListener5 rowListener;
    public final ClickListener5 secondIconListener;
    public final ClickListener5 avatarListener;

    /**
     * Each slot of the mapped array is cast to a fixed view type, so slot numbers must agree with
     * viewIdMap and the layout's tags, or a cast fails with ClassCastException.
     */
    public ActivityDetailsFootprintBinding(View view) {
        // The 3 matches the three observable indices 0 to 2 handled in onFieldChange.
        super(view, 3, null);

        // 21 is the slot count, one past the highest index, 20, that is used below.
        Object[] bindings = ViewDataBinding.mapBindings(view, 21, null, viewIdMap);

        CustomRoundAngleImageViewOrange localCoverImage = (CustomRoundAngleImageViewOrange) bindings[2];
        ImageView localSubscriptionIcon = (ImageView) bindings[17];
        ImageView localBackIcon = (ImageView) bindings[1];
        LinearLayout localBottomBtn = (LinearLayout) bindings[16];
        LinearLayout localActionRow = (LinearLayout) bindings[13];
        ProgressBar localLoadingProgress = (ProgressBar) bindings[19];
        RecyclerView localRecyclerView = (RecyclerView) bindings[10];
        TextView localActivityEndsText = (TextView) bindings[18];
        TextView localTitleText = (TextView) bindings[15];
        TextView localDivider = (TextView) bindings[14];

        // The error stub is kept as a wrapper rather than a plain view; executeBindings later
        // reads a child binding back from this wrapper's primary field.
        ResourceCoordinator localErrorStub = new ResourceCoordinator((ViewStub) bindings[20]);

        this.coverImage = localCoverImage;
        this.subscriptionIcon = localSubscriptionIcon;
        this.backIcon = localBackIcon;
        this.actionRow = localActionRow;
        this.recyclerView = localRecyclerView;
        this.activityEndsText = localActivityEndsText;
        this.errorStub = localErrorStub;
        // Every bit is set here until invalidateAll at the end narrows the value to the
        // full-invalidate bit 0x40.
        this.dirtyFlags = -1L;

        // The tags that mapBindings used to find these views are cleared once each view has been
        // located.
        this.coverImage.setTag(null);
        this.backIcon.setTag(null);
        this.actionRow.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstIcon = (ImageView) bindings[11];
        this.firstIcon.setTag(null);
        this.secondIcon = (ImageView) bindings[12];
        this.secondIcon.setTag(null);
        this.avatarImage = (CustomRoundAngleImageViewOrange) bindings[3];
        this.avatarImage.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.timeText = (TextView) bindings[6];
        this.timeText.setTag(null);
        this.infoText = (TextView) bindings[7];
        this.infoText.setTag(null);
        this.statusText = (TextView) bindings[8];
        this.statusText.setTag(null);
        this.countText = (TextView) bindings[9];
        this.countText.setTag(null);
        this.recyclerView.setTag(null);
        // Gives the stub wrapper a reference back to this binding.
        this.errorStub.quaternary = this;

        // Lets data binding lookups on the root view return this instance.
        view.setTag(R.id.dataBinding, this);

        // The second argument is the id that onClick switches on: 1 back, 2 avatar, 3 share, 4
        // second icon, 5 row.
        this.shareListener = new ClickListener5(this, 3, 2);
        this.backListener = new ClickListener5(this, 1, 2);
        this.rowListener = new ClickListener5(this, 5, 2);
        this.secondIconListener = new ClickListener5(this, 4, 2);
        this.avatarListener = new ClickListener5(this, 2, 2);

        // Sets bit 0x40 and asks for a rebind, so the first pass attaches listeners and fills
        // every view.
        invalidateAll();
    }

    // ── bound variables ──
    public ActivityDetailsViewModel viewModel;
    public FootprintListAdapter listAdapter;
    public ActivityClickHandler clickHandler;

    /**
     * Each case reads clickHandler afresh when the click happens, so a click made while it is null
     * does nothing.
     */
    @Override
    public final void onClick(int viewId) {
        switch (viewId) {
            case 1: {
                // backListener: close the activity
                ActivityClickHandler vm = this.clickHandler;
                if (vm != null) {
                    vm.activity.finish();
                }
                break;
            }
            case 2: {
                // avatarListener: onProfileClick
                ActivityClickHandler vm = this.clickHandler;
                if (vm != null) {
                    vm.onProfileClick();
                }
                break;
            }
            case 3: {
                // shareListener: open FriendListActivityPear with the footprint data
                ActivityClickHandler vm = this.clickHandler;
                if (vm != null) {
                    ActivityDetailsActivityRaspberry activity = vm.activity;
                    // Without an activity detail and a footprint there is nothing to share, so the
                    // click returns with no message.
                    if (activity.viewModel.activityDetail.getValue() == null
                        || ((ActivityDetailBean) activity.viewModel.activityDetail.getValue()).getFootprint() == null) {
                        return;
                    }
                    // Image URL, info and a formattable time are all required, otherwise a retry
                    // toast is shown. The formatted string is only checked for null and is not
                    // used afterwards; for a time of 12345 the check formats the string "12345".
                    if (((ActivityDetailBean) activity.viewModel.activityDetail.getValue()).getFootprint() == null
                        || ((ActivityDetailBean) activity.viewModel.activityDetail.getValue()).getFootprint().getImageUrl() == null
                        || ((ActivityDetailBean) activity.viewModel.activityDetail.getValue()).getFootprint().getInfo() == null
                        || DateTimeUtils.formatTime(
                            "" + ((ActivityDetailBean) activity.viewModel.activityDetail.getValue())
                                .getFootprint().getTime(), "yyyy-MM-dd HH:mm:ss") == null) {
                        BaseBindingActivity.toastIfNotEmpty(activity.getString(R.string.banana_room_fail_and_retry_toast));
                        break;
                    }
                    String imageUrl = ((ActivityDetailBean) activity.viewModel.activityDetail.getValue())
                        .getFootprint().getImageUrl();
                    String info = ((ActivityDetailBean) activity.viewModel.activityDetail.getValue())
                        .getFootprint().getInfo();
                    long time = ((ActivityDetailBean) activity.viewModel.activityDetail.getValue())
                        .getFootprint().getTime();
                    // Passes count, list type, raw time, the activity, image URL and info, in that
                    // order.
                    FriendListActivityPear.launch(
                        ((ActivityDetailBean) activity.viewModel.activityDetail.getValue())
                            .getFootprint().getCount(),
                        ((ActivityDetailBean) activity.viewModel.activityDetail.getValue())
                            .getFootprint().getListType(),
                        time, activity, imageUrl, info);
                }
                break;
            }
            case 4: {
                // secondIconListener: onProfileClick
                ActivityClickHandler vm = this.clickHandler;
                if (vm != null) {
                    vm.onProfileClick();
                }
                break;
            }
            case 5: {
                // rowListener: request by aid with the switched type and hand the result to the click handler
                ActivityClickHandler vm = this.clickHandler;
                if (vm != null) {
                    ActivityDetailsActivityRaspberry activity = vm.activity;
                    // Same guard as the share case; a footprint whose status is 3 also ends the
                    // click without sending any request.
                    if (activity.viewModel.activityDetail.getValue() == null
                        || ((ActivityDetailBean) activity.viewModel.activityDetail.getValue()).getFootprint() == null) {
                        return;
                    }
                    ActivityDetailBean detail = (ActivityDetailBean) activity.viewModel.activityDetail.getValue();
                    if (detail != null) {
                        ActivityDetailBean.Footprint footprint = detail.getFootprint();
                        if (footprint != null && footprint.getStatus() == 3) {
                            return;
                        }
                    }
                    // The request needs a nonzero aid and a known subscription status; without
                    // both, a load-failed toast is shown instead.
                    if (activity.aid != 0 && activity.viewModel.subscribeStatus.getValue() != null) {
                        ActivityDetailsViewModel roomVM = activity.viewModel;
                        AidRequestFactory factory = roomVM.requestFactory;
                        int aid = activity.aid;
                        // Toggles the requested type: a current status of 2 sends type 1, and any
                        // other status sends 2.
                        int type = ((Integer) roomVM.subscribeStatus.getValue()).intValue() != 2 ? 2 : 1;
                        // The request runs on the io scheduler, and its result is delivered on the
                        // main thread to a dispatcher that holds the click handler and tag 2.
                        factory.fetchByAidAndType(aid, type)
                            .subscribeOn(Schedulers.io())
                            .observeOn(MainScheduler.mainThread())
                            .subscribe(new TaggedDispatcher(vm, 2));
                    } else {
                        BaseBindingActivity.toastIfNotEmpty(activity.getString(R.string.load_failed));
                    }
                }
                break;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int index, int what, Object obj) {
        switch (index) {
            case 0:
                return onChangeViewModelCountData((ObservableData) obj, what);
            case 1:
                return onChangeViewModelItemsData((ObservableData) obj, what);
            case 2:
                return onChangeViewModelDetailData((ObservableData) obj, what);
        }
        return false;
    }

    /**
     * Sets count bit 0x1 and returns true so the base class schedules a rebind; any what code
     * other than 0 is reported as unhandled.
     */
    private boolean onChangeViewModelCountData(ObservableData data, int what) {
        if (what != 0) return false;
        synchronized (this) { dirtyFlags |= 1L; }
        return true;
    }

    /**
     * Same pattern as the count handler, using friend-list bit 0x2.
     */
    private boolean onChangeViewModelItemsData(ObservableData data, int what) {
        if (what != 0) return false;
        synchronized (this) { dirtyFlags |= 2L; }
        return true;
    }

    /**
     * Same pattern as the count handler, using activity-detail bit 0x4.
     */
    private boolean onChangeViewModelDetailData(ObservableData data, int what) {
        if (what != 0) return false;
        synchronized (this) { dirtyFlags |= 4L; }
        return true;
    }

    @Override
    public final void executeBindings() {
        long bits;
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            bits = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ActivityDetailsViewModel viewModel = this.viewModel;
        FootprintListAdapter adapter = this.listAdapter;
        ActivityClickHandler clickHandler = this.clickHandler;

        // resolve values from the view model's observable data
        ObservableData countData = null;
        String countText = null;
        ObservableData itemsData = null;
        List<?> items = null;
        ObservableData detailData = null;
        ActivityDetailBean detail;
        ActivityDetailBean.Footprint footprint = null;
        String title = null;
        String recyclerText = null;
        String avatarUrl = null;
        long footprintTimeMillis = 0L;
        String imageUrl = null;
        String infoText = null;
        String statusText = null;

        // 0x7f is the union of all seven bits.
        if ((bits & 0x7fL) != 0L) {
            // 0x49 combines the invalidate, viewModel and count bits, which are all that the count
            // text depends on.
            if ((bits & 0x49L) != 0L) {
                if (viewModel != null) countData = viewModel.count;
                // The index must match the case in onFieldChange for this field. It is redone on
                // viewModel changes, so a null view model passes null here.
                updateLiveDataRegistration(0, countData);
                countText = "" + String.valueOf(countData != null ? (Integer) countData.getValue() : null);
            }
            // 0x5a adds adapter bit 0x10 to the invalidate, viewModel and friend-list bits,
            // because the list binding uses both the adapter and the items.
            if ((bits & 0x5aL) != 0L) {
                if (viewModel != null) itemsData = viewModel.friendList;
                updateLiveDataRegistration(1, itemsData);
                items = itemsData != null ? (List<?>) itemsData.getValue() : null;
            }
            // 0x6c includes clickHandler bit 0x20 because the time text is formatted only when a
            // click handler is present.
            if ((bits & 0x6cL) != 0L) {
                if (viewModel != null) detailData = viewModel.activityDetail;
                updateLiveDataRegistration(2, detailData);
                detail = detailData != null ? (ActivityDetailBean) detailData.getValue() : null;
                footprint = detail != null ? detail.getFootprint() : null;
                // 0x4c leaves out the clickHandler bit, so setting only the handler skips
                // reloading images and texts.
                if ((bits & 0x4cL) != 0L) {
                    // With no footprint the count stays 0 and the other strings stay null, and the
                    // views are bound with those values.
                    int count = 0;
                    if (footprint != null) {
                        title = footprint.getTitle();
                        imageUrl = footprint.getImageUrl();
                        avatarUrl = footprint.getAvatarUrl();
                        count = footprint.getCount();
                        infoText = footprint.getInfo();
                        statusText = footprint.getStatusText();
                    }
                    recyclerText = MiscUtils.concatIntString(count, "");
                }
                // Falls back to 0 when there is no footprint, so the time text is then built from
                // the string "0".
                footprintTimeMillis = footprint != null ? footprint.getTime() : 0L;
            }
        }

        boolean shouldUpdateItems = (bits & 0x5aL) != 0L;
        boolean shouldUpdateInfo = (bits & 0x6cL) != 0L;

        String formattedTime = null;
        // When clickHandler is null, formattedTime stays null and the time view is bound with null
        // even if a footprint exists.
        if (shouldUpdateInfo && clickHandler != null) {
            formattedTime = DateTimeUtils.formatTime(
                "" + footprintTimeMillis, "yyyy-MM-dd HH:mm:ss");
        }

        // Listeners are attached only on a full invalidate. They are final and read the handler at
        // click time, so later passes need not attach them again. The cover image uses the avatar
        // listener and the first icon uses the share listener.
        if ((bits & 0x40L) != 0L) {
            this.coverImage.setOnClickListener(this.avatarListener);
            this.backIcon.setOnClickListener(this.backListener);
            this.actionRow.setOnClickListener(this.rowListener);
            this.firstIcon.setOnClickListener(this.shareListener);
            this.secondIcon.setOnClickListener(this.secondIconListener);
        }
        if ((bits & 0x4cL) != 0L) {
            ImageHelper.loadImageUrl(this.coverImage, imageUrl);
            ImageHelper.loadImageUrl(this.avatarImage, avatarUrl);
            TextBinder.bindText(this.titleText, title);
            TextBinder.bindText(this.subtitleText, recyclerText);
            TextBinder.bindText(this.infoText, infoText);
            TextBinder.bindText(this.statusText, statusText);
        }
        if (shouldUpdateInfo) {
            TextBinder.bindText(this.timeText, formattedTime);
        }
        if ((bits & 0x49L) != 0L) {
            TextBinder.bindText(this.countText, countText);
        }
        if (shouldUpdateItems) {
            // Adapter and items are passed together; either may be null, for example before
            // setVariable has supplied the adapter.
            ImageHelper.setupAdapter(this.recyclerView, adapter, items);
        }

        // When the stub wrapper holds a child binding, it is bound in this same pass; when it
        // holds none, nothing more runs.
        ViewDataBinding child = (ViewDataBinding) this.errorStub.primary;
        if (child != null) {
            child.executePendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        // Overwrites rather than ORs the flags: 0x40 lies in every mask in executeBindings, so all
        // views refresh whatever other bits were pending.
        synchronized (this) { this.dirtyFlags = 0x40L; }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true when any bit is set.
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean isSet = false;
        if (30 == variableId) {
            // viewModel: ActivityDetailsViewModel
            this.viewModel = (ActivityDetailsViewModel) value;
            // Bit 0x8 is in the count, list and detail masks, so a new view model re-registers all
            // three observed fields.
            synchronized (this) { this.dirtyFlags |= 8L; }
            notifyPropertyChanged(30);
            requestRebind();
            isSet = true;
        } else if (16 == variableId) {
            // listAdapter: FootprintListAdapter
            this.listAdapter = (FootprintListAdapter) value;
            // Bit 0x10 re-runs only the list binding.
            synchronized (this) { this.dirtyFlags |= 0x10L; }
            notifyPropertyChanged(16);
            requestRebind();
            isSet = true;
        } else if (7 == variableId) {
            // clickHandler: ActivityClickHandler
            this.clickHandler = (ActivityClickHandler) value;
            // Bit 0x20 re-runs only the detail branch and the time text, because the time is
            // formatted only when a handler is present.
            synchronized (this) { this.dirtyFlags |= 0x20L; }
            notifyPropertyChanged(7);
            requestRebind();
            isSet = true;
        }
        return isSet;
    }
}
