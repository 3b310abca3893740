/*
 * Data binding for the invite screen. The constructor maps the layout into 16 slots, keeps slots 1
 * to 6 as typed views and slots 7 to 15 as the clickableViews array, tags the root and asks for a
 * first bind. setClickListener and setRedPacketInfo each store a value, set their own dirty bit
 * and request a rebind. executeBindings reads and clears the bits under the lock, then applies
 * only the parts whose bit was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allevo.libraryui.AppToolBarLychee;
import com.dorranix.live.R;
import com.dorranix.live.core.redpacket.bean.RedPacketInfoSeed;

/**
 * Binding of fragment_invite_award_v1_apple: the invite screen's texts, its code rows and the
 * clickable rows that report to the click listener.
 */
public final class FragmentInviteAwardBinding extends androidx.databinding.ViewDataBinding {
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.title_bar, 1);
        viewIndexMap.put(R.id.gold_text, 2);
        viewIndexMap.put(R.id.invited_num_text, 3);
        viewIndexMap.put(R.id.invite_code_text, 4);
        viewIndexMap.put(R.id.fill_invite_code_layout, 5);
        viewIndexMap.put(R.id.original_url, 6);
        viewIndexMap.put(R.id.rly_people, 7);
        viewIndexMap.put(R.id.rly_share_bonus, 8);
        viewIndexMap.put(R.id.withdraw, 9);
        viewIndexMap.put(R.id.clipboard, 10);
        viewIndexMap.put(R.id.invite, 11);
        viewIndexMap.put(R.id.fl_invite, 12);
        viewIndexMap.put(R.id.invite_msg, 13);
        viewIndexMap.put(R.id.invite_record, 14);
        viewIndexMap.put(R.id.tv_invitation_rules, 15);
    }

    public final AppToolBarLychee titleBar;
    public final TextView goldText;
    public final TextView invitedNumText;
    public final TextView inviteCodeText;
    public final LinearLayout fillInviteCodeLayout;
    public final TextView originalUrl;
    public final View[] clickableViews;
    public View.OnClickListener clickListener;
    public RedPacketInfoSeed redPacketInfo;
    /**
     * Bit 1 stands for the click listener and bit 2 for the red packet info. 3 means both are
     * dirty, and -1 means every bit is.
     */
    public long dirtyFlags;

    public FragmentInviteAwardBinding(@NonNull View view) {
        // 16 slots, so the highest index in viewIndexMap, 15, fits.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 16, null, viewIndexMap));
    }

    private FragmentInviteAwardBinding(View view, Object[] mapped) {
        super(view, 0, null);
        titleBar = (AppToolBarLychee) mapped[1];
        goldText = (TextView) mapped[2];
        invitedNumText = (TextView) mapped[3];
        inviteCodeText = (TextView) mapped[4];
        fillInviteCodeLayout = (LinearLayout) mapped[5];
        originalUrl = (TextView) mapped[6];
        clickableViews = new View[9];
        // Slots 7 to 15 give 9 views. With i = 0 the loop stores the view for rly_people, and with
        // i = 8 the view for tv_invitation_rules.
        for (int i = 0; i < 9; i++) {
            clickableViews[i] = (View) mapped[7 + i];
        }
        // Every bit stays dirty until invalidateAll below narrows the value to the two used bits.
        dirtyFlags = -1L;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final void setClickListener(@Nullable View.OnClickListener listener) {
        clickListener = listener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    public final void setRedPacketInfo(@Nullable RedPacketInfoSeed info) {
        redPacketInfo = info;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 3L;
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
    public final boolean onFieldChange(int localFieldId, int fieldId, @Nullable Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Values arrive only through the two setters, so generic variable ids are refused.
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the bind sets
            // its bit again for the next pass, and no change is lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0L) {
            for (View view : clickableViews) {
                // A slot is null when its id is not in the inflated layout, so such views are
                // skipped. A null listener clears any earlier one.
                if (view != null) {
                    view.setOnClickListener(clickListener);
                }
            }
        }
        // The invite summary shows the gold earned and the friends invited, as the screen does
        // for its own reply.
        if ((flags & 2L) != 0L && redPacketInfo != null) {
            // This runs only when bit 2 is set and the info is not null; with null, the previous
            // texts stay. stripTrailingZeros can turn 100 into 1E+2, and toPlainString prints it
            // back as 100. A value of 12.5 stays 12.5. The tip string then follows the number.
            goldText.setText(java.math.BigDecimal.valueOf(redPacketInfo.getPacketNum()).stripTrailingZeros().toPlainString() + getRoot().getContext().getString(R.string.mango_invite_friend_tips_20));
            invitedNumText.setText(redPacketInfo.getShareCount() + getRoot().getContext().getString(R.string.mango_invite_friend_tips_21));
        }
    }
}
