/*
 * Binds the PK panel's views to a room view model and a page holder. Setters and LiveData
 * observers OR bits into dirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock, reads only the LiveData fields the bits call for, and rewrites only
 * the matching views. Observers for five view-model LiveData fields are re-registered on each pass
 * that reads them, so their changes come back through onFieldChange as new bits. Clicks go through
 * six ClickListener5 instances to onClick, which acts on the page holder and the fragment's view
 * model when the click arrives, and does nothing while pageHolder is null.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dorranix.live.R;
import com.dorranix.live.data.bean.room.RoomPkInfoBeanSeed;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.RoomMainViewModelFig;
import com.dorranix.live.ui.widget.PkEnergyViewLychee;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

/**
 * Data binding for the PK panel. Each `dirtyFlags` bit selects which group of views the next
 * `executeBindings` pass rewrites.
 */
public final class RoomPkBinding extends androidx.databinding.ViewDataBinding implements BindingCallback {
    /**
     * Maps ids of views that carry no binding tag to array slots 25-34 of mapBindings; slots 0-24
     * are filled from the layout's binding tags instead.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.cl_container, 25);
        viewIndexMap.put(R.id.svga_left, 26);
        viewIndexMap.put(R.id.mp4_left, 27);
        viewIndexMap.put(R.id.svga_right, 28);
        viewIndexMap.put(R.id.mp4_right, 29);
        viewIndexMap.put(R.id.iv_pk_gift_left, 30);
        viewIndexMap.put(R.id.iv_pk_gift_right, 31);
        viewIndexMap.put(R.id.not_sava_left, 32);
        viewIndexMap.put(R.id.not_mp4_left, 33);
        viewIndexMap.put(R.id.ll, 34);
    }

    /**
     * Views in slots 0-24 are found by their binding tag, and the constructor clears each tag
     * after reading it.
     */
    public final FrameLayout containerLayout;
    public final Group sideGroup;
    public final FrameLayout leftAvatarContainer;
    public final ImageView leftAvatar;
    public final ImageView leftAvatarButton;
    public final ImageView rightAvatar;
    public final AnimView leftMp4View;
    public final AnimView rightMp4View;
    public final AnimView notMp4View;
    public final SVGAImageView notSvgaLeftView;
    public final PkEnergyViewLychee energyView;
    public final SVGAImageView leftSvgaView;
    public final SVGAImageView rightSvgaView;
    public final ImageView receiverHeadwearImage;
    public final TextView receiverActionText;
    public final FrameLayout receiverNameContainer;
    public final ImageView receiverAvatarButton;
    public final ImageView creatorHeadwearImage;
    public final TextView creatorActionText;
    public final TextView leftActionText;
    public final TextView rightActionText;
    public final TextView creatorTitleText;
    public final TextView receiverNameText;
    public final TextView scoreText;
    public final TextView titleText;
    public final ImageView rightAvatarBg;
    public final ImageView creatorBadgeImage;
    public final TextView receiverIdText;
    public final TextView creatorNameText;
    public final TextView scoreValueText;
    // Bits 0x1-0x10: observed view-model fields, 0x20: view model, 0x40: page holder, 0x80: full rebind
    public long dirtyFlags;

    /**
     * Created once in the constructor and attached to views only in a pass whose flags include
     * 0x80; each forwards its click to onClick with its action id.
     */
    public final ClickListener5 receiverActionListener;
    public final ClickListener5 creatorActionListener;
    public final ClickListener5 cancelPkListener;
    public final ClickListener5 closePkListener;
    public final ClickListener5 dismissListener;
    public final ClickListener5 pageRefreshListener;

    public final TextView creatorIdText;

    /**
     * Both stay null until setViewModel or setPageHolder runs, so onClick and executeBindings
     * check for null before using them.
     */
    public RoomMainViewModelFig viewModel;
    public RoomPageHolder pageHolder;

