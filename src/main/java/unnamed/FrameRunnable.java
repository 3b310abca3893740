/*
 * Choreographer frame callback that runs the wrapped Runnable when a frame is delivered. Every
 * kind runs it the same way, and the frame time is ignored.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameRunnable implements Choreographer.FrameCallback {
    public final Runnable runnable;
    public final int kind;

    public FrameRunnable(int i, Runnable runnable) {
        this.kind = i;
        this.runnable = runnable;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        switch (this.kind) {
            case 0:
                this.runnable.run();
                return;
            default:
                this.runnable.run();
                return;
        }
    }
}
