/*
 * Scrolls a WheelView by a decaying amount on each timer tick, starting with initialY as the
 * velocity. Each run moves the wheel by a tenth of the remaining velocity, at least one unit in
 * its direction, posts handler message 1000 and subtracts the step. When the velocity magnitude
 * reaches one, or when vgTG is false and the scroll reaches the first or last item's offset, it
 * calls GvNgvgH and posts message 3000.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelScrollTask2 extends TimerTask {
    public final WheelView wheelView;
    public int velocity;
    public final int initialY;
    public int step = 0;

    public WheelScrollTask2(WheelView wheelView, int initialY) {
        this.wheelView = wheelView;
        this.initialY = initialY;
        // Integer.MAX_VALUE marks that the first run has not yet loaded initialY.
        this.velocity = 2147483647;
    }

    @Override
    public final void run() {
        if (this.velocity == Integer.MAX_VALUE) {
            this.velocity = initialY;
        }
        // Velocity 25 gives step 2 and leaves 23; below 10 the product truncates to 0, and the
        // step becomes 1 or -1 by sign.
        step = (int) ((float) this.velocity * 0.1F);
        if (step == 0) {
            if (this.velocity < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }

        if (Math.abs(this.velocity) <= 1) {
            this.wheelView.GvNgvgH();
            this.wheelView.getHandler().sendEmptyMessage(3000);
        } else {
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);
            if (!wheelView.vgTG) {
                float itemHeight = wheelView.getItemHeight();
                float top =
                        (float) (-wheelView.getInitPosition()) * itemHeight;
                float bottom =
                        (float) (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
                // top and bottom are the offsets of the first and last items relative to the
                // initial position; reaching either undoes this step before stopping.
                if ((float) wheelView.getTotalScrollY() <= top || (float) wheelView.getTotalScrollY() >= bottom) {
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                    wheelView.GvNgvgH();
                    wheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }

            wheelView.getHandler().sendEmptyMessage(1000);
            velocity -= step;
        }
    }
}
