package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorranix.live.core.im.custom.bean.IMCustomAttachment;

import java.util.ArrayList;

/**
 * Drains one of GiftManager's incoming gift queues on the main thread: kind 0 the normal queue,
 * any other kind the lucky queue. Each message hands the oldest gift on and, while gifts remain,
 * schedules the next one 150 ms later.
 */
public final class GiftMessageHandler extends Handler {
    public final GiftManager manager;
    public final int kind;

    public GiftMessageHandler(GiftManager manager, int kind) {
        super(Looper.getMainLooper());
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        ArrayList<IMCustomAttachment> queue = kind == 0 ? GiftManager.normalGiftQueue : GiftManager.luckGiftQueue;
        if (queue == null || queue.isEmpty()) {
            return;
        }
        GiftManager.dispatchAttachment(queue.remove(0));
        if (!queue.isEmpty()) {
            sendEmptyMessageDelayed(0, 150);
        }
    }
}