    public RoomPkBinding(View root) {
        // The 5 is the number of observed fields, numbered 0-4 in `onFieldChange` and in the
        // `updateLiveDataRegistration` calls.
        super(root, 5, null);
        // 35 is the slot count: 0-24 for tagged views and 25-34 for the ids in viewIndexMap.
        Object[] v = androidx.databinding.ViewDataBinding.mapBindings(root, 35, null, viewIndexMap);

        ConstraintLayout cl = (ConstraintLayout) v[25];
        containerLayout = (FrameLayout) v[0];
        // Clearing the tag removes the binding-tag string the layout put on the view; the
        // id-mapped views from slots 25-34 keep their tags untouched.
        containerLayout.setTag(null);
        sideGroup = (Group) v[14];
        sideGroup.setTag(null);
        leftAvatar = (ImageView) v[19];
        leftAvatar.setTag(null);
        leftAvatarButton = (ImageView) v[2];
        leftAvatarButton.setTag(null);
        ImageView ivLeftGift = (ImageView) v[30];
        ImageView ivRightGift = (ImageView) v[31];
        rightAvatar = (ImageView) v[3];
        rightAvatar.setTag(null);
        rightAvatarBg = (ImageView) v[9];
        rightAvatarBg.setTag(null);
        LinearLayout llMp4 = (LinearLayout) v[34];
        leftMp4View = (AnimView) v[27];
        rightMp4View = (AnimView) v[29];
        notMp4View = (AnimView) v[33];
        notSvgaLeftView = (SVGAImageView) v[32];
        energyView = (PkEnergyViewLychee) v[15];
        energyView.setTag(null);
        leftSvgaView = (SVGAImageView) v[26];
        // These id-mapped animation views get no binding in executeBindings and are only exposed
        // as fields.
        rightSvgaView = (SVGAImageView) v[28];
        // All bits are set here, but `invalidateAll` at the end replaces them with 0x80, which every
        // render mask includes.
        dirtyFlags = -1L;

        leftAvatarContainer = (FrameLayout) v[1];
        leftAvatarContainer.setTag(null);
        receiverHeadwearImage = (ImageView) v[10];
        receiverHeadwearImage.setTag(null);
        receiverActionText = (TextView) v[13];
        receiverActionText.setTag(null);
        receiverNameContainer = (FrameLayout) v[17];
        receiverNameContainer.setTag(null);
        receiverAvatarButton = (ImageView) v[18];
        receiverAvatarButton.setTag(null);

        creatorHeadwearImage = (ImageView) v[20];
        creatorHeadwearImage.setTag(null);

        creatorBadgeImage = (ImageView) v[4];
        creatorBadgeImage.setTag(null);

        creatorActionText = (TextView) v[7];
        creatorActionText.setTag(null);
        leftActionText = (TextView) v[23];
        leftActionText.setTag(null);
        rightActionText = (TextView) v[16];
        rightActionText.setTag(null);
        creatorNameText = (TextView) v[21];
        creatorNameText.setTag(null);
        creatorIdText = (TextView) v[6];
        creatorIdText.setTag(null);
        creatorTitleText = (TextView) v[5];
        creatorTitleText.setTag(null);
        receiverIdText = (TextView) v[12];
        receiverIdText.setTag(null);
        receiverNameText = (TextView) v[11];
        receiverNameText.setTag(null);
        scoreText = (TextView) v[8];
        scoreText.setTag(null);
        scoreValueText = (TextView) v[22];
        scoreValueText.setTag(null);
        titleText = (TextView) v[24];
        titleText.setTag(null);

        // Storing the binding on the root lets data-binding lookups on this view return this
        // instance instead of creating another.
        root.setTag(R.id.dataBinding, this);

        // The first number of each listener matches a case in `onClick`.
        receiverActionListener = new ClickListener5(this, 3, 2);
        creatorActionListener = new ClickListener5(this, 2, 2);
        cancelPkListener = new ClickListener5(this, 6, 2);
        closePkListener = new ClickListener5(this, 4, 2);
        dismissListener = new ClickListener5(this, 5, 2);
        pageRefreshListener = new ClickListener5(this, 1, 2);

        // Sets 0x80 and requests the first rebind, so the first executeBindings pass fills every
        // view and installs the click listeners.
        invalidateAll();
    }

