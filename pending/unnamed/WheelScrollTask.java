/*
 * Timer step for a fling on a WheelView, run repeatedly; each run reads and updates the velocity
 * kept in this task. The first run takes the fling velocity and clamps it to plus or minus 2000.
 * Each later run moves totalScrollY by a hundredth of the velocity, and on a non-looping wheel it
 * may pull back at an end. It then lowers the speed by 20 and posts message 1000 to the view's
 * handler. Once the speed is 20 or less, it calls GvNgvgH and posts message 2000 instead.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * Fling step of a wheel view: moves the scroll position by the current velocity, bounces at the
 * ends of a non-looping wheel and slows down by 20 each run.
 */
public final class WheelScrollTask extends TimerTask {
   // Integer.MAX_VALUE as a float marks a velocity that has not been taken from the fling yet
   public float currentVelocity;
   public final float initialVelocity;
   public final WheelView wheelView;

   public WheelScrollTask(WheelView wheelView, float velocity) {
      this.wheelView = wheelView;
      this.initialVelocity = velocity;
      this.currentVelocity = (float) 2147483647;
   }

   public void run() {
      // Only the first run finds the sentinel, so the clamp below happens once per task.
      if (this.currentVelocity == (float) 2147483647) {
         // Example: an initial 3500 becomes 2000 and an initial -2600 becomes -2000; 1500 is kept
         // as it is.
         if (!(Math.abs(this.initialVelocity) > (float) 2000)) {
            this.currentVelocity = this.initialVelocity;
         } else {
            float clamped;
            if (this.initialVelocity > (float) 0) {
               clamped = (float) 2000;
            } else {
               clamped = (float) -2000;
            }
            this.currentVelocity = clamped;
         }
      }

      // The lower bound holds for any absolute value that is not NaN, so the test reduces to a
      // speed of 20 or less.
      if (Math.abs(this.currentVelocity) >= (float) 0 && Math.abs(this.currentVelocity) <= (float) 20) {
         this.wheelView.GvNgvgH();
         this.wheelView.getHandler().sendEmptyMessage(2000);
      } else {
         // The int cast truncates toward zero. Velocity 2000 moves 20 pixels, 150 moves 1 and 30
         // moves 0, yet the speed still drops by 20, so the task still ends.
         int step = (int) (this.currentVelocity / (float) 100);
         WheelView wheel = this.wheelView;
         wheel.setTotalScrollY(wheel.getTotalScrollY() - step);
         // The end checks run only when vgTG is false.
         if (!this.wheelView.vgTG) {
            float itemHeight = this.wheelView.getItemHeight();
            // Example: itemHeight 50, initPosition 2, 10 items gives minScrollY -100 and
            // maxScrollY 350.
            float minScrollY = -this.wheelView.getInitPosition() * itemHeight;
            float maxScrollY = (float) (this.wheelView.getItemsCount() - 1 - this.wheelView.getInitPosition()) * itemHeight;
            // When the new position is within a quarter item of an end, that end is moved to the
            // position before this step, which is totalScrollY + step.
            if ((double) this.wheelView.getTotalScrollY() - (double) itemHeight * 0.25D < (double) minScrollY) {
               minScrollY = (float) this.wheelView.getTotalScrollY() + (float) step;
            } else if ((double) this.wheelView.getTotalScrollY() + (double) itemHeight * 0.25D > (double) maxScrollY) {
               maxScrollY = (float) this.wheelView.getTotalScrollY() + (float) step;
            }

            // A step toward the crossed end lands at or past the moved end, so the position goes
            // back to where it was and the speed turns to 40 (or -40 at the far end). After the
            // decay it is ±20, so the next run stops the fling.
            if ((float) this.wheelView.getTotalScrollY() <= minScrollY) {
               this.currentVelocity = (float) 40;
               this.wheelView.setTotalScrollY((int) minScrollY);
            } else if ((float) this.wheelView.getTotalScrollY() >= maxScrollY) {
               this.wheelView.setTotalScrollY((int) maxScrollY);
               this.currentVelocity = (float) -40;
            }
         }

         float velocity = this.currentVelocity;
         if (velocity < 0.0F) {
            // Moving the speed toward zero from either sign makes it shrink by 20 per run.
            this.currentVelocity = velocity + 20.0F;
         } else {
            this.currentVelocity = velocity - 20.0F;
         }

         this.wheelView.getHandler().sendEmptyMessage(1000);
      }

   }
}
