package unnamed;

import com.dorranix.live.ui.widget.livefloatflag.GiftFloatFlagGroupViewOrange;

import java.util.TimerTask;

/**
 * Kind 1: the float gift banners' timer tick (GiftV2ViewOlive schedules it every 1500 ms); it
 * has the group view drop its expired rows on the main thread.
 */
public final class FloatFlagTimerTask extends TimerTask {
    public final Object target;
    public final int kind;

    public FloatFlagTimerTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        GiftFloatFlagGroupViewOrange groupView = (GiftFloatFlagGroupViewOrange) target;
        groupView.post(groupView::removeExpiredViews);
    }
}
