/*
 * Zero-argument action bound to a LuckyGiftDialog, where kind picks the work. Kind 0 resets the
 * dialog after sending: it clears the sent flag and both animation queues, and closes the dialog
 * unless it must stay open. Any other kind sends the dialog's pending lucky gift request again
 * through GiftApi. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import com.dorranix.live.core.gift.SendLucyGiftRequestSeed;
import com.dorranix.live.ui.widget.GiftWinningAnimQueue;
import com.dorranix.live.ui.widget.VapQueueAnimView;

import java.util.List;

public final class GiftSendAction implements ValueProvider3 {

    /**
     * 0 selects the reset branch; every other value selects the resend branch.
     */
    public final int kind;
    public final LuckyGiftDialog dialog;

    public GiftSendAction(LuckyGiftDialog sendGiftDialog, int i) {
        this.kind = i;
        this.dialog = sendGiftDialog;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        LuckyGiftDialog sendGiftDialog = this.dialog;
        switch (i) {
            case 0:
                sendGiftDialog.giftSent = false;
                VapQueueAnimView vapQueuePlayer = sendGiftDialog.vapPlayer;
                // Either animation view may be null; each queue is cleared only if its view
                // exists.
                if (vapQueuePlayer != null) {
                    vapQueuePlayer.queue.clear();
                }
                GiftWinningAnimQueue giftWinningAnimQueue = sendGiftDialog.winningQueue;
                if (giftWinningAnimQueue != null) {
                    giftWinningAnimQueue.queue.clear();
                }
                // With keepOpen set, the dialog stays visible and only its state is reset.
                if (!sendGiftDialog.keepOpen) {
                    sendGiftDialog.dismiss();
                }
                break;
            default:
                // Without a pending request this branch does nothing and still returns Unit.
                if (sendGiftDialog.pendingRequest != null) {
                    GiftApi giftApi = (GiftApi) ServiceLocator.get(GiftApi.class);
                    SendLucyGiftRequestSeed sendLucyGiftRequestSeed = sendGiftDialog.pendingRequest;
                    sendLucyGiftRequestSeed.getClass();
                    int giftId = sendLucyGiftRequestSeed.getGiftId();
                    SendLucyGiftRequestSeed sendLucyGiftRequestSeed2 = sendGiftDialog.pendingRequest;
                    sendLucyGiftRequestSeed2.getClass();
                    List<Long> targetUids = sendLucyGiftRequestSeed2.getTargetUids();
                    SendLucyGiftRequestSeed sendLucyGiftRequestSeed3 = sendGiftDialog.pendingRequest;
                    sendLucyGiftRequestSeed3.getClass();
                    long roomUid = sendLucyGiftRequestSeed3.getRoomUid();
                    SendLucyGiftRequestSeed sendLucyGiftRequestSeed4 = sendGiftDialog.pendingRequest;
                    sendLucyGiftRequestSeed4.getClass();
                    int giftNum = sendLucyGiftRequestSeed4.getGiftNum();
                    SendLucyGiftRequestSeed sendLucyGiftRequestSeed5 = sendGiftDialog.pendingRequest;
                    sendLucyGiftRequestSeed5.getClass();
                    // The request fields go in the order gift id, targets, room uid, count and
                    // price. The price is narrowed to int by a cast, and the final flag is fixed
                    // to false.
                    giftApi.sendLuckyGiftToUsers(giftId, targetUids, roomUid, giftNum, (int) sendLucyGiftRequestSeed5.getGoldPrice(), false);
                    break;
                }
                break;
        }
        return unit;
    }
}
