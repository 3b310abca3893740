/*
 * Binds a give-record row to a LiveViewModel item and a Presenter. Each of the item's five live
 * fields, local ids 0 to 4, owns one dirty bit from 1 to 16. Setting the item adds 0x20, the
 * presenter 0x40, and invalidateAll 0x80. executeBindings re-registers and re-reads only the
 * fields whose own bit, 0x20 or 0x80 is set, then pushes the values into the avatar and text
 * views. The two click listeners route taps through onClick to the presenter's host. dirtyFlags is
 * shared by setters, observer callbacks and binding, and every access is inside
 * synchronized(this).
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lihang.ShadowLayout;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.mall.NumberGiveRecordBeanRepSeed;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.ui.widget.grobas.view.PolygonImageView;

public final class NumberGiveRecordBinding extends androidx.databinding.ViewDataBinding implements BindingCallback {
    /**
     * These fields come from slots 1 to 9 of the mapBindings array; slot 0 is the root
     * RelativeLayout.
     */
    public final PolygonImageView avatarView;
    public final ShadowLayout sendLayout;
    public final ShadowLayout shadowLayout;
    public final TextView tvStatus;
    public final TextView tvSubtitle;
    public final TextView tvSendNick;
    public final TextView tvNumber;
    public final TextView tvMsg;
    /**
     * Assigned later in the constructor from slot 5, after the dirty flags are set.
     */
    public final TextView tvLibraryErbanNo;

    /**
     * Pairing: sendClickListener (source 2) is attached to shadowLayout, and userClickListener
     * (source 1) to sendLayout.
     */
    public final ClickListener5 sendClickListener;
    public final ClickListener5 userClickListener;

    /**
     * Read only when a click arrives; its bit 0x40 lies outside the 0xBF mask, so changing it
     * alone binds nothing.
     */
    public Presenter presenter;
    /**
     * Source of the five observed live fields; when null, every value read in executeBindings is
     * null.
     */
    public LiveViewModel item;
    /**
     * Bits 1, 2, 4, 8 and 16 are field changes for local ids 0 to 4, 0x20 is the item, 0x40 the
     * presenter and 0x80 a full rebind.
     */
    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 10 to 13 are views located by id; with slots 0 to 9 that gives the 14-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_number_top_bg, 10);
        sViewsWithIds.put(R.id.img_number_center_bg, 11);
        sViewsWithIds.put(R.id.ll_send_user_info, 12);
        sViewsWithIds.put(R.id.ff_send_erbanNo, 13);
    }

    public NumberGiveRecordBinding(final View view) {
        // 14 is the array size, slots 0 to 13.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 14, null, sViewsWithIds));
    }

    // The bound views are mapped before the base constructor runs.
    private NumberGiveRecordBinding(final View view, final Object[] mapBindings) {
        // 5 matches the five observed fields, local ids 0 to 4 in onFieldChange.
        super(view, 5, null);

        final FrameLayout ffSendErbanNo = (FrameLayout) mapBindings[13];
        final ImageView imgNumberCenterBg = (ImageView) mapBindings[11];
        final ImageView imgNumberTopBg = (ImageView) mapBindings[10];
        final PolygonImageView avatarView = (PolygonImageView) mapBindings[1];
        final LinearLayout llSendUserInfo = (LinearLayout) mapBindings[12];
        final ShadowLayout sendLayout = (ShadowLayout) mapBindings[7];
        final ShadowLayout shadowLayout = (ShadowLayout) mapBindings[8];
        final TextView tvStatus = (TextView) mapBindings[6];
        final TextView tvSubtitle = (TextView) mapBindings[3];
        final TextView tvSendNick = (TextView) mapBindings[2];
        final TextView tvNumber = (TextView) mapBindings[4];
        final TextView tvMsg = (TextView) mapBindings[9];

        this.avatarView = avatarView;
        this.sendLayout = sendLayout;
        this.shadowLayout = shadowLayout;
        this.tvStatus = tvStatus;
        this.tvSubtitle = tvSubtitle;
        this.tvSendNick = tvSendNick;
        this.tvNumber = tvNumber;
        this.tvMsg = tvMsg;

        // -1 holds only until invalidateAll at the end of the constructor overwrites it with 0x80.
        this.dirtyFlags = -1L;
        this.avatarView.setTag(null);
        ((RelativeLayout) mapBindings[0]).setTag(null);
        this.tvLibraryErbanNo = (TextView) mapBindings[5];
        this.tvLibraryErbanNo.setTag(null);
        this.sendLayout.setTag(null);
        this.shadowLayout.setTag(null);
        this.tvStatus.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvSendNick.setTag(null);
        this.tvNumber.setTag(null);
        this.tvMsg.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // The ids 2 and 1 come back as sourceId in onClick. Both listeners exist before the
        // initial rebind that attaches them.
        this.sendClickListener = new ClickListener5(this, 2, 2);
        this.userClickListener = new ClickListener5(this, 1, 2);
        // The resulting 0x80 makes the first pass read all five fields and attach both listeners.
        this.invalidateAll();
    }

    /**
     * sourceId 1 shows a confirm dialog and 2 opens page 2. Both do nothing when presenter or its
     * host callbacks are null, and other ids are ignored. callbacks.host must be a
     * MainActivityApple or the cast throws.
     */
    @Override
    public final void onClick(final int sourceId) {
        switch (sourceId) {
            case 1: {
                final Presenter presenter = this.presenter;
                if (presenter != null) {
                    final ContextHolder3 callbacks = presenter.host.viewModel;
                    if (callbacks != null) {
                        final MainActivityApple activity = (MainActivityApple) callbacks.host;
                        activity.getLoadingDialog()
                                .showConfirmDialog(activity.getString(R.string.coconut_me_number_give), true, 1, new NumberGiveDialogListener(callbacks));
                    }
                }
                break;
            }
            case 2: {
                final Presenter presenter = this.presenter;
                if (presenter != null) {
                    final ContextHolder3 callbacks = presenter.host.viewModel;
                    if (callbacks != null) {
                        MainActivityApple.claimGiveRecordReward((MainActivityApple) callbacks.host, 2);
                        return;
                    }
                }
                break;
            }
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Local id k sets bit 1 << k, so local 3 sets 8. Only fieldId 0 marks the binding dirty;
        // other field ids, and local ids above 4, return false and ask for no rebind.
        switch (localFieldId) {
            case 0: {
                final ObservableData field = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 1L;
                    }
                    return true;
                }
                break;
            }
            case 1: {
                final ObservableData field = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 2L;
                    }
                    return true;
                }
                break;
            }
            case 2: {
                final ObservableData field = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 4L;
                    }
                    return true;
                }
                break;
            }
            case 3: {
                final ObservableData field = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 8L;
                    }
                    return true;
                }
                break;
            }
            case 4: {
                final ObservableData field = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 16L;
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
        long oldFlags;
        String str;
        String number;
        String sendNickname;
        String sendAvatar;
        boolean status;
        String content;
        String erbanNo;
        String subtitle;
        // Snapshot and clear under the lock; bits set by observers while binding runs wait for the
        // next pass.
        synchronized (this) {
            oldFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final LiveViewModel item = this.item;
        // 0xBF is every bit except 0x40, so a presenter-only change skips all reads.
        if ((0xBFL & oldFlags) != 0) {
            // 0xa1 is field bit 1 | item 0x20 | rebind 0x80; the later groups repeat this with
            // bits 2, 4, 8 and 16.
            if ((oldFlags & 0xa1L) != 0) {
                ObservableData g = null;
                if (item != null) {
                    g = item.roomLiveData;
                }
                // Re-registers slot 0 against the current item's field, or null when item is null;
                // changes to that field then arrive in onFieldChange with local id 0.
                super.updateLiveDataRegistration(0, g);
                NumberGiveRecordBeanRepSeed value = null;
                if (g != null) {
                    value = (NumberGiveRecordBeanRepSeed) g.get();
                }
                // A null record leaves all four strings null, and they are passed on to the avatar
                // and text setters as null.
                if (value != null) {
                    sendNickname = value.getSendNick();
                    sendAvatar = value.getSendAvatar();
                    content = value.getMsg();
                    erbanNo = value.getLibraryErbanNo();
                } else {
                    sendNickname = content = erbanNo = null;
                    sendAvatar = null;
                }
            }
            else {
                content = erbanNo = sendAvatar = sendNickname = null;
            }
            if ((oldFlags & 0xa2L) != 0) {
                ObservableData g2 = null;
                if (item != null) {
                    g2 = item.messageLiveData;
                }
                super.updateLiveDataRegistration(1, g2);
                subtitle = null;
                if (g2 != null) {
                    subtitle = (String) g2.get();
                }
            }
            else {
                subtitle = null;
            }
            if ((oldFlags & 0xa4L) != 0) {
                ObservableData g3 = null;
                if (item != null) {
                    g3 = item.userLiveData;
                }
                super.updateLiveDataRegistration(2, g3);
                str = null;
                if (g3 != null) {
                    str = (String) g3.get();
                }
            }
            else {
                str = null;
            }
            if ((oldFlags & 0xa8L) != 0) {
                ObservableData g4 = null;
                if (item != null) {
                    g4 = item.flagLiveData;
                }
                super.updateLiveDataRegistration(3, g4);
                Boolean value2 = null;
                if (g4 != null) {
                    value2 = (Boolean) g4.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing flag gives status true;
                // status is always the inverse of the flag.
                status = !androidx.databinding.ViewDataBinding.safeUnbox(value2);
            }
            else {
                status = false;
            }
            if ((oldFlags & 0xb0L) != 0) {
                ObservableData g5 = null;
                if (item != null) {
                    g5 = item.stateLiveData;
                }
                super.updateLiveDataRegistration(4, g5);
                number = null;
                if (g5 != null) {
                    number = (String) g5.get();
                }
            }
            else {
                number = null;
            }
        } else {
            // Reached when only 0x40 or nothing was set. The locals are nulled to be definitely
            // assigned, and every setter below is gated by bits that are clear here.
            status = false;
            content = subtitle = erbanNo = sendNickname = sendAvatar = number = str = null;
        }
        // Each setter block repeats its group's mask, so locals left null by skipped groups never
        // reach a view; flags of 1 update only the avatar and these three texts.
        if ((0xa1L & oldFlags) != 0) {
            ImageHelper.loadImage(this.avatarView, sendAvatar);
            TextBinder.setText((TextView) this.tvLibraryErbanNo, erbanNo);
            TextBinder.setText((TextView) this.tvSendNick, sendNickname);
            TextBinder.setText((TextView) this.tvMsg, content);
        }
        // Listeners are attached only on a full rebind; both listener objects are final, so they
        // never need replacing.
        if ((0x80L & oldFlags) != 0) {
            this.sendLayout.setOnClickListener(this.userClickListener);
            this.shadowLayout.setOnClickListener(this.sendClickListener);
        }
        if ((oldFlags & 0xa8L) != 0) {
            // tvStatus takes its visibility from flagLiveData and its text from messageLiveData,
            // so either 0xa8 or 0xa2 changes it.
            CoroutineLauncher.setVisible(this.tvStatus, status);
        }
        if ((oldFlags & 0xa2L) != 0) {
            TextBinder.setText((TextView) this.tvStatus, subtitle);
        }
        if ((oldFlags & 0xa4L) != 0) {
            TextBinder.setText((TextView) this.tvSubtitle, str);
        }
        if ((oldFlags & 0xb0L) != 0) {
            TextBinder.setText((TextView) this.tvNumber, number);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x80, which every group mask and the listener check
            // include.
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, 0x40 alone included, counts as pending even though that pass changes no
            // view.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object object) {
        // Other ids return false; an object of the wrong type throws ClassCastException at the
        // cast.
        switch (variableId) {
            case 7:
                this.presenter = (Presenter) object;
                synchronized (this) {
                    this.dirtyFlags = this.dirtyFlags | 0x40L;
                }

                notifyPropertyChanged(7);
                super.requestRebind();
                return true;
            case 30:
                this.item = (LiveViewModel) object;
                synchronized (this) {
                    this.dirtyFlags = this.dirtyFlags | 0x20L;
                }

                this.notifyPropertyChanged(30);
                super.requestRebind();
                return true;
        }

        return false;
    }
}
