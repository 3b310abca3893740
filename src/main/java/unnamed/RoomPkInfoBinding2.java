/*
 * Binds a room view model to a two-sided panel of creator and receiver views. The constructor
 * pulls 28 views out of the layout, clears their tags and forces a first full pass. onFieldChange
 * and setVariable record what changed as bits in dirtyFlags; executeBindings takes and clears
 * those bits under the lock, recomputes only the values whose masks match, re-registers the four
 * observed LiveData fields of the view model under ids 0 to 3 and pushes the results into the
 * views. invalidateAll sets the one bit every mask contains, so it refreshes everything and also
 * attaches the six click listeners.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.dorranix.live.R;
import com.dorranix.live.data.bean.room.RoomPkInfoBeanSeed;
import com.dorranix.live.ui.page.room.main.RoomMainViewModelFig;
import com.dorranix.live.ui.widget.PkEnergyViewLychee;
import com.opensource.svgaplayer.SVGAImageView;

public final class RoomPkInfoBinding2 extends androidx.databinding.ViewDataBinding implements BindingCallback {
    // Views without binding expressions, mapped to their index in the bindings array.
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        // Ids 28 to 31 fill the top four of the 32 slots mapBindings allocates, above the tagged
        // views 0 to 27; none of them is stored in a field.
        VIEW_INDEX_MAP.put(R.id.cl_container, 28);
        VIEW_INDEX_MAP.put(R.id.iv_pk_gift_left, 29);
        VIEW_INDEX_MAP.put(R.id.iv_pk_gift_right, 30);
        VIEW_INDEX_MAP.put(R.id.ll, 31);
    }

    /**
     * Six listeners, created with distinct ids 1 to 6, that are attached to their views only on a
     * pass carrying bit 0x40.
     */
    public final ClickListener5 onFollowClick;
    public final ClickListener5 onHeadwearClick;
    public final ClickListener5 onPkTimeClick;
    public final ClickListener5 onReceiverDescClick;
    public final ClickListener5 onReceiverSendClick;
    public final ClickListener5 onSendGiftClick;
    /**
     * Pending-update bits, guarded by the lock on this binding: 0x1 to 0x8 are observed LiveData
     * ids 0 to 3, 0x10 a new view model, 0x20 variable 7 and 0x40 a full rebind.
     */
    public long dirtyFlags;
    public final ImageView receiverAvatarView;
    public final TextView receiverCoinView;
    public final Group receiverGroup;
    public final ImageView receiverHeadwearView;
    public final TextView receiverIdView;
    public final TextView receiverNickView;
    public final SVGAImageView receiverVggView;
    public final ImageView creatorAvatarView;
    public final ImageView creatorAvatarShadowView;
    public final PkEnergyViewLychee energyView;
    public final ImageView creatorHeadwearView;
    /**
     * Set only through setVariable with id 30; when it is null, executeBindings finds every
     * LiveData absent and registers null for all four ids.
     */
    public RoomMainViewModelFig viewModel;
    public final FrameLayout pkStateFrame;

    public final ImageView receiverHeadwearImage;
    public final TextView receiverDescView;
    public final FrameLayout receiverContainer;
    public final TextView creatorCoinView;

    public final ImageView receiverFollowButton;
    public final TextView creatorNickView;
    public final TextView creatorScoreView;
    public final SVGAImageView creatorVggView;
    public final TextView sendGiftButton;
    public final TextView pkTimeView;
    public final TextView creatorIdView;
    public final TextView creatorNickAltView;
    public final ImageView creatorHeadwearBackView;
    public final TextView receiverSendButton;
    public final SVGAImageView creatorVggBackView;

    public RoomPkInfoBinding2(View rootView) {
        // The 4 matches the observable ids 0 to 3 handled in onFieldChange.
        super(rootView, 4, null);
        // Collects the 32 views of the layout into an array indexed 0 to 31; slot 0 is the root
        // FrameLayout, which is tagged below but not kept in a field.
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(rootView, 32, null, VIEW_INDEX_MAP);

        this.receiverVggView = (SVGAImageView) bindings[11];
        this.receiverGroup = (Group) bindings[16];
        this.creatorAvatarView = (ImageView) bindings[21];
        this.receiverHeadwearView = (ImageView) bindings[2];

        this.creatorAvatarShadowView = (ImageView) bindings[3];
        this.receiverAvatarView = (ImageView) bindings[10];

        this.energyView = (PkEnergyViewLychee) bindings[17];
        this.pkTimeView = (TextView) bindings[18];

        this.creatorNickView = (TextView) bindings[24];
        this.creatorIdView = (TextView) bindings[7];

        this.creatorNickAltView = (TextView) bindings[6];
        this.receiverIdView = (TextView) bindings[14];

        this.receiverNickView = (TextView) bindings[13];
        this.creatorCoinView = (TextView) bindings[9];
        this.receiverCoinView = (TextView) bindings[26];

        // This value is temporary; invalidateAll below overwrites it with 0x40.
        this.dirtyFlags = -1L;

        // Clearing each tag removes the marker mapBindings used to locate the view, leaving the
        // tag free for other uses.
        this.receiverVggView.setTag(null);
        this.receiverGroup.setTag(null);
        this.creatorAvatarView.setTag(null);
        this.receiverHeadwearView.setTag(null);

        this.creatorAvatarShadowView.setTag(null);
        this.receiverAvatarView.setTag(null);

        ((FrameLayout) bindings[0]).setTag(null);
        this.pkStateFrame = (FrameLayout) bindings[1];
        this.pkStateFrame.setTag(null);

        this.receiverHeadwearImage = (ImageView) bindings[12];
        this.receiverHeadwearImage.setTag(null);
        this.receiverDescView = (TextView) bindings[15];
        this.receiverDescView.setTag(null);
        this.receiverContainer = (FrameLayout) bindings[19];
        this.receiverContainer.setTag(null);
        this.receiverFollowButton = (ImageView) bindings[20];
        this.receiverFollowButton.setTag(null);

        this.creatorVggView = (SVGAImageView) bindings[22];
        this.creatorVggView.setTag(null);
        this.creatorHeadwearView = (ImageView) bindings[23];
        this.creatorHeadwearView.setTag(null);

        this.creatorScoreView = (TextView) bindings[25];
        this.creatorScoreView.setTag(null);

        this.sendGiftButton = (TextView) bindings[27];
        this.sendGiftButton.setTag(null);

        this.creatorVggBackView = (SVGAImageView) bindings[4];
        this.creatorVggBackView.setTag(null);
        this.creatorHeadwearBackView = (ImageView) bindings[5];
        this.creatorHeadwearBackView.setTag(null);

        this.receiverSendButton = (TextView) bindings[8];
        this.receiverSendButton.setTag(null);
        this.energyView.setTag(null);
        this.pkTimeView.setTag(null);
        this.creatorNickView.setTag(null);
        this.creatorIdView.setTag(null);
        this.creatorNickAltView.setTag(null);
        this.receiverIdView.setTag(null);
        this.receiverNickView.setTag(null);
        this.creatorCoinView.setTag(null);
        this.receiverCoinView.setTag(null);

        // Registers this binding on the root view so the data binding library can find it again
        // from that view.
        rootView.setTag(R.id.dataBinding, this);
        // These must be assigned before invalidateAll, because the first pass attaches them under bit
        // 0x40.
        this.onSendGiftClick = new ClickListener5(this, 6, 2);
        this.onReceiverSendClick = new ClickListener5(this, 2, 2);
        this.onReceiverDescClick = new ClickListener5(this, 3, 2);
        this.onPkTimeClick = new ClickListener5(this, 4, 2);
        this.onFollowClick = new ClickListener5(this, 5, 2);
        this.onHeadwearClick = new ClickListener5(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int index) {

    }

    @Override
    public final boolean onFieldChange(int id, int mode, Object observable) {
        // Each observed id sets bit 1 << id, so id 0 gives 0x1 and id 3 gives 0x8. Only mode 0
        // marks anything dirty; other modes and unknown ids return false and leave the bits
        // untouched.
        switch (id) {
            case 3: {
                ObservableData observedObj = (ObservableData) observable;
                if (mode == 0) {
                    synchronized (RoomPkInfoBinding2.this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableData observedObj = (ObservableData) observable;
                if (mode == 0) {
                    synchronized (RoomPkInfoBinding2.this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableData observedObj = (ObservableData) observable;
                if (mode == 0) {
                    synchronized (RoomPkInfoBinding2.this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                ObservableData observedObj = (ObservableData) observable;
                if (mode == 0) {
                    synchronized (RoomPkInfoBinding2.this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;

    }

    @Override
    public final void executeBindings() {
        long dirtyState;
        // Taking the bits and zeroing them under the same lock means a change arriving during this
        // pass sets a bit in the cleared field and is handled by the next pass instead of being
        // lost.
        synchronized (this) {
            dirtyState = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read once so the whole pass works from one view model even if setVariable swaps it
        // meanwhile.
        RoomMainViewModelFig viewModel = this.viewModel;
        String unfollowLiveDataIfNotNull = null;
        String pkButtonText = null;
        String creatorNick = null;

        String creatorIdLabel = null;
        String creatorHeadwearUrl = null;
        String receiverNick = null;
        String creatorAvatar = null;

        String creatorVggUrl = null;
        String receiverVggUrl = null;
        String receiverHeadwearUrl = null;
        int progress = 0;
        String receiverIdLabel = null;
        boolean receiverNickIsNull = false;
        boolean receiverNickNotNull = false;
        boolean uidMatches = false;
        long creatorUid = 0L;
        boolean receiverVggUrlIsNull = false;
        boolean creatorVggUrlIsNull = false;
        String receiverAvatar = null;
        String creatorScoreValue = null;

        String receiverScoreValue = null;
        // 0x5f holds every bit except 0x20, so a pass triggered by 0x20 alone computes nothing and
        // touches no view.
        if ((dirtyState & 0x5fL) != 0L) {
            // 0x51 covers a full rebind, a new view model or an unfollowLiveData change (0x1).
            if ((dirtyState & 0x51L) != 0L) {
                ObservableData unfollowLiveData;
                if (viewModel != null) {
                    unfollowLiveData = viewModel.unfollowLiveData;
                } else {
                    unfollowLiveData = null;
                }
                // Id 0 matches case 0 in onFieldChange, which sets 0x1. Ids 1, 2 and 3 below follow
                // the same pairing.
                updateLiveDataRegistration(0, unfollowLiveData);

                // A missing LiveData leaves the text null, and that null is what both coin views
                // receive.
                if (unfollowLiveData != null) {
                    unfollowLiveDataIfNotNull = (String) unfollowLiveData.getValue();
                }
            }
            // pkButtonText comes from a plain getter that is not observed here, so only a full
            // rebind or a new view model refreshes the button text.
            if ((dirtyState & 0x50L) != 0L && viewModel != null) {
                pkButtonText = viewModel.getPkButtonText();
            }
            // 0x5e also includes 0x4 and 0x8 because the scores, needed whenever follow progress
            // changes, and creatorUid, needed whenever the invite changes, both come from pkInfo,
            // so it is re-read for those changes too.
            if ((dirtyState & 0x5eL) != 0L) {
                ObservableData pkInfoLiveData;
                if (viewModel != null) {
                    pkInfoLiveData = viewModel.pkInfoLiveData;
                } else {
                    pkInfoLiveData = null;
                }
                // Id 1 pairs with bit 0x2 in onFieldChange.
                updateLiveDataRegistration(1, pkInfoLiveData);

                RoomPkInfoBeanSeed pkInfo = null;
                if (pkInfoLiveData != null) {
                    pkInfo = (RoomPkInfoBeanSeed) pkInfoLiveData.getValue();
                }
                // With a null pkInfo every field stays null, so both Vgg url null flags and
                // receiverNickIsNull come out true and receiverNickNotNull false.
                if ((dirtyState & 0x52L) != 0L) {
                    String receiverErBanNo = null;
                    String creatorErBanNo = null;
                    if (pkInfo != null) {
                        receiverHeadwearUrl = pkInfo.getReceiverHeadwearUrl();
                        creatorAvatar = pkInfo.getCreatorAvatar();
                        receiverVggUrl = pkInfo.getReceiverVggUrl();
                        receiverErBanNo = pkInfo.getReceiverErBanNo();
                        receiverNick = pkInfo.getReceiverNick();
                        creatorNick = pkInfo.getCreatorNick();
                        creatorErBanNo = pkInfo.getCreatorErBanNo();
                        creatorVggUrl = pkInfo.getCreatorVggUrl();
                        creatorHeadwearUrl = pkInfo.getCreatorHeadwearUrl();
                        receiverAvatar = pkInfo.getReceiverAvatar();
                    }

                    receiverVggUrlIsNull = receiverVggUrl == null;

                    receiverIdLabel = CommonUtils2.concatTwo("ID:", receiverErBanNo);

                    // The two nick flags are always opposite, so receiverContainer gets the
                    // reverse visibility argument of receiverGroup and pkStateFrame.
                    receiverNickIsNull = receiverNick == null;
                    receiverNickNotNull = receiverNick != null;
                    creatorIdLabel = CommonUtils2.concatTwo("ID:", creatorErBanNo);

                    // The Vgg url null flags become the visibility arguments of the matching
                    // headwear views, tying headwear visibility to whether an SVGA url is present.
                    creatorVggUrlIsNull = creatorVggUrl == null;
                }
                // Example: a receiver score of 12.5F becomes "12.5"; a null pkInfo leaves both
                // floats at 0.0F, giving "0.0" for each side.
                if ((dirtyState & 0x56L) != 0L) {
                    float receiverScore = 0.0F;
                    float creatorScore = 0.0F;
                    if (pkInfo != null) {
                        receiverScore = pkInfo.getReceiverScore();
                        creatorScore = pkInfo.getCreatorScore();
                    }

                    receiverScoreValue = "" + receiverScore;
                    creatorScoreValue = "" + creatorScore;
                }
                // 0x5a is the subset where creatorUid is needed: full rebind, new view model,
                // pkInfo change or invite change.
                if ((dirtyState & 0x5aL) != 0L) {
                    if (pkInfo != null) {
                        creatorUid = pkInfo.getCreatorUid();
                    }
                }
            }
            if ((dirtyState & 0x56L) != 0L) {
                ObservableData followLiveData;
                if (viewModel != null) {
                    followLiveData = viewModel.followLiveData;
                } else {
                    followLiveData = null;
                }
                // Id 2 pairs with bit 0x4; a null LiveData and a null value both give progress 0.
                updateLiveDataRegistration(2, followLiveData);

                Integer followLiveDataValue = null;
                if (followLiveData != null) {
                    followLiveDataValue = (Integer) followLiveData.getValue();
                }

                if (followLiveDataValue != null) {
                    progress = followLiveDataValue;
                } else {
                    progress = 0;
                }
            }
            if ((dirtyState & 0x5aL) != 0L) {
                ObservableData inviteLiveData;
                if (viewModel != null) {
                    inviteLiveData = viewModel.inviteLiveData;
                } else {
                    inviteLiveData = null;
                }
                // Id 3 pairs with bit 0x8; a missing invite value counts as uid 0.
                updateLiveDataRegistration(3, inviteLiveData);

                Long inviteLiveDataValue = null;
                if (inviteLiveData != null) {
                    inviteLiveDataValue = (Long) inviteLiveData.getValue();
                }

                long invitedUid;
                if (inviteLiveDataValue != null) {
                    invitedUid = inviteLiveDataValue;
                } else {
                    invitedUid = 0L;
                }
                // Example: with no pkInfo and no invite value both sides are 0L, so uidMatches is
                // true.
                uidMatches = creatorUid == invitedUid;
            }
        }

        // Applied whenever the pkInfo fields were computed; creatorScoreValue is ready here too,
        // because every bit in 0x52 is also in 0x56.
        if ((dirtyState & 0x52L) != 0L) {

            SvgaLoader.loadSvga(this.receiverVggView, receiverVggUrl, 0, null, 96);
            CoroutineLauncher.setViewVisibility(this.receiverGroup, receiverNickNotNull);

            ImageHelper.loadImage(this.creatorAvatarView, creatorAvatar);
            // The same creator avatar url is loaded into both the avatar view and its shadow view.
            ImageHelper.loadImage(this.creatorAvatarShadowView, creatorAvatar);
            ImageHelper.loadImage(this.receiverAvatarView, receiverAvatar);

            CoroutineLauncher.setViewVisibility(this.pkStateFrame, receiverNickNotNull);

            ImageHelper.loadImageUrl(this.receiverHeadwearImage, receiverHeadwearUrl);
            CoroutineLauncher.setViewVisibility(this.receiverHeadwearImage, receiverVggUrlIsNull);
            CoroutineLauncher.setViewVisibility(this.receiverContainer, receiverNickIsNull);
            SvgaLoader.loadSvga(this.creatorVggView, creatorVggUrl, 0, null, 96);
            ImageHelper.loadImageUrl(this.creatorHeadwearView, creatorHeadwearUrl);
            CoroutineLauncher.setViewVisibility(this.creatorHeadwearView,creatorVggUrlIsNull
            );

            TextBinder.setText(this.creatorScoreView, creatorScoreValue);

            // The back pair repeats the front pair's creator Vgg url and headwear url, with the
            // same visibility flag.
            SvgaLoader.loadSvga(this.creatorVggBackView, creatorVggUrl, 0, null, 96);
            ImageHelper.loadImageUrl(this.creatorHeadwearBackView, creatorHeadwearUrl);
            CoroutineLauncher.setViewVisibility(this.creatorHeadwearBackView, creatorVggUrlIsNull);
            TextBinder.setText(this.creatorNickView, creatorNick);
            TextBinder.setText(this.creatorIdView, creatorIdLabel);

            TextBinder.setText(this.creatorNickAltView, creatorNick);
            TextBinder.setText(this.receiverIdView, receiverIdLabel);
            TextBinder.setText(this.receiverNickView, receiverNick);
        }
        // Only invalidateAll sets 0x40, so listeners are attached on the first pass and on later
        // full rebinds, never on ordinary data changes.
        if ((dirtyState & 0x40L) != 0L) {
            this.receiverHeadwearView.setOnClickListener(this.onHeadwearClick);
            this.receiverDescView.setOnClickListener(this.onReceiverDescClick);
            this.receiverFollowButton.setOnClickListener(this.onFollowClick);
            this.sendGiftButton.setOnClickListener(this.onSendGiftClick);
            this.receiverSendButton.setOnClickListener(this.onReceiverSendClick);
            this.pkTimeView.setOnClickListener(this.onPkTimeClick);
        }
        if ((dirtyState & 0x50L) != 0L) {
            TextBinder.setText(this.sendGiftButton, pkButtonText);
        }
        // energyView takes progress and both score strings in one call, which is why 0x56 joins
        // the follow bit with the pkInfo bit.
        if ((dirtyState & 0x56L) != 0L) {
            this.energyView.updateProgress(progress, creatorScoreValue, receiverScoreValue);
        }
        // pkTimeView visibility follows whether the creator uid equals the invited uid.
        if ((dirtyState & 0x5aL) != 0L) {
            CoroutineLauncher.setViewVisibility(this.pkTimeView, uidMatches);
        }
        // Both coin views receive the same unfollowLiveData string.
        if ((dirtyState & 0x51L) != 0L) {
            TextBinder.setText(this.creatorCoinView, unfollowLiveDataIfNotNull);
            TextBinder.setText(this.receiverCoinView, unfollowLiveDataIfNotNull);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment discards other pending bits without losing work, because 0x40 is in
            // every mask executeBindings tests and so every branch runs; requestRebind then
            // schedules that pass.
            dirtyFlags = 0x40L;
        }
        requestRebind();

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including 0x20, which on its own leads to a pass that changes no
            // view.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int index, Object value) {
        // Id 30 stores the view model and sets 0x10, which every data mask includes, so the next
        // pass recomputes all values and re-registers all four LiveData fields.
        if (30 == index) {
            viewModel = (RoomMainViewModelFig) value;
            synchronized (RoomPkInfoBinding2.this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        // Id 7 accepts only null: it sets 0x20 and requests a rebind, while a non-null value goes
        // to CrashReportContinuation.throwClassCast and is not stored.
        if (7 == index) {
            if (value == null) {
                synchronized (RoomPkInfoBinding2.this) {
                    dirtyFlags |= 0x20L;
                }
                notifyPropertyChanged(7);

                requestRebind();
                return true;
            }
            CrashReportContinuation.throwClassCast();
            return false;
        }
        // Any other id is reported as not handled.
        return false;
    }

}