    @Override
    public final void onClick(int actionId) {
        // Views reach these cases as follows: leftAvatarButton 1, creatorActionText 2,
        // receiverActionText 3, rightActionText 4, receiverAvatarButton 5, titleText 6.
        switch (actionId) {
            case 1:
                // Cases 1 and 5 behave the same: refresh the page when a holder is set, otherwise
                // do nothing.
                if (pageHolder != null) {
                    pageHolder.refresh();
                }
                return;
            case 2:
                // Switch to the creator's side while a PK is running
                if (pageHolder == null || viewModel == null) {
                    return;
                }
                // The creator uid comes from the binding's view model, while the PK status check
                // below goes through the fragment; both must hold a value or the click is dropped.
                MutableLiveData pk = viewModel.pkInfoLiveData;
                if (pk == null) {
                    return;
                }
                RoomPkInfoBeanSeed pkBean = (RoomPkInfoBeanSeed) pk.getValue();
                if (pkBean == null) {
                    return;
                }
                long creatorUid = pkBean.getCreatorUid();
                RoomFragmentLemon fragment = pageHolder.fragment;
                // Nothing happens while `AppConfig.isFastClick()` returns true.
                if (AppConfig.isFastClick()) {
                    return;
                }
                // Read again through the fragment's getRoomMainViewModel() rather than from the
                // viewModel field.
                RoomPkInfoBeanSeed m = (RoomPkInfoBeanSeed) fragment.getRoomMainViewModel().pkInfoLiveData.getValue();
                // Returns when the creator is the signed-in user, when the fragment has no PK
                // info, or when its PK status is 0; only otherwise is the switch made.
                if (creatorUid == ((UserSession) ServiceLocator.get(UserSession.class)).getUid()
                        || m == null || m.getPkStatus() == 0) {
                    return;
                }
                RoomMainViewModelFig mViewModel = fragment.getRoomMainViewModel();
                // The uid is published as a string on gameLiveData and also stored as a number in
                // lastGameId.
                mViewModel.gameLiveData.setValue(String.valueOf(creatorUid));
                fragment.lastGameId = creatorUid;
                return;
            case 3:
                // Switch to the receiver's side
                if (pageHolder == null || viewModel == null) {
                    return;
                }
                MutableLiveData receiverLiveData = viewModel.pkInfoLiveData;
                if (receiverLiveData == null) {
                    return;
                }
                RoomPkInfoBeanSeed receiverPkBean = (RoomPkInfoBeanSeed) receiverLiveData.getValue();
                if (receiverPkBean == null) {
                    return;
                }
                // Unlike case 2, no PK status is checked here; only the fast-click guard and the
                // signed-in user's own uid stop the switch.
                long receiverUid = receiverPkBean.getReceiverUid();
                RoomFragmentLemon receiverFragment = pageHolder.fragment;
                if (AppConfig.isFastClick()
                        || receiverUid == ((UserSession) ServiceLocator.get(UserSession.class)).getUid()) {
                    return;
                }
                RoomMainViewModelFig receiverVM = receiverFragment.getRoomMainViewModel();
                receiverVM.gameLiveData.setValue(String.valueOf(receiverUid));
                receiverFragment.lastGameId = receiverUid;
                return;
            case 4:
                if (pageHolder == null) {
                    return;
                }
                RoomFragmentLemon closeFragment = pageHolder.fragment;
                if (AppConfig.isFastClick()) {
                    return;
                }
                // Without an activity there is no Context for the tip string, so the click ends
                // with no dialog.
                Context ctx = closeFragment.getActivity();
                if (ctx == null) {
                    return;
                }
                LoadingDialog loadingDialog = closeFragment.getLoadingDialog();
                if (loadingDialog != null) {
                    // Passes action code 1 to PkDialogClickListener; case 6 shows the same kind of
                    // dialog with code 2.
                    loadingDialog.show(ctx.getString(R.string.cucumber_advance_close_pk_tips), true, 1, new PkDialogClickListener(closeFragment, 1));
                }
                return;
            case 5:
                if (pageHolder != null) {
                    pageHolder.refresh();
                }
                return;
            case 6:
                // Only the inviting creator is asked to confirm before cancelling
                if (pageHolder == null) {
                    return;
                }
                RoomFragmentLemon cancelFragment = pageHolder.fragment;
                if (AppConfig.isFastClick()) {
                    return;
                }
                // A missing PK info skips the confirmation and closes the page at once.
                if (cancelFragment.getRoomMainViewModel().pkInfoLiveData.getValue() != null) {
                    long creatorUidCancel = ((RoomPkInfoBeanSeed) cancelFragment.getRoomMainViewModel().pkInfoLiveData.getValue()).getCreatorUid();
                    Long inviterUid = (Long) cancelFragment.getRoomMainViewModel().inviteLiveData.getValue();
                    // inviterUid is unboxed for the comparison. Example: creator 100 and inviter
                    // 100 show the confirm dialog; inviter 200 or no inviter closes the page
                    // without asking.
                    if (inviterUid != null && creatorUidCancel == inviterUid) {
                        LoadingDialog ld = cancelFragment.getLoadingDialog();
                        if (ld != null) {
                            ld.show(cancelFragment.getString(R.string.cucumber_cancel_pk_tips), true, 1, new PkDialogClickListener(cancelFragment, 2));
                        }
                    } else {
                        pageHolder.closePage();
                    }
                } else {
                    pageHolder.closePage();
                }
                return;
        }
    }

