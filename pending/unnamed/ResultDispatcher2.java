/*
 * Routes a boolean result to one of two targets, chosen by kind. Kind 0 treats the target as an
 * EventBus and posts message 1 carrying the boolean to its handler, so the result is handled on
 * that handler's thread. Any other kind treats it as a CallbackDispatcher4 and, only on true,
 * removes pending posts of its holder's runnable from the holder's view.
 */
package unnamed;

import android.os.Handler;

public final class ResultDispatcher2 implements ResultCallback16 {
    public final int kind;
    public final Object target;

    public ResultDispatcher2(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onResult(boolean z) {
        int i = this.kind;
        Object o = this.target;
        switch (i) {
            case 0:
                EventBus eventBus = (EventBus) o;
                Handler handler = eventBus.handler;
                handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(z)));
                return;
            default:
                CallbackDispatcher4 dispatcher = (CallbackDispatcher4) o;
                if (z) {
                    dispatcher.getClass();
                    ViewRunnableHolder holder = (ViewRunnableHolder) dispatcher.target;
                    holder.view.removeCallbacks(holder.runnable);
                } else {
                    dispatcher.getClass();
                    dispatcher.getClass();
                }
                return;
        }
    }
}
