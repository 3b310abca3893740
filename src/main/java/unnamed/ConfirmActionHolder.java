package unnamed;

import android.app.Activity;

import com.dorranix.live.core.gift.GiftReceiveInfoSeed;
import com.dorranix.live.core.im.custom.bean.Lucky77GameAttachment;
import com.dorranix.live.core.im.custom.bean.LuckyGiftAllServersAttachment;
import com.dorranix.live.core.im.custom.bean.SlotsAttachment;
import com.dorranix.live.data.constant.GameIndex;

/**
 * The "go to that room?" prompt of a room notice (PromptDialog variant 2): confirm only closes the
 * prompt; onCancel, the enter button, closes it and opens the notice's room. Kind 15: a gift
 * received in another room; 16: a slots win (opens the slots game); 17: a lucky-77 win (opens
 * that game); 18: a lucky gift heard on all servers.
 */
public final class ConfirmActionHolder implements DualCallback {
    public final PromptDialog dialog;
    public final int kind;
    public final Activity activity;
    public final Object attachment;

    public ConfirmActionHolder(PromptDialog dialog, int kind, Activity activity, Object attachment) {
        this.dialog = dialog;
        this.kind = kind;
        this.activity = activity;
        this.attachment = attachment;
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
        switch (kind) {
            case 15:
                JumpRouter.openRoomByType(activity, Long.parseLong(((GiftReceiveInfoSeed) attachment).getRoomId()), 2, 0);
                return;
            case 16:
                JumpRouter.openRoom(activity, ((SlotsAttachment) attachment).getRoomUid(), GameIndex.SLOTS_Cherry.getIndex(), 2);
                return;
            case 17:
                JumpRouter.openRoom(activity, ((Lucky77GameAttachment) attachment).getRoomUid(), GameIndex.LUCKY_77_Cherry.getIndex(), 2);
                return;
            default:
                JumpRouter.openRoomByType(activity, ((LuckyGiftAllServersAttachment) attachment).getRoomUid(), 2, 0);
        }
    }
}
