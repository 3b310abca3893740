/*
 * Implements three callback interfaces with empty bodies, so every call does nothing.
 */
package unnamed;

import rx.functions.Action1;
import rx.functions.Action0;

public final class NoOpCallback3 implements Action0, Action1, ActionCallback5 {
    public final int index;

    private final void clearState() {
    }

    private final void releaseResources() {
    }

    @Override
    public final void call() {
        // Reads the stored index into a local and discards it, leaving no effect.
        int index = this.index;
    }

    @Override
    public void call(Object obj) {
    }

    public NoOpCallback3(int index) {
        this.index = index;
    }
}