    public final void setViewModel(RoomMainViewModelFig vm) {
        this.viewModel = vm;
        synchronized (this) {
            // 0x20 is part of every data mask in executeBindings (0xA1, 0xAE, 0xA2, 0xA6, 0xAA,
            // 0xB0), so a new view model re-reads all five LiveData fields on the next pass.
            dirtyFlags |= 0x20L;
        }
        // 30 and 7 are the same variable ids accepted by `setVariable`.
        notifyPropertyChanged(30);
        // requestRebind schedules a later executeBindings pass rather than running it here.
        requestRebind();
    }

    public final void setPageHolder(RoomPageHolder holder) {
        this.pageHolder = holder;
        synchronized (this) {
            // 0x40 appears in no mask that executeBindings tests, so a new page holder alone
            // changes no view; onClick reads pageHolder only when a click arrives.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * fieldIndex is the id given to updateLiveDataRegistration: 0 unfollow, 1 PK info, 2 follow, 3
     * invite, 4 chat, each setting its own bit from 0x1 to 0x10. Returning true asks
     * ViewDataBinding to schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int fieldIndex, int subIndex, Object data) {
        switch (fieldIndex) {
            case 0:
                ObservableData d0 = (ObservableData) data;
                // Only subIndex 0 marks the field dirty; any other value returns false and leaves
                // dirtyFlags unchanged.
                if (subIndex == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                ObservableData d1 = (ObservableData) data;
                if (subIndex == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                ObservableData d2 = (ObservableData) data;
                if (subIndex == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                ObservableData d3 = (ObservableData) data;
                if (subIndex == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                ObservableData d4 = (ObservableData) data;
                if (subIndex == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        // Indices outside 0-4 are ignored and trigger no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Each local keeps its default (null, false or 0) when the block that would set it is
        // skipped; every render block below is covered by the mask that computes its values, so no
        // stale default reaches a view.
        long flags;
        RoomMainViewModelFig vm;
        String leftActionLabel = null;
        boolean hasReceiverNick = false;
        boolean noReceiverNick = false;
        long creatorUid = 0;
        RoomPkInfoBeanSeed pkInfo = null;
        int followCount = 0;
        String creatorAvatar = null;
        String creatorNick = null;
        String receiverNick = null;
        String receiverAvatar = null;
        String creatorIdCardStr = null;
        String receiverIdCardStr = null;
        String creatorBanner = null;
        String receiverBanner = null;
        String leftCreatorScore = null;
        String rightReceiverScore = null;
        String creatorHeadwearUrl = null;
        String receiverHeadwearUrl = null;
        String chatText = null;
        boolean creatorBannerMissing = false;
        boolean followVisible = false;
        boolean receiverBannerMissing = false;

        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read once so every block below uses the same view model reference.
        vm = viewModel;

        // 0xBF is every bit except 0x40, so a pass started only by setPageHolder skips all data
        // reads.
        if ((flags & 0xBFL) != 0L) {
            if ((flags & 0xA1L) != 0L) {
                ObservableData unfollowLD = (vm != null) ? vm.unfollowLiveData : null;
                // Re-registering each pass moves field 0's observer to the current view model's
                // LiveData; with a null view model nothing is observed and the label stays null.
                updateLiveDataRegistration(0, unfollowLD);
                if (unfollowLD != null) {
                    leftActionLabel = (String) unfollowLD.getValue();
                }
            }
            // PK info feeds names (0x2), scores that the energy view also needs on follow changes
            // (0x4), and creatorUid for the invite comparison (0x8). Example: flags 0x4 reads
            // pkInfo and recomputes scores but skips the 0xA2 name block.
            if ((flags & 0xAEL) != 0L) {
                ObservableData pkLD = (vm != null) ? vm.pkInfoLiveData : null;
                updateLiveDataRegistration(1, pkLD);
                pkInfo = (pkLD != null) ? (RoomPkInfoBeanSeed) pkLD.getValue() : null;
                if ((flags & 0xA2L) != 0L) {
                    String creatorErBan = null;
                    String receiverErBan = null;
                    if (pkInfo != null) {
                        creatorAvatar = pkInfo.getCreatorAvatar();
                        creatorHeadwearUrl = pkInfo.getCreatorHeadwearUrl();
                        creatorNick = pkInfo.getCreatorNick();
                        receiverNick = pkInfo.getReceiverNick();
                        receiverAvatar = pkInfo.getReceiverAvatar();
                        creatorErBan = pkInfo.getCreatorErBanNo();
                        receiverErBan = pkInfo.getReceiverErBanNo();
                        creatorBanner = pkInfo.getCreatorVggUrl();
                        receiverBanner = pkInfo.getReceiverVggUrl();
                        receiverHeadwearUrl = pkInfo.getReceiverHeadwearUrl();
                    }
                    // When pkInfo is null every string here stays null, so both missing flags and
                    // noReceiverNick are true and hasReceiverNick is false.
                    receiverBannerMissing = receiverBanner == null;
                    // Both id strings are the "ID:" prefix joined by concatTwo with the matching
                    // ErBanNo value, which is null when pkInfo is null.
                    receiverIdCardStr = CommonUtils2.concatTwo("ID:", receiverErBan);
                    noReceiverNick = receiverNick == null;
                    hasReceiverNick = receiverNick != null;
                    creatorIdCardStr = CommonUtils2.concatTwo("ID:", creatorErBan);
                    creatorBannerMissing = creatorBanner == null;
                }
                if ((flags & 0xA6L) != 0L) {
                    float receiverScoreValue = 0.0F;
                    float creatorScoreValue = 0.0F;
                    if (pkInfo != null) {
                        receiverScoreValue = pkInfo.getReceiverScore();
                        creatorScoreValue = pkInfo.getCreatorScore();
                    }
                    // Concatenating a float gives its Java text form: a score of 12 becomes
                    // "12.0", and a null pkInfo gives "0.0" on both sides.
                    rightReceiverScore = "" + receiverScoreValue;
                    leftCreatorScore = "" + creatorScoreValue;
                }
                // creatorUid stays 0 when pkInfo is null.
                if ((flags & 0xAAL) != 0L && pkInfo != null) {
                    creatorUid = pkInfo.getCreatorUid();
                }
            }
            if ((flags & 0xA6L) != 0L) {
                ObservableData followLD = (vm != null) ? vm.followLiveData : null;
                updateLiveDataRegistration(2, followLD);
                if (followLD != null) {
                    // A null Integer leaves followCount at 0.
                    Integer g = (Integer) followLD.getValue();
                    if (g != null) {
                        followCount = g;
                    }
                }
            }
            if ((flags & 0xAAL) != 0L) {
                ObservableData inviteLD = (vm != null) ? vm.inviteLiveData : null;
                updateLiveDataRegistration(3, inviteLD);
                Long inviteUid = (inviteLD != null) ? (Long) inviteLD.getValue() : null;
                long u = inviteUid != null ? inviteUid : 0L;
                // An absent invite value counts as 0, so with no pkInfo and no invite the
                // comparison is 0 == 0 and rightActionText is shown. Example: creator 100 with
                // invite 100 shows it; invite 200 hides it.
                followVisible = creatorUid == u;
            }
            if ((flags & 0xB0L) != 0L) {
                ObservableData chatLD = (vm != null) ? vm.chatLiveData : null;
                updateLiveDataRegistration(4, chatLD);
                if (chatLD != null) {
                    chatText = (String) chatLD.getValue();
                }
            }
        }
        // sideGroup and leftAvatarContainer follow hasReceiverNick while receiverNameContainer
        // follows its opposite, so one state or the other is shown; creatorHeadwearUrl loads into
        // both creatorHeadwearImage and creatorBadgeImage.
        if ((flags & 0xA2L) != 0L) {
            CoroutineLauncher.setVisible(sideGroup, hasReceiverNick);
            ImageHelper.loadImage(leftAvatar, creatorAvatar);
            ImageHelper.loadImage(rightAvatar, creatorAvatar);
            ImageHelper.loadImage(rightAvatarBg, receiverAvatar);
            CoroutineLauncher.setVisible(leftAvatarContainer, hasReceiverNick);
            ImageHelper.loadImageUrl(receiverHeadwearImage, receiverHeadwearUrl);
            CoroutineLauncher.setVisible(receiverHeadwearImage, receiverBannerMissing);
            CoroutineLauncher.setVisible(receiverNameContainer, noReceiverNick);
            ImageHelper.loadImageUrl(creatorHeadwearImage, creatorHeadwearUrl);
            CoroutineLauncher.setVisible(creatorHeadwearImage, creatorBannerMissing);
            TextBinder.setText(scoreValueText, leftCreatorScore);
            ImageHelper.loadImageUrl(creatorBadgeImage, creatorHeadwearUrl);
            CoroutineLauncher.setVisible(creatorBadgeImage, creatorBannerMissing);
            TextBinder.setText(creatorNameText, creatorNick);
            TextBinder.setText(creatorIdText, creatorIdCardStr);
            TextBinder.setText(creatorTitleText, creatorNick);
            TextBinder.setText(receiverIdText, receiverIdCardStr);
            TextBinder.setText(receiverNameText, receiverNick);
        }
        // Listeners are attached only on a full rebind, which invalidateAll sets; later passes
        // leave them in place.
        if ((flags & 0x80L) != 0L) {
            leftAvatarButton.setOnClickListener(pageRefreshListener);
            receiverActionText.setOnClickListener(receiverActionListener);
            receiverAvatarButton.setOnClickListener(dismissListener);
            creatorActionText.setOnClickListener(creatorActionListener);
            titleText.setOnClickListener(cancelPkListener);
            rightActionText.setOnClickListener(closePkListener);
        }
        if ((flags & 0xA6L) != 0L) {
            // Runs when the follow count, PK info or view model changes, passing the count with
            // both score strings.
            energyView.updateProgress(followCount, leftCreatorScore, rightReceiverScore);
        }
        if ((flags & 0xAAL) != 0L) {
            CoroutineLauncher.setVisible(rightActionText, followVisible);
        }
        if ((flags & 0xB0L) != 0L) {
            // The chat LiveData's text is shown in scoreText.
            TextBinder.setText(scoreText, chatText);
        }
        if ((flags & 0xA1L) != 0L) {
            // The unfollow LiveData's value becomes leftActionText's label.
            TextBinder.setText(leftActionText, leftActionLabel);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: pending bits are dropped, which loses nothing because 0x80 alone
            // selects every block in executeBindings.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set, including 0x40 from setPageHolder even though that bit
            // alone updates no view.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result = true;
        // Returns false for any id other than 30 or 7; a value of the wrong type for either id
        // fails with ClassCastException.
        if (30 == variableId) {
            setViewModel((RoomMainViewModelFig) value);
        } else if (7 == variableId) {
            setPageHolder((RoomPageHolder) value);
        } else {
            result = false;
        }
        return result;
    }
}
