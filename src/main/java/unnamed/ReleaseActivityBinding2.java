/*
 * Binds the release-activity form's views to a RoomViewModel2 and sends clicks to the activity
 * held by the presenter. The constructor picks the views out of the mapped layout, creates the
 * watchers and click listeners, then calls invalidateAll, which sets the full-rebind bit and asks
 * for a rebind. onFieldChange sets one dirty bit for each of the eight observed slots, and
 * setVariable sets bit 0x100 for the view model and bit 0x200 for the presenter. executeBindings
 * takes and clears these bits under the lock, re-registers and reads only the changed values, and
 * writes them into the views. onClick handles back, the date and duration pickers, the cover
 * choice and submit.
 */
package unnamed;


import io.reactivex.schedulers.Schedulers;
import android.app.Dialog;
import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dorranix.live.R;
import com.dorranix.live.core.pay.bean.WalletInfoSeed;
import com.dorranix.live.ui.page.home.find.activity.ReleaseActivityActivityDragon;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public final class ReleaseActivityBinding2 extends ViewDataBinding implements BindingCallback {
    /**
     * Maps two layout ids to slots 13 and 14 of the array that mapBindings returns; the binding
     * keeps no field for either view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    public final EditText nameEdit;
    public final EditText descEdit;
    public final ImageView coverImage;
    public final ImageView backIcon;
    public final TextView buttonText;
    public final LinearLayout submitLayout;
    
    public final TextView goldText;
    public final LinearLayout dateLayout;
    
    public final TextView dateText;
    public final LinearLayout durationLayout;
    
    public final TextView titleText;
    public final TextView durationText;
    
    /**
     * These watchers are attached to the edit and text views only in the first full rebind; each
     * is built with this binding and a small int whose use lies in its own class.
     */
    public final ServiceHolder titleWatcher;
    public final ActionDispatcher remarkWatcher;
    public final AchievementDialogBinding goldWatcher;
    public final TaggedDispatcher dateClickListener;
    public final ContextHolder3 remarkClickListener;
    public final TaskDispatcher durationClickListener;
    
    /**
     * The second constructor argument is the source id that onClick switches on; for example,
     * coverClickListener uses 4 and backClickListener uses 1.
     */
    public final ClickListener5 coverClickListener;
    public final ClickListener5 backClickListener;
    public final ClickListener5 submitClickListener;
    public final ClickListener5 dateLayoutClickListener;
    public final ClickListener5 durationLayoutClickListener;
    
    /**
     * Set through setVariable id 7; every onClick case reads it fresh and does nothing while it is
     * null.
     */
    public ReleaseActivityHolder presenter;
    
    /**
     * Set through setVariable id 30; executeBindings reads it once per pass and treats null as
     * having no values, so every view gets null text.
     */
    public RoomViewModel2 viewModel;
    
    /**
     * Bits 0x1 to 0x80 mark the eight observed values in slot order, 0x100 the view model, 0x200
     * the presenter and 0x400 a full rebind; every read and write happens under
     * synchronized(this).
     */
    public long dirtyFlags;
    
    static {
        sViewsWithIds.put(R.id.v_footprint, 13);
        sViewsWithIds.put(R.id.tv_footprint_title, 14);
    }
    
    public ReleaseActivityBinding2(View view) {
        // The 8 matches the observable slots 0 to 7 handled in onFieldChange.
        super(view, 8, null);
        
        // Fills a 15-slot array from the view tree; slot 0 is cast to the root NestedScrollView,
        // and slots 13 and 14 are found through sViewsWithIds.
        Object[] responses = mapBindings(view, 15, null, sViewsWithIds);
        
        nameEdit = (EditText) responses[4];
        descEdit = (EditText) responses[2];
        coverImage = (ImageView) responses[10];
        backIcon = (ImageView) responses[1];
        submitLayout = (LinearLayout) responses[11];
        
        dateText = (TextView) responses[7];
        
        titleText = (TextView) responses[5];
        durationText = (TextView) responses[9];
        
        titleWatcher = new ServiceHolder(this, 2);
        remarkWatcher = new ActionDispatcher(this, 3);
        goldWatcher = new AchievementDialogBinding(this, 3);
        dateClickListener = new TaggedDispatcher(this, 3);
        remarkClickListener = new ContextHolder3(this, 2);
        durationClickListener = new TaskDispatcher(this, 3);
        // Sets every bit for now; invalidateAll at the end of the constructor replaces this with
        // the full-rebind bit alone.
        dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views, so only the binding's own
        // references point at them.
        nameEdit.setTag(null);
        descEdit.setTag(null);
        coverImage.setTag(null);
        backIcon.setTag(null);
        submitLayout.setTag(null);
        ((NestedScrollView) responses[0]).setTag(null);
        
        buttonText = (TextView) responses[12];
        buttonText.setTag(null);
        
        goldText = (TextView) responses[3];
        goldText.setTag(null);
        dateLayout = (LinearLayout) responses[6];
        dateLayout.setTag(null);
        durationLayout = (LinearLayout) responses[8];
        durationLayout.setTag(null);
        dateText.setTag(null);
        titleText.setTag(null);
        durationText.setTag(null);
        
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // fetched from the view later.
        view.setTag(R.id.dataBinding, this);
        coverClickListener = new ClickListener5(this, 4, 2);
        backClickListener = new ClickListener5(this, 1, 2);
        submitClickListener = new ClickListener5(this, 5, 2);
        dateLayoutClickListener = new ClickListener5(this, 2, 2);
        durationLayoutClickListener = new ClickListener5(this, 3, 2);
        // Schedules the first executeBindings with bit 0x400 set, and that pass is the one that
        // attaches every watcher and click listener.
        invalidateAll();
    }
    
    // Click sources: 1 back, 2 date picker, 3 duration picker, 4 cover image, 5 submit
    @Override
    public final void onClick(int value) {
        // Ids other than 1 to 5 match no case and do nothing; every case also does nothing when no
        // presenter has been set.
        switch (value) {
            case 1: {
                ReleaseActivityHolder a = presenter;
                if (a != null) {
                    a.activity.finish();
                }
                
                break;
            }
            case 2: {
                ReleaseActivityHolder a = presenter;
                if (a != null) {
                    ReleaseActivityActivityDragon dragon = a.activity;
                    // The date picker is built on the first click only and cached in releaseState;
                    // later clicks skip this block and just show it again.
                    if (dragon.releaseState == null) {
                        Calendar startTime = Calendar.getInstance();
                        Calendar currentTime = Calendar.getInstance();
                        Calendar endTime = Calendar.getInstance();
                        
                        // Selectable range: today up to three days ahead
                        int year = currentTime.get(Calendar.YEAR);
                        int month = currentTime.get(Calendar.MONTH);
                        int day = currentTime.get(Calendar.DAY_OF_MONTH);
                        startTime.set(year, month, day);
                        // Calendar.set accepts an out-of-range day and rolls it over, so day 30 of
                        // a 30-day month plus 3 becomes the 3rd of the next month; the time of day
                        // is left as it was.
                        currentTime.set(year, month, day + 3);
                        endTime.set(year, month, day);
                        
                        TimePickerBuilder n = new TimePickerBuilder(dragon, new AnimationOwner(dragon, 1));
                        n.config.customListener = new ExecutorHolder(15);
                        n.config.enabledFields = new boolean[]{true, true, true, true, true, false};
                        n.config.cyclic = true;
                        n.config.listener = new CancelClickListener(3);
                        n.config.itemsVisibleCount = 5;
                        n.config.lineSpacingMultiplier = 2.0f;
                        n.config.linkage = true;
                        n.applyType();
                        n.setRangeDate(startTime, currentTime);
                        n.config.endDate = endTime;
                        n.config.textColorLabel = Color.WHITE;
                        n.config.textColorSelected = Color.WHITE;
                        n.config.dividerColor = 0xFF7A5EFE;
                        n.config.backgroundColor = 0xFFF8F8F8;
                        // Builds the picker and caches it in releaseState in one step; when no
                        // dialog is returned, the picker is shown without the bottom-sheet styling
                        // below.
                        Dialog dialog = (dragon.releaseState = n.build()).dialog;
                        if (dialog != null) {
                            // A full-width, bottom-anchored layout with zero side margins makes
                            // the picker content fill the width at the bottom of the dialog.
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                            params.leftMargin = 0;
                            params.rightMargin = 0;
                            
                            dragon.releaseState.contentContainer.setLayoutParams(params);
                            Window window = dialog.getWindow();
                            if (window != null) {
                                window.setWindowAnimations(R.style.picker_view_slide_anim);
                                window.setGravity(Gravity.BOTTOM);
                                window.setDimAmount(0.3f);
                            }
                            
                            BindingAdapters.setupDialogContent(dialog, dragon.releaseState.contentContainer);
                        }
                    }
                    
                    // Runs on every click and shows the cached picker against the date text view.
                    dragon.releaseState.show(dragon.releaseBinding.dateText);
                }
                
                break;
            }
            case 3: {
                ReleaseActivityHolder a = presenter;
                if (a != null) {
                    ReleaseActivityActivityDragon dragon = a.activity;
                    // The duration picker is also built once and cached in uploadHelper, so the
                    // three options are appended to imagePaths only on the first click and never
                    // added twice.
                    if (dragon.uploadHelper == null) {
                        ArrayList<String> durations = dragon.imagePaths;
                        durations.add("1h");
                        durations.add("2h");
                        durations.add("3h");
                        
                        OptionsPickerBuilder builder = new OptionsPickerBuilder(dragon, new CallbackRouter(dragon, 0));
                        builder.config.customListener = new ExecutorHolder(15);
                        builder.config.itemsVisibleCount = 5;
                        builder.config.textColorLabel = Color.WHITE;
                        builder.config.textColorSelected = Color.WHITE;
                        builder.config.dividerColor = 0xFF7A5EFE;
                        builder.config.backgroundColor = 0xFFF8F8F8;
                        (dragon.uploadHelper = builder.buildOptionsPickerBuilder()).setPicker(durations);
                        // A layout listener leaves the picker's own buttons to the caller: submit hands the
                        // picked duration on, both close the picker (OptionSelectView.onClick).
                        View submitButton = dragon.uploadHelper.contentContainer.findViewById(R.id.btnSubmit);
                        View cancelButton = dragon.uploadHelper.contentContainer.findViewById(R.id.btnCancel);
                        submitButton.setTag("submit");
                        submitButton.setOnClickListener(dragon.uploadHelper);
                        cancelButton.setOnClickListener(dragon.uploadHelper);
                        // Calling getClass() dereferences wheelOptions, so a null value throws
                        // here before refreshItems runs.
                        dragon.uploadHelper.wheelOptions.getClass();
                        dragon.uploadHelper.refreshItems();
                    }
                    
                    dragon.uploadHelper.show(dragon.releaseBinding.durationText);
                }
                
                break;
            }
            case 4: {
                ReleaseActivityHolder a = presenter;
                if (a != null) {
                    ReleaseActivityActivityDragon dragon = a.activity;
                    ArrayList<ActionSheetItem> titles = dragon.titleList;
                    // The select-image and local-image items are added only while the list is
                    // empty; after the first click the same two items are reused.
                    if (ListUtils.isEmpty(titles)) {
                        ActionSheetItem image = new ActionSheetItem(dragon.getString(R.string.kiwi_login_add_user_select_img),
                                new ReleaseActivityPhotoPicker(dragon, 0));
                        
                        ActionSheetItem local = new ActionSheetItem(dragon.getString(R.string.kiwi_login_add_user_local_img),
                                new ReleaseActivityPhotoPicker(dragon, 1));
                        
                        titles.add(image);
                        titles.add(local);
                    }
                    
                    // Passes the cancel label and the cached items to the action sheet; each
                    // item's picker is built with index 0 or 1.
                    dragon.getLoadingDialog().showActionSheet(dragon.getString(R.string.hami_cancel), titles);
                }
                
                break;
            }
            case 5: {
                ReleaseActivityHolder a = presenter;
                if (a != null) {
                    ReleaseActivityActivityDragon dragon = a.activity;
                    // Submit is disabled at once so a second tap cannot send again while this
                    // runs; the recharge branch and the missing-field branch enable it again, and
                    // the request branch leaves it disabled here.
                    dragon.releaseBinding.submitLayout.setEnabled(false);
                    
                    WalletView walletService = ServiceLocator.get(WalletView.class);
                    WalletInfoSeed walletInfo = walletService.getWalletInfo();
                    // Missing wallet info counts as 0.0 gold, which leads to the recharge branch.
                    double money = walletInfo != null ? walletInfo.getGoldNum() : 0.0;
                    // Publishing needs at least 100 gold; otherwise offer a recharge
                    if (money < 100.0) {
                        // For example, a balance of 99.5 gold shows the recharge dialog and sends
                        // nothing, while exactly 100.0 goes on to the field checks.
                        ChargeTipDialog h = new ChargeTipDialog();
                        h.show(dragon.getSupportFragmentManager(), "chargeEnterRoom");
                        String tips = dragon.getString(R.string.strawberry_charm_gold_tips);
                        String charge = dragon.getString(R.string.grape_recharge);
                        h.title = tips;
                        h.confirmText = charge;
                        h.onConfirm = new ClickDispatcher9(a, 13);
                        
                        dragon.releaseBinding.submitLayout.setEnabled(true);
                    } else if (dragon.viewModel.coverUrl.getValue() == null ||
                            dragon.viewModel.title.getValue() == null ||
                            dragon.viewModel.remark.getValue() == null ||
                            dragon.viewModel.startTime.getValue() == null ||
                            dragon.viewModel.activityType.getValue() == null) {
                        // If any of the five required values is still null, nothing is sent and no
                        // message is shown; submit only becomes enabled again.
                        dragon.releaseBinding.submitLayout.setEnabled(true);
                    } else {
                        RoomViewModel2 viewModel = dragon.viewModel;
                        AidRequestFactory r = viewModel.aidRequests;
                        String title = (String) viewModel.title.getValue();
                        String remark = (String) dragon.viewModel.remark.getValue();
                        String image = (String) dragon.viewModel.coverUrl.getValue();
                        // The null checks above ensure that unboxing these Long and Integer values
                        // does not throw.
                        long startTime = (Long) dragon.viewModel.startTime.getValue();
                        int duration = (Integer) dragon.viewModel.activityType.getValue();
                        // This only dereferences aidRequests, so a null value throws here before
                        // any parameters are built.
                        r.getClass();
                        HashMap params = ParamMapFactory.newParams();
                        params.put("title", title);
                        params.put("remark", remark);
                        params.put("image", image);
                        // startTime and duration are sent as decimal strings, so a duration of 2
                        // becomes "2".
                        params.put("startTime", startTime + "");
                        params.put("duration", duration + "");
                        
                        // Subscribing on Schedulers.io() moves the network call off the calling
                        // thread; results are observed on MainScheduler.mainThread() and go to a
                        // FollowHolder built with the presenter.
                        RewardApiClient.instance.service.releaseRoomActivity(params).subscribeOn(Schedulers.io())
                                .observeOn(MainScheduler.mainThread())
                                .subscribe(new FollowHolder(a, 29));
                    }
                }
                
                break;
            }
        }
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration in
        // executeBindings, and slot n sets bit 1 << n; for example, slot 5 (title) sets 32, or
        // 0x20. Only fieldId 0 counts, and any other fieldId or slot returns false without marking
        // anything.
        switch (localFieldId) {
            case 0: {
                ObservableData observable = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            }
            case 1: {
                ObservableData observable = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
            }
            case 2: {
                ObservableData observable = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                break;
            }
            case 3: {
                ObservableData observable = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                break;
            }
            case 4: {
                ObservableData observable = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 16L;
                    }
                    return true;
                }
                break;
            }
            case 5: {
                ObservableData observable = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 32L;
                    }
                    return true;
                }
                break;
            }
            case 6: {
                ObservableData observable = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 64L;
                    }
                    return true;
                }
                break;
            }
            case 7: {
                ObservableData observable = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 128L;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long flags;
        // Reads and clears the flags in one locked step; a change that arrives during this pass
        // sets new bits, which the next pass handles.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        
        RoomViewModel2 viewModel = this.viewModel;
        String coverValue = null;
        String descValue = null;
        String memberValue = null;
        String nameText = null;
        String remarkId = null;
        String titleValue = null;
        String title = null;
        String time = null;
        int drawable = 0;
        // The mask 0x5ff covers the eight value bits, 0x100 (view model) and 0x400 (full rebind);
        // the presenter bit 0x200 needs no value read.
        if ((0x5ffL & flags) != 0) {
            // Each test here is its own bit plus 0x500, so a new view model or a full rebind
            // re-reads every value; for example, flags 0x100 passes all eight tests, while flags
            // 0x1 passes only this one.
            if ((flags & 0x501L) != 0) {
                ObservableData<String> data = viewModel != null ? viewModel.remark : null;
                // Registering slot 0 again with the current remark LiveData moves observation to a
                // new view model; a null view model passes null here.
                updateLiveDataRegistration(0, data);
                
                // The remark value ends up in nameEdit, because nameText is written there below.
                if (data != null) nameText = data.getValue();
            }
            if ((flags & 0x502L) != 0) {
                ObservableData<String> data = viewModel != null ? viewModel.titleLabel : null;
                updateLiveDataRegistration(1, data);
                
                if (data != null) remarkId = data.getValue();
            }
            if ((flags & 0x504L) != 0) {
                ObservableData<String> data = viewModel != null ? viewModel.durationLabel : null;
                updateLiveDataRegistration(2, data);
                
                if (data != null) coverValue = data.getValue();
            }
            if ((flags & 0x508L) != 0) {
                ObservableData<String> data = viewModel != null ? viewModel.goldLabel : null;
                updateLiveDataRegistration(3, data);
                
                if (data != null) memberValue = data.getValue();
            }
            if ((flags & 0x510L) != 0) {
                ObservableData<String> data = viewModel != null ? viewModel.coverUrl : null;
                updateLiveDataRegistration(4, data);
                
                // The cover URL is read into title, which is later handed to the image load for
                // coverImage.
                if (data != null) title = data.getValue();
            }
            if ((flags & 0x520L) != 0) {
                ObservableData<String> data = viewModel != null ? viewModel.title : null;
                updateLiveDataRegistration(5, data);
                
                if (data != null) descValue = data.getValue();
            }
            if ((flags & 0x540L) != 0) {
                ObservableData<String> data = viewModel != null ? viewModel.dateLabel : null;
                updateLiveDataRegistration(6, data);
                
                if (data != null) time = data.getValue();
            }
            if ((flags & 0x580L) != 0) {
                ObservableData<String> data = viewModel != null ? viewModel.buttonLabel : null;
                updateLiveDataRegistration(7, data);
                
                if (data != null) titleValue = data.getValue();
            }
        }
        if ((flags & 0x510L) != 0) {
            // The default background is chosen only under the cover mask, and the image load below
            // uses that same mask, so a drawable of 0 is never passed to it.
            drawable = R.drawable.hami_bg_release_activity_default;
        }
        
        
        if ((flags & 0x501L) != 0) {
            TextBinder.setText(nameEdit, nameText);
        }
        // Listeners are attached only on the initial full rebind
        if ((flags & 0x400L) != 0) {
            TextBinder.setTextWatcher(nameEdit, titleWatcher);
            TextBinder.setTextWatcher(descEdit, remarkWatcher);
            coverImage.setOnClickListener(coverClickListener);
            backIcon.setOnClickListener(backClickListener);
            submitLayout.setOnClickListener(submitClickListener);
            
            TextBinder.setTextWatcher(goldText, goldWatcher);
            dateLayout.setOnClickListener(dateLayoutClickListener);
            durationLayout.setOnClickListener(durationLayoutClickListener);
            TextBinder.setTextWatcher(dateText, dateClickListener);
            TextBinder.setTextWatcher(titleText, remarkClickListener);
            TextBinder.setTextWatcher(durationText, durationClickListener);
        }
        if ((flags & 0x520L) != 0) {
            // The title value is written into descEdit through descValue.
            TextBinder.setText(descEdit, descValue);
        }
        if ((flags & 0x510L) != 0) {
            // Loads the cover URL into coverImage and passes the default background in both
            // drawable arguments; a null URL is passed on as it is.
            ImageHelper.loadImage(coverImage, title, drawable, drawable, 0);
        }
        
        
        // Each view is written only when its own bit or 0x500 is set, which matches the reads
        // above, so a value that did not change is not set again.
        if ((flags & 0x580L) != 0) {
            TextBinder.setText(buttonText, titleValue);
        }
        
        if ((flags & 0x508L) != 0) {
            TextBinder.setText(goldText, memberValue);
        }
        if ((flags & 0x540L) != 0) {
            TextBinder.setText(dateText, time);
        }
        if ((flags & 0x502L) != 0) {
            TextBinder.setText(titleText, remarkId);
        }
        if ((flags & 0x504L) != 0) {
            TextBinder.setText(durationText, coverValue);
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x400 alone rather than adding to them; nothing is
            // lost, because 0x400 passes every mask in executeBindings.
            dirtyFlags = 1024;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit reports pending work, including the presenter bit 0x200, even though no
            // view reads it.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only ids 30 (viewModel) and 7 (presenter) are accepted; each sets its own bit, notifies
        // listeners of the property and asks for a rebind. Any other id returns false and changes
        // nothing, and a value of the wrong type fails the cast with ClassCastException.
        if (30 == variableId) {
            viewModel = (RoomViewModel2) value;
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(30);
            requestRebind();
        } else if (7 == variableId) {
            presenter = (ReleaseActivityHolder) value;
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
