/*
 * Runnable that pulses one of two circle views on a SendLuckyGiftView, chosen by kind: 0 picks the
 * first circle and any other value picks the second. If the chosen view is still null when the
 * task runs, it does nothing.
 */
package unnamed;

import com.dorranix.live.ui.widget.CircleViewYuzu;
import com.dorranix.live.ui.widget.SendLuckyGiftView;

public final class ClearCircleTask implements Runnable {
    /**
     * Only 0 is distinguished; every other value selects the second circle.
     */
    public final int kind;
    public final SendLuckyGiftView view;

    public ClearCircleTask(SendLuckyGiftView giftView, int i) {
        this.kind = i;
        this.view = giftView;
    }

    @Override
    public final void run() {
        int i = this.kind;
        SendLuckyGiftView giftView = this.view;
        switch (i) {
            case 0:
                CircleViewYuzu circleView = giftView.firstCircleView;
                if (circleView != null) {
                    SendLuckyGiftView.pulseView(circleView);
                    return;
                }
                return;
            default:
                CircleViewYuzu circleViewYuzu2 = giftView.secondCircleView;
                if (circleViewYuzu2 != null) {
                    SendLuckyGiftView.pulseView(circleViewYuzu2);
                    return;
                }
                return;
        }
    }
}
