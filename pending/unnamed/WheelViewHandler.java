/*
 * Handles messages for one WheelView. Code 1000 redraws the view and 2000 continues a fling
 * scroll. Code 3000 posts a ViewTask 200 ms later, but only when an item-selected listener is set.
 * Other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelViewHandler extends Handler {
   public final WheelView wheelView;

   public WheelViewHandler(WheelView wheelView) {
      this.wheelView = wheelView;
   }

   @Override
   public final void handleMessage(Message msg) {
      switch (msg.what) {
         case 1000:
            this.wheelView.invalidate();
            return;
         case 2000:
            this.wheelView.smoothScroll(WheelView.ACTION.FLING);
            return;
         case 3000:
            if (this.wheelView.onItemSelectedListener != null) {
               this.wheelView.postDelayed(new ViewTask(this.wheelView, 20), 200L);
            }
            return;
         default:
      }
   }
}
