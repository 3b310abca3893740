/*
 * Reacts to frame-listener callbacks for a media player. Resume and destroy both wake every thread
 * waiting on the shared lock. Renderer setup turns off depth testing unless the player's current
 * DecodeConfig, cast from playerState.current, exists and is disabled.
 */
package unnamed;

import android.opengl.GLES20;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class RenderLifecycleHandler implements FrameListener {
    public final MediaPlayer host;

    public final Object lock;

    public RenderLifecycleHandler(final MediaPlayer host) {
        this.host = host;
        kotlin.LazyKt.lazy(new ProviderFactory2(this, 0));
        this.lock = new Object();
    }

    @Override
    public final void onResume() {
        this.wakeWaiters();
    }

    @Override
    public final void handleIndex(final int index) {
        final Object current = this.host.playerState.current;
    }

    public final void wakeWaiters() {
        final Object lock = this.lock;
        // notifyAll must run while holding the monitor the waiters use; otherwise it throws
        // IllegalMonitorStateException.
        synchronized (lock) {
            lock.notifyAll();
        }
        final DecodeConfig session = (DecodeConfig) this.host.playerState.current;
        // A null config counts as enabled, and only a config whose enabled flag is false stops
        // here.
        if (session != null && !session.enabled) {
            return;
        }
        new ArrayList<>();
    }

    @Override
    public final void initRenderer() {
        final DecodeConfig session = (DecodeConfig) this.host.playerState.current;
        // Same check as wakeWaiters: when the config exists and is disabled, GL state is left
        // untouched.
        if (session != null && !session.enabled) {
            return;
        }
        new CacheKey6(this);
        new BridgeHost();
        // 2929 is GL_DEPTH_TEST
        GLES20.glDisable(2929);
    }

    @Override
    public final void requireState(final DecodeConfig state) {
    }

    @Override
    public final void onTouch(final MotionEvent event) {
        final Object current = this.host.playerState.current;
    }

    @Override
    public final void onDestroy() {
        this.wakeWaiters();
    }
}
