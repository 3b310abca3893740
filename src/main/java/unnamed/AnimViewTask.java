/*
 * Runnable holding an animation view and an action code fixed at construction, so a visibility
 * change can be queued and run later.
 */
package unnamed;

import android.view.TextureView;

import com.tencent.qgame.animplayer.AnimView;

/**
 * Every action hides the view with GONE (8); action 0, VAP's own texture-view teardown, waits in
 * AnimViewTaskInternals.java.txt.
 */
public final class AnimViewTask implements Runnable {
    public final int action;
    public final AnimView view;

    public AnimViewTask(AnimView animView, int i) {
        this.action = i;
        this.view = animView;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 1:
                this.view.setVisibility(8);
                break;
            case 2:
                this.view.setVisibility(8);
                break;
            case 3:
                this.view.setVisibility(8);
                break;
            // Any action outside 1..3, including 0 and negative values, lands here.
            default:
                this.view.setVisibility(8);
                break;
        }
    }
}
