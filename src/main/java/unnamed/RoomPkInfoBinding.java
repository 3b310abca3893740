/*
 * A data binding for a PK info layout. It shows the creator's and the receiver's avatar, nickname
 * and ID text from one RoomPkInfoBeanSeed. setPkInfo stores the bean and sets a dirty bit.
 * executeBindings reads and clears the flags under a lock, then pushes bean values into six views.
 * The time text and the advance closure text are kept as fields but never bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorranix.live.R;
import com.dorranix.live.data.bean.room.RoomPkInfoBeanSeed;

public final class RoomPkInfoBinding extends ViewDataBinding {

    /**
     * Only the two views without bound values are found by id; slots 1 to 6 are located through
     * layout tags, which is why the constructor clears those tags.
     */
    public static final SparseIntArray idIndexMap;

    public final TextView advanceClosureText;

    public final ImageView creatorAvatarView;

    public final TextView creatorIdText;

    public final TextView creatorNickText;

    public final TextView pkTimeText;

    public final ImageView receiverAvatarView;

    public final TextView receiverIdText;

    public final TextView receiverNickText;

    /**
     * May be null; binding then leaves every text and avatar value null.
     */
    public RoomPkInfoBeanSeed pkInfo;

    /**
     * Bit 1 marks a new pkInfo and bit 2 marks invalidateAll; executeBindings runs the view
     * updates when either bit is set.
     */
    public long dirtyFlags;


    static
    {
        SparseIntArray sparseintarray = new SparseIntArray();
        idIndexMap = sparseintarray;
        sparseintarray.put(R.id.tv_pk_time, 7);
        sparseintarray.put(R.id.tv_advance_closure, 8);
    }

    public RoomPkInfoBinding(View view)
    {
        super(view, 0, null);
        dirtyFlags = -1L;
        // Nine slots cover the root in slot 0 through the advance closure text in slot 8.
        Object aobj[] = ViewDataBinding.mapBindings(view, 9, null, idIndexMap);
        creatorAvatarView = (ImageView) aobj[1];
        creatorAvatarView.setTag(null);
        receiverAvatarView = (ImageView) aobj[4];
        receiverAvatarView.setTag(null);
        ((ConstraintLayout) aobj[0]).setTag(null);
        advanceClosureText = (TextView) aobj[8];
        creatorIdText = (TextView) aobj[3];
        creatorIdText.setTag(null);
        creatorNickText = (TextView) aobj[2];
        creatorNickText.setTag(null);
        pkTimeText = (TextView) aobj[7];
        receiverIdText = (TextView) aobj[6];
        receiverIdText.setTag(null);
        receiverNickText = (TextView) aobj[5];
        receiverNickText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final void setPkInfo(RoomPkInfoBeanSeed pkInfo) {
        this.pkInfo = pkInfo;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so no change is lost between the two.
            this.dirtyFlags |= (long) 1;
        }
        // Notifies observers of property 30, the same id that setVariable accepts for this bean.
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setPkInfo during binding
            // schedules another pass.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }

        String creatorNick = null;
        String creatorAvatar = null;
        String creatorErBanNo = null;
        String receiverErBanNo = null;
        String creatorId = null;
        String receiverAvatar = null;
        String receiverId = null;
        String receiverNick = null;
        RoomPkInfoBeanSeed info = this.pkInfo;

        // Worked case: after only setPkInfo the flags are 1, and 1 & 3 is nonzero, so the values
        // are read; after invalidateAll the flags are 2, and 2 & 3 is also nonzero.
        if ((l & 3L) != 0L) {
            // With a null bean every string stays null, and both ID texts are built from a null
            // number.
            if (info != null) {
                receiverErBanNo = info.getReceiverErBanNo();
                receiverNick = info.getReceiverNick();
                creatorNick = info.getCreatorNick();
                creatorErBanNo = info.getCreatorErBanNo();
                creatorAvatar = info.getCreatorAvatar();
                receiverAvatar = info.getReceiverAvatar();
            }

            // The receiver and creator ID texts are built by CommonUtils2.concatTwo from the "ID:"
            // label and each ErBanNo.
            receiverId = CommonUtils2.concatTwo("ID:", receiverErBanNo);

            creatorId = CommonUtils2.concatTwo("ID:", creatorErBanNo);
        }

        if ((l & 3L) != 0L) {
            // Avatars are loaded through ImageHelper and texts are set through TextBinder, all
            // within the same dirty check as the reads.
            ImageHelper.loadImage(creatorAvatarView, creatorAvatar);
            ImageHelper.loadImage(receiverAvatarView, receiverAvatar);
            TextBinder.bindText(creatorIdText, creatorId);
            TextBinder.bindText(creatorNickText, creatorNick);
            TextBinder.bindText(receiverIdText, receiverId);
            TextBinder.bindText(receiverNickText, receiverNick);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero value that includes bit 2 passes the mask in executeBindings, so a full
            // rebind refreshes all six views.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int j, Object obj) {
        // No observable fields are tracked, so only setPkInfo and invalidateAll mark this binding
        // dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 30 is the binding variable id of the pk info
        if (30 == i) {
            setPkInfo((RoomPkInfoBeanSeed) obj);
            return true;
        }

        // Any other variable id is rejected, leaving pkInfo unchanged.
        return false;
    }
}
