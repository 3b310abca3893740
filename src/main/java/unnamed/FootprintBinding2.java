/*
 * Data binding for an activity details screen: it captures the layout's views once, then copies
 * three observed values of ActivityDetailsViewModel (a count, a friend list and the activity
 * detail) into text, image and list views. Each pending cause has a bit in mDirtyFlags;
 * onFieldChange and setVariable set bits, and executeBindings reads and clears them under the
 * object lock, refreshing only views whose mask overlaps. Four ClickListener5 instances route taps
 * back to onClick by id, which acts through the activity held by activityHandler. An inflated
 * error stub's binding is flushed at the end of each pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.library.utils.CustomRoundAngleImageViewOrange;
import com.dorranix.live.ui.page.home.find.activity.ActivityDetailsActivityV1Raspberry;
import com.dorranix.live.ui.page.home.find.activity.FriendListActivityPear;

import java.util.List;

public final class FootprintBinding2 extends androidx.databinding.ViewDataBinding implements BindingCallback {

    /**
     * Maps view ids to slots 15 to 20 of the array mapBindings returns; slots 0 to 14 are not
     * listed here, so those views are placed by their layout tags. Of these six, only slots 17 and
     * 20 are kept as fields.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Layout variables set through setVariable; executeBindings reads them on each pass, and
     * onClick uses activityHandler to reach the activity.
     */
    public FootprintListAdapter itemDecorations;
    public ActivityDetailsHolder activityHandler;
    public ActivityDetailsViewModel viewModel;
    public final CustomRoundAngleImageViewOrange coverImage;
    public final ImageView subscriptionIcon;
    public final ImageView backButton;
    public final LinearLayout footerLayout;
    public final RecyclerView recyclerView;
    public final androidx.databinding.ViewStubProxy errorViewStub;

    static {
        viewIdIndexes.put(R.id.v_footprint, 15);
        viewIdIndexes.put(R.id.tv_footprint_title, 16);
        viewIdIndexes.put(R.id.iv_subscription, 17);
        viewIdIndexes.put(R.id.ll_bottom_btn, 18);
        viewIdIndexes.put(R.id.loading_progress, 19);
        viewIdIndexes.put(R.id.vs_error_or_no_data_container, 20);
    }

    /**
     * Click callbacks whose second constructor argument is the id that onClick switches on:
     * mCallback1 is 1, mCallback2 is 2, mCallback3 is 3 and mCallback5 is 4.
     */
    public final ClickListener5 mCallback2;
    public final ClickListener5 mCallback5;
    public final ClickListener5 mCallback3;
    public final ClickListener5 mCallback1;
    // Bits 0-2: observed values changed, bits 3-5: variables set, bit 6: full rebind.
    public long mDirtyFlags;
    public final TextView countText;
    public final TextView firstActionView;
    public final TextView secondActionView;
    public final CustomRoundAngleImageViewOrange thumbnailImage;
    public final ImageView thumbnailBadge;
    public final TextView nameText;
    public final TextView levelText;
    public final TextView timeText;
    public final TextView descriptionText;
    public final TextView statusText;

    public FootprintBinding2(final View view) {
        // Asks mapBindings for 21 slots, indexes 0 to 20, which covers the highest index used by
        // viewIdIndexes and the constructor.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 21, null, viewIdIndexes));
    }

    private FootprintBinding2(final View view, final Object[] bindings) {
        // 3 matches the observer slots 0 to 2 used in executeBindings.
        super(view, 3, null);
        this.coverImage = (CustomRoundAngleImageViewOrange) bindings[2];
        this.subscriptionIcon = (ImageView) bindings[17];
        this.backButton = (ImageView) bindings[1];
        this.footerLayout = (LinearLayout) bindings[10];
        this.recyclerView = (RecyclerView) bindings[12];
        this.errorViewStub = new androidx.databinding.ViewStubProxy((ViewStub) bindings[20]);
        // All bits are set only until invalidateAll, at the end of the constructor, replaces them
        // with 0x40.
        this.mDirtyFlags = -1L;
        // Each captured view's layout tag is cleared once mapBindings has used it to place the
        // view; the root view keeps this binding under R.id.dataBinding instead.
        this.coverImage.setTag(null);
        this.backButton.setTag(null);
        this.footerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.countText = (TextView) bindings[11];
        this.countText.setTag(null);
        this.firstActionView = (TextView) bindings[13];
        this.firstActionView.setTag(null);
        this.secondActionView = (TextView) bindings[14];
        this.secondActionView.setTag(null);
        this.thumbnailImage = (CustomRoundAngleImageViewOrange) bindings[3];
        this.thumbnailImage.setTag(null);
        this.thumbnailBadge = (ImageView) bindings[4];
        this.thumbnailBadge.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.levelText = (TextView) bindings[6];
        this.levelText.setTag(null);
        this.timeText = (TextView) bindings[7];
        this.timeText.setTag(null);
        this.descriptionText = (TextView) bindings[8];
        this.descriptionText.setTag(null);
        this.statusText = (TextView) bindings[9];
        this.statusText.setTag(null);
        this.recyclerView.setTag(null);
        // Ties the stub's binding, once inflated, to this one; executeBindings then flushes it at
        // the end of each pass.
        this.errorViewStub.setContainingBinding(this);
        view.setTag(R.id.dataBinding, this);
        // Ids 4, 2, 3 and 1 match the onClick cases; the listeners are attached in executeBindings
        // only when bit 0x40 is set.
        this.mCallback5 = new ClickListener5(this, 4, 2);
        this.mCallback2 = new ClickListener5(this, 2, 2);
        this.mCallback3 = new ClickListener5(this, 3, 2);
        this.mCallback1 = new ClickListener5(this, 1, 2);
        // Requests the first full bind, which also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void onClick(final int v) {
        // Case numbers are the ids given to the ClickListener5 fields; every case does nothing
        // when no activityHandler is set.
        switch (v) {
            case 1: {
                final ActivityDetailsHolder activityHandler = this.activityHandler;
                if (activityHandler != null) {
                    // Back button: finishes the host activity.
                    activityHandler.activity.finish();
                    break;
                }
                break;
            }
            case 2: {
                final ActivityDetailsHolder activityHandler2 = this.activityHandler;
                if (activityHandler2 != null) {
                    final ActivityDetailsActivityV1Raspberry activity = activityHandler2.activity;
                    // Needs a nonzero aid and a loaded subscribe status; otherwise a load-failed
                    // toast is shown and no request goes out.
                    if (activity.aid != 0 && activity.viewModel.subscribeStatus.getValue() != null) {
                        final ActivityDetailsViewModel detailsViewModel = activity.viewModel;
                        final AidRequestFactory findViewModel = detailsViewModel.requestFactory;
                        final int aid = activity.aid;
                        // Sends the opposite of the current status: status 2 sends type 1, and any
                        // other value, such as 1, sends type 2.
                        final int i = ((Integer) detailsViewModel.subscribeStatus.getValue()).intValue() == 2 ? 1 : 2;
                        findViewModel.getClass();
                        // The request runs on the RxJava io scheduler, and its result is delivered
                        // on the main thread to a SubscribeResultObserver built from the holder
                        // and 1.
                        AidRequestFactory.fetchByAidAndType(aid, i).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(MainScheduler.mainThread()).subscribe(new SubscribeResultObserver(activityHandler2, 1));
                        break;
                    } else {
                        BaseBindingActivity.toastIfNotEmpty(activity.getString(R.string.load_failed));
                        break;
                    }
                }
                break;
            }
            case 3: {
                final ActivityDetailsHolder activityHandler3 = this.activityHandler;
                if (activityHandler3 != null) {
                    final ActivityDetailsActivityV1Raspberry activity2 = activityHandler3.activity;
                    // Launches the friend list only when the detail, its cover URL, its
                    // description and its formatted time are all non-null. The formatted time is
                    // only checked here, and the raw timestamp is what gets passed on. Any gap
                    // shows a retry toast.
                    if (activity2.viewModel.activityDetail.getValue() != null && ((ActivityDetailBean) activity2.viewModel.activityDetail
                            .getValue()).getDetail() != null && ((ActivityDetailBean) activity2.viewModel.activityDetail.getValue()).getDetail().getCoverUrl() != null && ((ActivityDetailBean) activity2.viewModel.activityDetail.getValue()).getDetail().getDescription() != null && DateTimeUtils.formatTime(((ActivityDetailBean) activity2.viewModel.activityDetail.getValue()).getDetail().getTimestamp() + "",
                            "yyyy-MM-dd HH:mm:ss") != null) {
                        ((ActivityDetailBean) activity2.viewModel.activityDetail.getValue()).getDetail()
                                .getClass();
                        ((ActivityDetailBean) activity2.viewModel.activityDetail.getValue()).getDetail()
                                .getClass();
                        final String coverUrl = ((ActivityDetailBean) activity2.viewModel.activityDetail.getValue()).getDetail().getCoverUrl();
                        final String description = ((ActivityDetailBean) activity2.viewModel.activityDetail.getValue()).getDetail().getDescription();
                        final long timestamp = ((ActivityDetailBean) activity2.viewModel.activityDetail.getValue()).getDetail().getTimestamp();
                        FriendListActivityPear.launch(((ActivityDetailBean) activity2.viewModel.activityDetail.getValue()).getDetail()
                                .getLevel(), ((ActivityDetailBean) activity2.viewModel.activityDetail.getValue()).getDetail().getType(), timestamp, activity2, coverUrl, description);
                        break;
                    } else {
                        BaseBindingActivity.toastIfNotEmpty(activity2.getString(R.string.banana_room_fail_and_retry_toast));
                        break;
                    }
                }
                break;
            }
            case 4: {
                final ActivityDetailsHolder activityHandler4 = this.activityHandler;
                if (activityHandler4 != null) {
                    final ActivityDetailsActivityV1Raspberry activity3 = activityHandler4.activity;
                    // Unlike cases 2 and 3, a missing detail here does nothing and shows no toast.
                    if (activity3.viewModel.activityDetail.getValue() != null && ((ActivityDetailBean) activity3.viewModel.activityDetail
                            .getValue()).getDetail() != null) {
                        activity3.getSupportFragmentManager();
                        final long id = ((ActivityDetailBean) activity3.viewModel.activityDetail.getValue()).getDetail()
                                .getId();
                        ((ActivityDetailBean) activity3.viewModel.activityDetail.getValue()).getDetail()
                                .getClass();
                        // Opens the room identified by the detail id, passing this activity.
                        JumpRouter.openRoomByType(activity3, id, 2, 0);
                        break;
                    }
                    break;
                }
                break;
            }
        }
    }

    // Marks the dirty bit of the observed value that reported a change.
    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // n is the observer slot used in executeBindings; only n2 == 0 marks a bit, any other value
        // returns false and leaves the flags as they are.
        switch (n) {
            // Slot 0 watches viewModel.count and sets bit 0x1; slot 1 (friendList) sets 0x2, and
            // slot 2 (activityDetail) sets 0x4.
            case 0: {
                if (n2 != 0) {
                    break;
                }
                // Locked because executeBindings reads and clears the flags under the same
                // monitor.
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;
                    return true;
                }
            }
            case 1: {
                if (n2 != 0) {
                    break;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x2;
                    return true;
                }
            }
            case 2: {
                if (n2 != 0) {
                    break;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x4;
                    return true;
                }
            }
        }
        return false;
    }

    // Pushes the pending changes into the views.
    @Override
    public final void executeBindings() {
        long n;
        // Takes the flags and zeroes them in one locked step. A change that arrives while the
        // views are being updated sets a fresh bit and is bound on the next pass rather than lost.
        synchronized (this) {
            n = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Variables are read once into locals, so the whole pass uses one set of values even if
        // setVariable runs meanwhile.
        final ActivityDetailsViewModel viewModel = this.viewModel;
        final FootprintListAdapter itemDecorations = this.itemDecorations;
        final ActivityDetailsHolder activityHandler = this.activityHandler;
        String string;
        List list;
        String levelString;
        long timestamp;
        String name;
        String coverUrl;
        String thumbnailUrl;
        String description;
        String status;
        // Labeled block: the activity-detail branch leaves by break with all detail values set.
        // Every other path falls through to the end, where the detail strings become null and
        // timestamp becomes 0.
        detailBlock:
        {
            // 0x7F covers all seven bits; when none of them is set, no observed value or variable
            // is read.
            if ((n & 0x7FL) != 0x0L) {
                // 0x49 is bits 0x40, 0x8 and 0x1: a full rebind, a new viewModel or a count
                // change. The other masks follow the same pattern: 0x5A adds the adapter bit and
                // the friend list, 0x6C adds the handler bit and the detail, and 0x4C has the
                // detail without the handler.
                if ((n & 0x49L) != 0x0L) {
                    ObservableData count;
                    if (viewModel != null) {
                        count = viewModel.count;
                    } else {
                        count = null;
                    }
                    // Slot 0 is the index onFieldChange maps to bit 0x1; slots 1 and 2 below map to
                    // 0x2 and 0x4.
                    this.updateLiveDataRegistration(0, count);
                    string = "" + String.valueOf(count != null ? (Integer) count.getValue() : null);
                } else {
                    string = null;
                }
                if ((n & 0x5AL) != 0x0L) {
                    ObservableData friendList;
                    if (viewModel != null) {
                        friendList = viewModel.friendList;
                    } else {
                        friendList = null;
                    }
                    this.updateLiveDataRegistration(1, friendList);
                    if (friendList != null) {
                        list = (List) friendList.getValue();
                    } else {
                        list = null;
                    }
                } else {
                    list = null;
                }
                if ((n & 0x6CL) != 0x0L) {
                    ObservableData activityDetail;
                    if (viewModel != null) {
                        activityDetail = viewModel.activityDetail;
                    } else {
                        activityDetail = null;
                    }
                    this.updateLiveDataRegistration(2, activityDetail);
                    ActivityDetailBean detailBean;
                    if (activityDetail != null) {
                        detailBean = (ActivityDetailBean) activityDetail.getValue();
                    } else {
                        detailBean = null;
                    }
                    FootprintDetail detail;
                    if (detailBean != null) {
                        detail = detailBean.getDetail();
                    } else {
                        detail = null;
                    }
                    // Detail fields leave out the 0x20 handler bit. Setting only activityHandler
                    // (0x20) enters the 0x6C branch but not this one, so only the time text is
                    // refreshed.
                    if ((n & 0x4CL) != 0x0L) {
                        int level;
                        if (detail != null) {
                            name = detail.getName();
                            coverUrl = detail.getCoverUrl();
                            thumbnailUrl = detail.getThumbnailUrl();
                            level = detail.getLevel();
                            description = detail.getDescription();
                            status = detail.getStatus();
                        } else {
                            name = null;
                            coverUrl = null;
                            thumbnailUrl = null;
                            description = null;
                            status = null;
                            level = 0;
                        }
                        // Example: a level of 3 becomes "3", and a missing detail gives "0".
                        levelString = level + "";
                    } else {
                        levelString = null;
                        name = null;
                        coverUrl = null;
                        thumbnailUrl = null;
                        description = null;
                        status = null;
                    }
                    // Read even when 0x4C is clear, because the time text also depends on the
                    // handler bit.
                    timestamp = detail != null ? detail.getTimestamp() : 0L;
                    break detailBlock;
                }
                name = null;
                levelString = null;
            } else {
                name = null;
                list = null;
                string = null;
                levelString = null;
            }
            coverUrl = null;
            thumbnailUrl = null;
            description = null;
            status = null;
            timestamp = 0L;
        }
        // The time text is formatted only when activityHandler is non-null; with no handler it is
        // bound to null.
        final String formatTime = (n & 0x6CL) != 0x0L && activityHandler != null
                ? DateTimeUtils.formatTime("" + timestamp, "yyyy-MM-dd HH:mm:ss") : null;
        if ((n & 0x4CL) != 0x0L) {
            ImageHelper.loadImageUrl(this.coverImage, coverUrl);
            ImageHelper.loadImageUrl(this.thumbnailImage, thumbnailUrl);
            // The badge image is loaded from the same thumbnail URL as thumbnailImage.
            ImageHelper.loadImageUrl(this.thumbnailBadge, thumbnailUrl);
            TextBinder.bindText(this.nameText, name);
            TextBinder.bindText(this.levelText, levelString);
            TextBinder.bindText(this.descriptionText, description);
            TextBinder.bindText(this.statusText, status);
        }
        // Listeners are attached only on a full rebind, which invalidateAll requests at the end of
        // construction.
        if ((n & 0x40L) != 0x0L) {
            this.backButton.setOnClickListener(this.mCallback1);
            this.footerLayout.setOnClickListener(this.mCallback2);
            this.firstActionView.setOnClickListener(this.mCallback3);
            this.secondActionView.setOnClickListener(this.mCallback5);
        }
        if ((n & 0x49L) != 0x0L) {
            TextBinder.bindText(this.countText, string);
        }
        if ((n & 0x6CL) != 0x0L) {
            TextBinder.bindText(this.timeText, formatTime);
        }
        if ((n & 0x5AL) != 0x0L) {
            // Rebinds the list when the adapter variable, the viewModel or the friend list
            // changes, handing the current adapter and list to ImageHelper.setupAdapter.
            ImageHelper.setupAdapter(this.recyclerView, itemDecorations, list);
        }
        // Runs the error view's own pending bindings; this step is skipped while getBinding
        // returns null.
        final androidx.databinding.ViewDataBinding stubBinding = this.errorViewStub.getBinding();
        if (stubBinding != null) {
            stubBinding.executePendingBindings();
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: bit 0x40 lies in every mask in executeBindings, so all views
            // rebind and earlier bits add nothing.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    // Reports whether any change is still waiting to be bound.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    // Assigns a layout variable by its binding id.
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true only for ids 30, 16 and 7, which set viewModel (bit 0x8), itemDecorations
        // (0x10) and activityHandler (0x20). Any other id returns false and changes nothing. A
        // value of the wrong type fails the cast with ClassCastException before any bit is set.
        boolean b = true;
        if (30 == n) {
            this.viewModel = (ActivityDetailsViewModel) o;
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            // notifyPropertyChanged reports the change to this binding's listeners, and
            // requestRebind then schedules executeBindings.
            this.notifyPropertyChanged(30);
            this.requestRebind();
            return b;
        }
        if (16 == n) {
            this.itemDecorations = (FootprintListAdapter) o;
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(16);
            this.requestRebind();
            return b;
        }
        if (7 == n) {
            this.activityHandler = (ActivityDetailsHolder) o;
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            this.notifyPropertyChanged(7);
            this.requestRebind();
            return b;
        }
        b = false;
        return b;
    }
}
