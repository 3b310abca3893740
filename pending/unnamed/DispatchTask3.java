package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorranix.live.core.user.bean.CheckUpdateBeanSeed;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;

import io.rong.imkit.feature.editmessage.EditMessageInputPanel;

import java.util.Iterator;

/**
 * One Runnable serves several actions, chosen by kind. Target, argument and flag are cast to
 * different types for each kind, so the constructor must pair each kind with matching objects.
 */
public final class DispatchTask3 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final boolean flag;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.argument;
        boolean z = this.flag;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                MediaPlayer mediaPlayer = (MediaPlayer) obj2;
                MediaSource mediaSource = (MediaSource) obj;
                AsyncConfig asyncConfig = mediaPlayer.config;
                int i2 = mediaPlayer.index;
                int i3 = mediaPlayer.position;
                // True when the flag is false or the index is 0. For example, flag true with index
                // 3 gives false, and flag true with index 0 gives true.
                boolean z2 = !z || i2 == 0;
                asyncConfig.getClass();
                mediaSource.getClass();
                // Starts as the failure code, so a false prepare and a thrown exception both end
                // up reporting 10005. Only a successful prepare clears it to 0.
                int i4 = 10005;
                try {
                    if (asyncConfig.prepare(mediaSource, i2, i3, z2)) {
                        DecodeConfig decodeConfig = (DecodeConfig) asyncConfig.decodeConfig;
                        if (decodeConfig != null) {
                            boolean z3 = decodeConfig.ready;
                        }
                        if (decodeConfig != null) {
                            TickDispatcher tickDispatcher = ((MediaPlayer) asyncConfig.player).tickDispatcher;
                            tickDispatcher.getClass();
                            // Listeners run before the code is cleared. If a listener throws, the
                            // catch leaves 10005 in place and the failure path runs even though
                            // prepare succeeded.
                            Iterator it = tickDispatcher.listeners.iterator();
                            while (it.hasNext()) {
                                ((FrameListener) it.next()).onFrame(decodeConfig);
                            }
                        }
                        i4 = 0;
                    }
                } catch (Throwable th) {
                    th.toString();
                }
                // On failure, stop running, then report the error and finish the renderer. When
                // there is no renderer, both steps are skipped.
                if (i4 != 0) {
                    mediaPlayer.running = false;
                    AbstractVideoRenderer abstractVideoRenderer = mediaPlayer.renderer;
                    if (abstractVideoRenderer != null) {
                        String str = "unknown";
                        // Only 10005 or 0 can reach this point from the code above. Any other code
                        // would be reported as "unknown".
                        switch (i4) {
                            case 10001:
                                str = "0x1 MediaExtractor exception";
                                break;
                            case 10002:
                                str = "0x2 MediaCodec exception";
                                break;
                            case 10003:
                                str = "0x3 thread create fail";
                                break;
                            case 10004:
                                str = "0x4 render create fail";
                                break;
                            case 10005:
                                str = "0x5 parse config fail";
                                break;
                            case 10006:
                                str = "0x6 vapx fail";
                                break;
                        }
                        abstractVideoRenderer.reportError(i4, str.concat(" "));
                    }
                    AbstractVideoRenderer abstractVideoRenderer2 = mediaPlayer.renderer;
                    if (abstractVideoRenderer2 != null) {
                        abstractVideoRenderer2.finish();
                        return;
                    }
                    return;
                }
                // Playback starts only if the config is ready, or if a listener exists and accepts
                // the config that is not ready. A null config starts nothing.
                DecodeConfig decodeConfig2 = (DecodeConfig) asyncConfig.decodeConfig;
                if (decodeConfig2 != null) {
                    if (!decodeConfig2.ready) {
                        PlayerListener playerListener = mediaPlayer.listener;
                        if (playerListener == null || !playerListener.accepts(decodeConfig2)) {
                            return;
                        }
                    }
                    mediaPlayer.start(mediaSource);
                    return;
                }
                return;
            case 2:
                ((EditMessageInputPanel) obj2).HgGgK((View) obj, z);
                return;
            case 3:
                ((MainActivityApple) obj2).showUpdateDialog((CheckUpdateBeanSeed) obj, z);
                return;
            // Any kind other than 0 to 3 is treated as a room exit request.
            default:
                RoomMainActivityApple roomMainActivityApple = (RoomMainActivityApple) obj2;
                ActionCallable callable = (ActionCallable) obj;
                int i5 = RoomMainActivityApple.DEFAULT_INDEX;
                roomMainActivityApple.requestExit(z, callable);
                return;
        }
    }

    /**
     * Argument order differs from the general constructor: the flag comes before the callable
     * here.
     */
    public DispatchTask3(RoomMainActivityApple activity, boolean z, ActionCallable callable) {
        this.kind = 4;
        this.target = activity;
        this.flag = z;
        this.argument = callable;
    }

    /**
     * The kind must match the types that run() casts target and argument to, or run() throws
     * ClassCastException.
     */
    public DispatchTask3(Object obj, int i, Object obj2, boolean z) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
        this.flag = z;
    }
}
