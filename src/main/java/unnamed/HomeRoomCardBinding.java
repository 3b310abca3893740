/*
 * Drives a home room card from a view model and a fragment through the data binding library. The
 * constructor collects twenty views from the layout, clears tags on the bound ones, stores the
 * binding on the root and schedules a full rebind. Setters and LiveData callbacks only mark bits
 * and request a rebind. executeBindings later reads the room info and joined observables,
 * registering them as it goes, and writes texts, visibility and click listeners. Clicks return
 * through onClick with listener ids 1 to 3, which open the user's room or the create-room screen
 * from the bound fragment.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.ui.home.fragment.HomeRelatedFragment;
import com.dorranix.live.ui.page.home.CreateMyRoomActivityBanana;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;

/**
 * Binds a room card to a RoomInfoViewModel and a HomeRelatedFragment. Changes are recorded as bits
 * in dirtyFlags and applied in one pass by executeBindings.
 */
public final class HomeRoomCardBinding extends HomeTabsBinding implements BindingCallback {
    /**
     * Maps layout view ids to slots in the bindings array. Only slots 9 to 19 are listed here,
     * filled once in the static block.
     */
    public static final SparseIntArray viewIndexById;
    // Bits: 0x1 room info, 0x2 joined state, 0x4 view model, 0x8 fragment, 0x10 full rebind.
    public long dirtyFlags;
    public final ClickListener5 headerClickListener;
    public final MaterialButton createButton;
    public final TextView roomTitleView;
    public final TextView welcomeTextView;
    public final LinearLayout tipLayout;
    public final CardView tipCard;
    public final ClickListener5 roomInfoListener;
    public final ClickListener5 createClickListener;
    
    public HomeRoomCardBinding(View view) {
        // 20 is the length of the bindings array, so every index read in the other constructor
        // lies between 0 and 19.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 20, null, viewIndexById));
    }
    
    private HomeRoomCardBinding(View view, Object[] bindings) {
        // The superclass receives nine views by position, so the order of these casts must follow
        // its parameter list.
        super(null, view, (CardView) bindings[10], (ImageFilterView) bindings[12], (ImageView) bindings[15], (ImageView) bindings[14],
                (AvatarImageView) bindings[11], (ConstraintLayout) bindings[1], (ShadowLayout) bindings[7], (TabLayout) bindings[19],
                (TextView) bindings[6]);
        // Every bit is set at first. invalidateAll at the end of the constructor replaces this with only
        // the full rebind bit.
        this.dirtyFlags = -1;
        LinearLayout rightLayout = (LinearLayout) bindings[13];
        FrameLayout roomHeader = (FrameLayout) bindings[9];
        ShadowLayout addLayout = (ShadowLayout) bindings[16];
        AppCompatTextView createTips1 = (AppCompatTextView) bindings[17];
        AppCompatTextView createTips2 = (AppCompatTextView) bindings[18];
        // Tags on these views are set to null once the views have been collected into the bindings
        // array.
        this.rootLayout.setTag(null);
        ((AppBarLayout) bindings[0]).setTag(null);
        (this.roomTitleView = (TextView) bindings[2]).setTag(null);
        (this.welcomeTextView = (TextView) bindings[3]).setTag(null);
        (this.tipCard = (CardView) bindings[4]).setTag(null);
        (this.tipLayout = (LinearLayout) bindings[5]).setTag(null);
        (this.createButton = (MaterialButton) bindings[8]).setTag(null);
        this.shadowLayout.setTag(null);
        this.titleText.setTag(null);
        // Storing the binding on the root lets it be fetched again from the view.
        view.setTag(R.id.dataBinding, this);
        // The ids 1, 2 and 3 match the events handled in onClick.
        this.roomInfoListener = new ClickListener5(this, 2, 2);
        this.createClickListener = new ClickListener5(this, 3, 2);
        this.headerClickListener = new ClickListener5(this, 1, 2);
        this.invalidateAll();
    }
    
