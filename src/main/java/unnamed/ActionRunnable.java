/*
 * Adapts a ValueProvider3 callback to Runnable: run calls the callback's invoke exactly once. The
 * kind code picks a switch branch, but each branch, including the default, ends in that same
 * single call.
 */
package unnamed;

import com.allevo.game.quantumnexussdk.QuantumNexusGameView;
import com.tencent.qgame.animplayer.AnimView;

public final class ActionRunnable implements Runnable {
    public final ValueProvider3 callback;
    public final int kind;

    public ActionRunnable(ValueProvider3 vp, int kind) {
        // Any kind other than 1, 2 or 3 falls to the default branch; no value is rejected.
        this.kind = kind;
        this.callback = vp;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                ValueProvider3 cb = this.callback;
                cb.invoke();
                return;
            }
            case 1: {
                ValueProvider3 cb = this.callback;
                int flags = QuantumNexusGameView.DEFAULT_FLAGS;
                cb.invoke();
                return;
            }
            case 2: {
                ValueProvider3 cb = this.callback;
                cb.invoke();
                return;
            }
            default: {
                this.callback.invoke();
                return;
            }
        }
    }
}
