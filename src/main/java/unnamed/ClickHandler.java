/*
 * Routes a click on a HappyBagView by the action fixed at construction: 0 tries to open the bag
 * through clickCallback, 1 invokes statusCallback, and any other value reports the result to
 * listener. Each callback is optional and skipped when null.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ClickHandler implements View.OnClickListener {
   public final int action;
   public final HappyBagView bagView;

   public ClickHandler(HappyBagView bagView, int action) {
      this.action = action;
      this.bagView = bagView;
   }

   @Override
   public final void onClick(View clicked) {
      int action = this.action;
      HappyBagView bagView = this.bagView;
      String tag;
      switch (action) {
         case 0:
            // Opening needs the view ready, refresh not ignored, a result tag and a positive
            // lastTick; failing any check makes the click do nothing.
            if (bagView.isReady && !bagView.ignoreRefresh) {
               tag = bagView.resultTag;
               if (tag != null) {
                  long lastTick = bagView.lastTick;
                  if (lastTick > 0L) {
                     Function2 clickCallback = bagView.clickCallback;
                     // A callback that returns false leaves the click unaccepted; an accepted one
                     // (a receive request in flight) starts the opening animation.
                     if (clickCallback != null && (Boolean)clickCallback.invoke(tag, lastTick)) {
                        bagView.startOpenAnimation();
                     }
                  }
               }
            }
            break;
         case 1:
            Function0 statusCallback = bagView.statusCallback;
            if (statusCallback != null) {
               statusCallback.invoke();
            }
            break;
         // Any action other than 0 or 1 passes the tag, pendingCount and stateCode to listener,
         // but only when a result tag exists.
         default:
            tag = bagView.resultTag;
            if (tag != null) {
               Function3 listener = bagView.listener;
               if (listener != null) {
                  listener.invoke(tag, bagView.pendingCount, bagView.stateCode);
               }
            }
      }

   }
}