    @Override
    public final void onClick(int event) {
        // Event 1 comes from the root layout, 2 from the shadow layout and 3 from the create
        // button, as wired in executeBindings; any other id does nothing.
        if (event != 1) {
            if (event == 2) {
                // Events 2 and 3 do the same thing. With no fragment bound, the click is ignored.
                Fragment fragment = this.fragment;
                if (fragment != null) {
                    int requestCode = CreateMyRoomActivityBanana.REQUEST_CODE;
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached.
                    Context context = fragment.requireContext();
                    context.getClass();
                    context.startActivity(new Intent(context, CreateMyRoomActivityBanana.class));
                }
                return;
            }
            if (event == 3) {
                Fragment fragment = this.fragment;
                if (fragment != null) {
                    int requestCode = CreateMyRoomActivityBanana.REQUEST_CODE;
                    Context context = fragment.requireContext();
                    context.getClass();
                    context.startActivity(new Intent(context, CreateMyRoomActivityBanana.class));
                }
                return;
            }
            return;
        }
        // Event 1 needs both a bound fragment and a logged-in user.
        HomeRelatedFragment freMentFragment2 = this.fragment;
        if (freMentFragment2 != null) {
            // A null current user shows a failure toast and skips navigation.
            UserInfoSeed user = ((LiveRoomAuthService) ServiceLocator.get(LiveRoomAuthService.class)).getCurrentUser();
            if (user == null)   ToastHelper.showToast(R.string.tomato_failed_Userinfo);
            else {
                RoomInfo roomInfo2 = (RoomInfo) freMentFragment2.getViewModel().roomInfoObservable.getValue();
                // Without room info, the mic type falls back to 2 and the skin id to 0, so the
                // call becomes openRoomByType(context, uid, 2, 0).
                JumpRouter.openRoomByType(freMentFragment2.getContext(), user.getUid(), (roomInfo2 != null) ? roomInfo2.getMicType() : 2, (roomInfo2 != null) ? roomInfo2.getRoomMicSkinId() : 0);
            }
        }
    }
    
    /**
     * Sets bit 0x4 so the next pass re-reads both observables from the new model. 30 is the same
     * variable id that setVariable accepts.
     */
    @Override
    public final void bindViewModel(RoomInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }
    
    /**
     * Called when an observed value changes. n 0 is the room info observable and n 1 the joined
     * observable, matching the indexes passed to updateLiveDataRegistration in executeBindings. Only event 0 marks a bit and
     * returns true.
     */
    @Override
    public final boolean onFieldChange(int n, int event, Object n2) {
        if (n != 0) {
            if (n == 1) {
                final MutableLiveData obj = (MutableLiveData) n2;
                if (event == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2;
                        return true;
                    }
                }
            }
        }
        else {
            final MutableLiveData lifecycleOwner = (MutableLiveData) n2;
            if (event == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1;
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final RoomInfoViewModel viewModel = this.viewModel;
        boolean showDefaultWelcome = false;
        String roomTitle = null;
        String notice;
        String title;
        String onlineText;
        boolean titleMissing;
        boolean notJoined;
        boolean joined;
        // 0x17 covers room info, joined, view model and full rebind. A change to only the fragment
        // (0x8) skips this block and leaves every view as it is.
        if ((dirtyFlags & 0x17L) != 0x0L) {
            // 0x15 is room info, view model or full rebind, so a joined-only change (0x2) leaves
            // the texts untouched.
            long roomInfoFlags = dirtyFlags & 0x15L;
            boolean noticeEmpty;
            if (roomInfoFlags != 0x0L) {
                androidx.lifecycle.MutableLiveData observableData;
                // With no view model the observable is null, so the texts below come out as their
                // fallback values.
                if (viewModel != null) {
                    observableData = viewModel.roomInfoObservable;
                }
                else {
                    observableData = null;
                }
                // Index 0 here is the n that onFieldChange maps to bit 0x1.
                this.updateLiveDataRegistration(0, observableData);
                RoomInfo info;
                if (observableData != null) {
                    info = (RoomInfo) observableData.getValue();
                }
                else {
                    info = null;
                }
                String onlineNumText;
                if (info != null) {
                    onlineNumText = info.getOnlineNumText();
                    notice = info.getRoomNotice();
                    title = info.title;
                }
                else {
                    title = null;
                    onlineNumText = null;
                    notice = null;
                }
                // String.valueOf turns a missing count into the text "null", so the online text is
                // never a null reference.
                onlineText = String.valueOf(onlineNumText);
                // Both null and "" count as an empty notice and select the default welcome.
                noticeEmpty = notice == null || notice.length() == 0;
                // Only a null title selects the edit prompt; an empty title is shown as it is.
                titleMissing = title == null;
                if (roomInfoFlags != 0x0L) {
                    dirtyFlags |= noticeEmpty ? 64L : 32L;
                }
                if ((dirtyFlags & 0x15L) != 0x0L) {
                    dirtyFlags |= titleMissing ? 256L : 128L;
                }
            }
            else {
                noticeEmpty = false;
                titleMissing = false;
                title = null;
                onlineText = null;
                notice = null;
            }
            if ((dirtyFlags & 0x16L) != 0x0L) {
                androidx.lifecycle.MutableLiveData obj;
                if (viewModel != null) {
                    obj = viewModel.joinedObservable;
                }
                else {
                    obj = null;
                }
                this.updateLiveDataRegistration(1, obj);
                // safeUnbox maps a null observable or a null value to false, so an unknown state
                // is treated as not joined.
                boolean isJoined = androidx.databinding.ViewDataBinding.safeUnbox(obj != null ? (Boolean) obj.getValue() : null);
                notJoined = !isJoined;
                joined = isJoined;
            }
            else {
                joined = false;
                notJoined = false;
            }
            // Outside a room info pass, noticeEmpty is false, so no default welcome is chosen.
            showDefaultWelcome = noticeEmpty;
        }
        else {
            joined = false;
            notJoined = false;
            titleMissing = false;
            title = null;
            onlineText = null;
            notice = null;
        }
        long roomInfoFlags = dirtyFlags & 0x15L;
        String welcomeText;
        // Texts are computed only when the room info block ran; otherwise welcomeText stays null
        // and nothing is written.
        if (roomInfoFlags != 0x0L) {
            // Example: notice "" gives the default welcome string and notice "Hi" gives "Hi";
            // likewise, a null title gives the room edit string.
            welcomeText = showDefaultWelcome ? this.welcomeTextView.getResources().getString(R.string.blueberry_default_welcome_to_room) : notice;
            roomTitle = titleMissing ? this.roomTitleView.getResources().getString(R.string.blueberry_room_edit) : title;
        }
        else {
            welcomeText = null;
        }
        // Listeners are set only on a full rebind (bit 0x10) and stay in place for later passes.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            this.rootLayout.setOnClickListener(this.headerClickListener);
            this.createButton.setOnClickListener(this.createClickListener);
            this.shadowLayout.setOnClickListener(this.roomInfoListener);
        }
        if (roomInfoFlags != 0x0L) {
            // All three texts are written together whenever room info, the view model or a full
            // rebind is pending.
            TextBinder.setText(this.roomTitleView, roomTitle);
            TextBinder.setText(this.welcomeTextView, welcomeText);
            TextBinder.setText(this.titleText, onlineText);
        }
        if ((dirtyFlags & 0x16L) != 0x0L) {
            // notJoined and joined are always opposite here, so the tip card and the tip layout
            // each receive one of the two states.
            CoroutineLauncher.setVisible(this.tipCard, notJoined);
            CoroutineLauncher.setVisible(this.tipLayout, joined);
        }
    }
    
    /**
     * Requests a full rebind. Only bit 0x10 is set, and every mask in executeBindings includes it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    /**
     * True while any change is waiting for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean setVariable(int n, Object o) {
        // 30 and 7 are the same ids that bindViewModel and bindFragment pass to
        // notifyPropertyChanged. Any other id returns false to signal that it was not handled.
        if (30 == n) {
            // A value of the wrong type fails the cast with ClassCastException.
            this.bindViewModel((RoomInfoViewModel)o);
            return true;
        }
        if (7 == n) {
            this.bindFragment((HomeRelatedFragment)o);
            return true;
        }
        return false;
    }
    
    /**
     * Bit 0x8 is not tested in executeBindings, so a new fragment changes no view. Clicks read
     * this.fragment at click time.
     */
    @Override
    public final void bindFragment(HomeRelatedFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    static {
        // Filled once when the class loads, before any constructor reads it through mapBindings.
        viewIndexById = new SparseIntArray();
        HomeRoomCardBinding.viewIndexById.put(R.id.room_header, 9);
        HomeRoomCardBinding.viewIndexById.put(R.id.cv_room_info, 10);
        HomeRoomCardBinding.viewIndexById.put(R.id.iv_room_img, 11);
        HomeRoomCardBinding.viewIndexById.put(R.id.img_country, 12);
        HomeRoomCardBinding.viewIndexById.put(R.id.lay_right, 13);
        HomeRoomCardBinding.viewIndexById.put(R.id.iv_online_anim, 14);
        HomeRoomCardBinding.viewIndexById.put(R.id.img_game_icon, 15);
        HomeRoomCardBinding.viewIndexById.put(R.id.sl_add, 16);
        HomeRoomCardBinding.viewIndexById.put(R.id.tv_create_tips_1, 17);
        HomeRoomCardBinding.viewIndexById.put(R.id.tv_create_tips_2, 18);
        HomeRoomCardBinding.viewIndexById.put(R.id.tabs, 19);
    }
}
